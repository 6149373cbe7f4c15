/*
 * Handles a region choice by storing it in shared Compose state and then clearing any point
 * selection.
 */
package com.vn.talvivan.feature.main.home.ui.components

import androidx.compose.runtime.MutableState
import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataPoint
import com.vn.talvivan.feature.main.home.data.model.SkinCancerRegion

internal class SkinCancerRegionSelected(
    private val updateSelection: (SkinCancerDataPoint?, String?) -> Unit,
    private val selectedRegion: MutableState<SkinCancerRegion>,
) : (SkinCancerRegion) -> Unit {
    override fun invoke(region: SkinCancerRegion) {
        selectedRegion.value = region
        // Clearing after the region change keeps the earlier point and sex from carrying over to
        // the new region.
        updateSelection(null, null)
    }
}
