/*
 * Callbacks the widget makes from its error buttons: fetch again, or ask for location permission.
 */
package com.vn.talvivan.feature.uv.widget

interface UVWidgetHost {
    fun refreshUVData()
    fun requestLocationPermission()
}
