/*
 * Inverts the shared showNmsc Compose state each time it is invoked.
 */
package com.vn.talvivan.feature.main.home.ui.components

import androidx.compose.runtime.MutableState

internal class ToggleNmscVisibility(
    private val showNmsc: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showNmsc.value = !showNmsc.value
    }
}
