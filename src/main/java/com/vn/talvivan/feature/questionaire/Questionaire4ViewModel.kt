/*
 * Publishes a one-off event telling the questionnaire screen whether the email step can be
 * skipped. checkEmailAndNavigate launches in viewModelScope, suspends while the user is looked up,
 * then emits EmailVerified for a verified authenticated user. Otherwise it emits
 * RequestEmailConfirmation carrying the email held in preferences. When no email is stored,
 * nothing is emitted at all. submissionState and submissionCompletedEvent expose their private
 * mutable LiveData as read-only.
 */
package com.vn.talvivan.feature.questionaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.user.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.vn.talvivan.feature.user.User

@HiltViewModel
class Questionaire4ViewModel @Inject constructor(
    private val userProvider: UserProvider,
    private val preferenceHandler: PreferenceHandler,
) : ViewModel() {

    val showEmailConfirmationEvent = MutableLiveData<Event<QuestionaireEvents>>()
    private val _submissionState = MutableLiveData<Boolean>()

    val submissionState: LiveData<Boolean> = _submissionState
    private val _submissionCompletedEvent = MutableLiveData<Event<Unit>>()

    val submissionCompletedEvent: LiveData<Event<Unit>> = _submissionCompletedEvent

    /**
     * Any user that is not an AuthenticatedUser counts as unverified, so it is sent down the
     * confirmation path.
     */
    private suspend fun isUserEmailVerified(): Boolean {
        return when (val user = userProvider.getUser()) {
            is User.AuthenticatedUser -> user.emailVerified
            else -> false
        }
    }

    fun checkEmailAndNavigate() {
        viewModelScope.launch {
            if (isUserEmailVerified()) {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // dispatcher.
                showEmailConfirmationEvent.value = Event(QuestionaireEvents.EmailVerified)
            } else {
                showUserEmailConfirmation()
            }
        }
    }

    private fun showUserEmailConfirmation() {
        // A null stored email ends the flow silently, so the observer gets no event and nothing
        // navigates.
        preferenceHandler.getUserEmail()?.let { email ->
            showEmailConfirmationEvent.value =
                Event(QuestionaireEvents.RequestEmailConfirmation(email))
        }
    }

    sealed class QuestionaireEvents {
        object EmailVerified : QuestionaireEvents()
        data class RequestEmailConfirmation(val currentEmail: String) : QuestionaireEvents()
    }
}
