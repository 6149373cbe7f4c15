/*
 * Adapts a selection updater into a function object that forwards a chosen point and its sex.
 */
package com.vn.talvivan.feature.main.home.ui.components

import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataPoint

internal class PointSelectionCallback(
    private val updateSelection: (SkinCancerDataPoint?, String?) -> Unit,
) : (SkinCancerDataPoint?, String?) -> Unit {
    override fun invoke(point: SkinCancerDataPoint?, sex: String?) {
        if (point != null) {
            updateSelection(point, sex)
        } else {
            // A null point also drops any given sex, so both values are cleared.
            updateSelection(null, null)
        }
    }
}
