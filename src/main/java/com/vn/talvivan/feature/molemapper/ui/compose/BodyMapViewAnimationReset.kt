/*
 * Suspending handler that waits 600 milliseconds and then sets the shared isAnimating state to
 * false, ending the animating period.
 */
package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BodyMapViewAnimationReset(
    private val isAnimating: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        isAnimating.value = false
    }
}
