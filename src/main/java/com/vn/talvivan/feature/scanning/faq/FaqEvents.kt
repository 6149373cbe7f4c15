/*
 * Singleton bus: invokeEvent emits FAQ requests, without suspending, to collectors of events.
 */
package com.vn.talvivan.feature.scanning.faq

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class FaqEvents @Inject constructor() {

    /**
     * There is no replay and one buffer slot, so late subscribers miss past events, and an emit
     * while the slot is full returns false.
     */
    private val _events = MutableSharedFlow<FaqEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<FaqEvent> = _events.asSharedFlow()

    fun invokeEvent(event: FaqEvent) = _events.tryEmit(event)

    enum class FaqEvent {
        REQUEST_CONSULTATION,
        REQUEST_CONTACT_FORM,
        REQUEST_EMAIL,
        SHOW_INSTRUCTIONS
    }
}
