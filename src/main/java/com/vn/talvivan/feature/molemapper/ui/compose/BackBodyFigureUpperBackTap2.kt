/*
 * Wraps a location callback as a no-argument tap handler that always reports UPPER_BACK when
 * invoked.
 */
package com.vn.talvivan.feature.molemapper.ui.compose

import com.vn.talvivan.feature.molemapper.model.BodyLocation

internal class BackBodyFigureUpperBackTap2(
    private val onTap: (BodyLocation) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTap(BodyLocation.UPPER_BACK)
    }
}
