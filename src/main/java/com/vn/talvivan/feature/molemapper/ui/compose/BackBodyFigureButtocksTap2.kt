/*
 * Wraps a location callback as a no-argument tap handler that always reports BUTTOCKS.
 */
package com.vn.talvivan.feature.molemapper.ui.compose

import com.vn.talvivan.feature.molemapper.model.BodyLocation

internal class BackBodyFigureButtocksTap2(
    private val onTap: (BodyLocation) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTap(BodyLocation.BUTTOCKS)
    }
}
