/*
 * Sends a follow-up question for one request and reports the outcome through the events LiveData.
 * The request id is read once from the navigation arguments held in the SavedStateHandle.
 * onSendMessage launches a coroutine in viewModelScope, posts a FollowUpQuestionRequest through
 * PatientService, and sets events to SuccessfullySent or Error, each wrapped in Event, for the
 * screen to observe.
 */
package com.vn.talvivan.feature.main.analysis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.scanning.data.PatientService
import com.vn.talvivan.feature.scanning.data.model.FollowUpQuestionRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ClarificationViewModel @Inject constructor(
    private val patientService: PatientService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val requestId = ClarificationFragmentArgs.fromSavedStateHandle(savedStateHandle).requestId

    val events = MutableLiveData<Event<ClarificationEvents>>()

    sealed class ClarificationEvents {
        object SuccessfullySent : ClarificationEvents()
        data class Error(val throwable: Throwable) : ClarificationEvents()
    }

    fun onSendMessage(message: String) {
        viewModelScope.launch {
            try {
                val request = FollowUpQuestionRequest(message, requestId)
                val response = patientService.postFollowUpQuestion(request)
                // A non-2xx response does not throw, so it is turned into an Error here.
                // Exceptions such as network failures land in the catch below.
                if (response.isSuccessful) {
                    // Assigning value directly is allowed because viewModelScope runs on the main
                    // dispatcher.
                    events.value = Event(ClarificationEvents.SuccessfullySent)
                } else {
                    events.value = Event(ClarificationEvents.Error(Throwable("Failed to retrieve message")))
                }
            } catch (e: Exception) {
                events.value = Event(ClarificationEvents.Error(e))
            }
        }
    }
}
