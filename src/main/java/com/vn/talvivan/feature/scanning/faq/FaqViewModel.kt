/*
 * Holds the FAQ screen's list state and turns taps inside the FAQ answer text into UI events. The
 * list comes from FaqProvider once, at construction. An init coroutine maps each value arriving on
 * faqEvents.events to one of this class's own FaqEvent objects and posts it on events.
 */
package com.vn.talvivan.feature.scanning.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vn.talvivan.core.livedata.Event

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(
    faqProvider: FaqProvider,
    faqEvents: FaqEvents
) : ViewModel() {
    val state = MutableStateFlow(
        FaqState(
            faqProvider.getFaqEntries().map { ViewEntity.FaqEntryViewEntity(it) }.toMutableList<ViewEntity>().apply {
                add(2, ViewEntity.GetOpinion)
            }
        )
    )

    val events = MutableLiveData<Event<FaqEvent>>()

    init {
        // viewModelScope runs on the main dispatcher, which the events.value assignments below
        // need, and stops collecting when the view model is cleared.
        viewModelScope.launch {
            faqEvents.events.collectLatest { event ->
                when (event) {
                    FaqEvents.FaqEvent.REQUEST_CONSULTATION -> requestConsultation()
                    FaqEvents.FaqEvent.REQUEST_CONTACT_FORM -> requestContactForm()
                    FaqEvents.FaqEvent.REQUEST_EMAIL -> requestEmail()
                    FaqEvents.FaqEvent.SHOW_INSTRUCTIONS -> requestInstructions()
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    internal fun requestConsultation() {
        events.value = Event(FaqEvent.RequestConsultation)
    }

    internal fun requestContactForm() {
        events.value = Event(FaqEvent.ShowContactForm)
    }

    internal fun requestEmail() {
        events.value = Event(FaqEvent.SendEmail)
    }

    internal fun requestInstructions() {
        events.value = Event(FaqEvent.ShowInstructions)
    }

    /**
     * Separate from FaqEvents.FaqEvent: these are what the view observes, and REQUEST_CONTACT_FORM
     * and REQUEST_EMAIL map to ShowContactForm and SendEmail.
     */
    sealed class FaqEvent {
        object RequestConsultation : FaqEvent()
        object ShowContactForm : FaqEvent()
        object ShowInstructions : FaqEvent()
        object SendEmail : FaqEvent()
    }

    data class FaqState(
        val viewEntities: List<ViewEntity>
    )

    sealed class ViewEntity {
        object GetOpinion : ViewEntity()

        data class FaqEntryViewEntity(
            val viewEntity: FaqEntry
        ) : ViewEntity()
    }
}
