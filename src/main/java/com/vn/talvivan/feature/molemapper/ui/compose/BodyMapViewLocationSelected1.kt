/*
 * Handles a body-location selection: stores its id as the highlighted one, holds the shared
 * animating flag true for about 600 milliseconds, then forwards the location.
 */
package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.runtime.MutableState

import com.vn.talvivan.feature.molemapper.model.BodyLocation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BodyMapViewLocationSelected1(
    private val coroutineScope: CoroutineScope,
    private val onLocationSelected: (BodyLocation) -> Unit,
    private val highlightedLocationId: MutableState<String?>,
    private val isAnimating: MutableState<Boolean>,
) : (BodyLocation) -> Unit {
    override fun invoke(location: BodyLocation) {
        highlightedLocationId.value = location.id
        isAnimating.value = true
        // Clear the animation flag once the highlight animation has run
        coroutineScope.launch {
            delay(600)
            isAnimating.value = false
        }
        // This call runs at once, before the launched reset, so the caller sees the new selection
        // while isAnimating is still true.
        onLocationSelected(location)
    }
}
