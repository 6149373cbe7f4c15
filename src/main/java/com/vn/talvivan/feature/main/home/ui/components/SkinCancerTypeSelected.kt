/*
 * Handles a data type choice by storing it in shared Compose state and then clearing any point
 * selection.
 */
package com.vn.talvivan.feature.main.home.ui.components

import androidx.compose.runtime.MutableState
import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataPoint
import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataType

internal class SkinCancerTypeSelected(
    private val updateSelection: (SkinCancerDataPoint?, String?) -> Unit,
    private val selectedType: MutableState<SkinCancerDataType>,
) : (SkinCancerDataType) -> Unit {
    override fun invoke(type: SkinCancerDataType) {
        selectedType.value = type
        // Clearing after the type change keeps the earlier point and sex from carrying over to the
        // new type.
        updateSelection(null, null)
    }
}
