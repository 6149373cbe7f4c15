/*
 * Factory that builds a fresh Compose state holding no highlighted location id, starting at null
 * on every call.
 */
package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BodyMapViewHighlightedLocationId : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
