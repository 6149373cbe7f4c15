/*
 * Validates a new email and its repeated entry, sends the change to the user API, and reports the
 * outcome as one-shot Event values. The UI fills email and repeatedEmail, then calls
 * onChangeEmail. A failed validation is posted to validationError and no request is made.
 * Otherwise the request runs in a viewModelScope coroutine, which is cancelled if the ViewModel is
 * cleared first, and its result is posted to changeEmailEvent.
 */
package com.vn.talvivan.feature.change_email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.user.ChangeEmailRequest
import com.vn.talvivan.feature.user.UserApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val preferenceHandler: PreferenceHandler,
    private val userApi: UserApi
) : ViewModel() {

    val email = MutableLiveData<String>()
    val repeatedEmail = MutableLiveData<String>()
    val validationError = MutableLiveData<Event<ValidationError>>()
    val changeEmailEvent = MutableLiveData<Event<ChangeEmail>>()
    val loading = MutableLiveData<Boolean>()

    fun onChangeEmail() {
        // Blank is checked first, so when both fields are empty the user sees EmailCannotBeEmpty
        // rather than a mismatch.
        email.value.let {
            if (it.isNullOrBlank()) {
                validationError.value = Event(ValidationError.EmailCannotBeEmpty)
            } else if (repeatedEmail.value != it) {
                validationError.value = Event(ValidationError.RepeatEmailDoesNotMatch)
            } else {
                viewModelScope.launch {
                    try {
                        val response = userApi.changeEmail(
                            ChangeEmailRequest(
                                newEmail = it
                            )
                        )
                        if (response.isSuccessful) {
                            // The stored email is updated only after a successful response, so a
                            // failed request leaves the local value unchanged.
                            preferenceHandler.setUserEmail(it)
                            preferenceHandler.getAccessToken()
                            changeEmailEvent.value = Event(ChangeEmail.Success)
                        } else if (response.code() == ERROR_EMAIL_ALREADY_USED) {
                            changeEmailEvent.value = Event(ChangeEmail.Failure.EmailAlreadyUsed)
                        } else {
                            changeEmailEvent.value =
                                Event(ChangeEmail.Failure.Generic)
                        }
                    } catch (e: Exception) {
                        changeEmailEvent.value =
                            Event(ChangeEmail.Failure.Generic)
                    }
                }
            }
        }
    }

    sealed class ValidationError {
        object EmailCannotBeEmpty : ValidationError()
        object RepeatEmailDoesNotMatch : ValidationError()
    }

    sealed class ChangeEmail {
        object Success : ChangeEmail()

        sealed class Failure : ChangeEmail() {
            object Generic : Failure()
            object EmailAlreadyUsed : Failure()
        }
    }

    companion object {
        const val ERROR_EMAIL_ALREADY_USED = 409
    }
}
