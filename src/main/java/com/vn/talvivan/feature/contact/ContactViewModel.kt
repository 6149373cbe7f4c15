/*
 * Backs a contact-support form. The view binds name, email and message LiveData, calls
 * onSendMessage, and observes Event LiveData for a validation error, the email confirmation
 * prompt, success or failure. Sending runs in viewModelScope and checks the fields in order. It
 * may stop once per provider instance to ask for email confirmation, then calls PatientRepository.
 * The email starts from PreferenceHandler and is reloaded through onEmailPreferenceUpdated.
 */
package com.vn.talvivan.feature.contact

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.user.UserProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import com.vn.talvivan.feature.user.User

@HiltViewModel
class ContactViewModel
@Inject
constructor(
        private val patientRepository: PatientRepository,
        private val preferenceHandler: PreferenceHandler,
        private val userProvider: UserProvider,
        private val contactUsEmailConfirmationImpressionProvider:
                ContactUsEmailConfirmationImpressionProvider,
) : ViewModel() {
  val userName = MutableLiveData<String>()
  // Read from preferences once, when the view model is created; later preference changes show up
  // only after onEmailPreferenceUpdated.
  val contactUserEmail = MutableLiveData<String>().apply { value = preferenceHandler.getUserEmail() }
  // A property view of contactUserEmail, so assigning it updates the observed LiveData, on the
  // main thread as LiveData setValue requires.
  var userEmail: String?
    get() = contactUserEmail.value
    set(value) {
      contactUserEmail.value = value
    }

  val message = MutableLiveData<String>()

  val isLoading = MutableLiveData(false)
  // Each emission wraps its payload in a new Event, so repeated outcomes are posted again even
  // when the payload is unchanged.
  val onContactFormSent = MutableLiveData<Event<Unit>>()
  val onValidationError = MutableLiveData<Event<ContactFormValidationError>>()
  val onFailedToSendSupportMessage = MutableLiveData<Event<Throwable>>()
  val onShowEmailConfirmation = MutableLiveData<Event<EmailConfirmationData>>()

  // Only the first failing field is reported: name before email, email before message, so a fully
  // empty form yields NameEmpty.
  sealed class ContactFormValidationError {
    object NameEmpty : ContactFormValidationError()

    object EmailEmpty : ContactFormValidationError()

    object MessageEmpty : ContactFormValidationError()
  }

  // Carries the address currently in the form and whether UserProvider returned an
  // AuthenticatedUser.
  data class EmailConfirmationData(val email: String, val isAuthenticated: Boolean)

  fun onSendMessage() {
    Log.d("ContactViewModel", "Submit button pressed")

    viewModelScope.launch {
      try {
        // Set before validation, so every early return still passes through finally, which clears
        // it.
        isLoading.value = true

        // Validate name
        if (userName.value.isNullOrBlank()) {
          onValidationError.value = Event(ContactFormValidationError.NameEmpty)
          return@launch
        }

        // Validate email
        if (contactUserEmail.value.isNullOrBlank()) {
          onValidationError.value = Event(ContactFormValidationError.EmailEmpty)
          return@launch
        }

        // Validate message
        if (message.value.isNullOrBlank()) {
          onValidationError.value = Event(ContactFormValidationError.MessageEmpty)
          return@launch
        }

        // Check email verification status
        val emailVerified = isUserEmailVerified()
        Log.d("ContactViewModel", "Email verified: ${emailVerified}")
        Log.d(
                "ContactViewModel",
                "Email confirmation shown: ${contactUsEmailConfirmationImpressionProvider.emailConfirmationShown}"
        )

        // If presented email is not verified and confirmation hasn't been shown yet
        if (!isUserEmailVerified() &&
                        !contactUsEmailConfirmationImpressionProvider.emailConfirmationShown
        ) {
          // Set before the dialog event, so the next press with an unverified email skips the
          // prompt and reaches the repository.
          contactUsEmailConfirmationImpressionProvider.emailConfirmationShown = true
          val user = userProvider.getUser()
          val isAuthenticated = user is User.AuthenticatedUser
          onShowEmailConfirmation.value =
                  Event(
                          EmailConfirmationData(
                                  email = contactUserEmail.value ?: "",
                                  isAuthenticated = isAuthenticated
                          )
                  )
          Log.d("ContactViewModel", "Showing email confirmation dialog")
          return@launch
        }

        // If we get here, make the API call
        Log.d("ContactViewModel", "Making repository call")
        // The non-null assertions rely on the blank checks above; the values are read again after
        // the suspending user lookups.
        val result =
                patientRepository.submitSupportRequest(
                        userName.value!!,
                        contactUserEmail.value!!,
                        message.value!!
                )

        when (result) {
          is PatientRepository.ContactSupportResult.Success -> {
            Log.d("ContactViewModel", "Success")
            onContactFormSent.value = Event(Unit)
          }
          is PatientRepository.ContactSupportResult.Error -> {
            Log.d("ContactViewModel", "Error: ${result.throwable}")
            onFailedToSendSupportMessage.value = Event(result.throwable)
          }
        }
      } catch (e: Exception) {
        // Any exception here, including one from getUser or a failed assertion, goes to the same
        // failure channel as a repository Error.
        Log.e("ContactViewModel", "Unexpected error in onSendMessage", e)
        onFailedToSendSupportMessage.value = Event(e)
      } finally {
        isLoading.value = false
      }
    }
  }

  // True only for an AuthenticatedUser whose emailVerified is set; any other user yields false.
  private suspend fun isUserEmailVerified(): Boolean {
    val user = userProvider.getUser()
    return user is User.AuthenticatedUser && user.emailVerified
  }

  /**
   * Reloads the contact email from the stored preferences.
   */
  fun onEmailPreferenceUpdated() {
    // Replaces whatever was typed in the email field with the stored value.
    contactUserEmail.value = preferenceHandler.getUserEmail()
  }
}
