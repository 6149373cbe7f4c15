/*
 * Inverts the shared showMelanoma state on each call, so two calls restore it.
 */
package com.vn.talvivan.feature.main.home.ui.components

import androidx.compose.runtime.MutableState

internal class ToggleMelanomaVisibility(
    private val showMelanoma: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMelanoma.value = !showMelanoma.value
    }
}
