/*
 * Drives an authentication screen. It holds the entered username and password, switches between
 * registration and login modes, and checks the input locally before calling AuthenticationService
 * to register or log in. Each service result is published as an Event for observers. After a
 * successful result the current user is reloaded from UserProvider, which is also queried once at
 * construction. The loading flag is true while a request is in progress.
 */
package com.vn.talvivan.feature.authentication

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.authentication.domain.AuthenticationService
import com.vn.talvivan.feature.authentication.domain.AuthenticationService.LoginUserResult
import com.vn.talvivan.feature.authentication.domain.AuthenticationService.RegisterUserResult
import com.vn.talvivan.feature.user.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.vn.talvivan.feature.user.User

@HiltViewModel
class AuthenticationViewModel
@Inject
constructor(
  private val authenticationService: AuthenticationService,
  private val userProvider: UserProvider
) : ViewModel() {

  sealed class AuthState {
    object Login : AuthState()
    object Registering : AuthState()
  }

  sealed class ValidationError {
    object UserNameEmpty : ValidationError()
    object PasswordTooShort : ValidationError()
    object PasswordEmpty : ValidationError()
    object EmailInvalid : ValidationError()
  }

  // Set to true the first time the mode switches to Login, and never reset in this class.
  val hasBeenInLogInState = MutableLiveData<Boolean>().apply { value = false }

  // Starts in Registering mode, so the first submit registers a new account unless the mode has
  // been toggled.
  val authState = MutableLiveData<AuthState>().apply { value = AuthState.Registering }

  private val _currentUser = MutableLiveData<User>()

  val currentUser: LiveData<User> = _currentUser

  // The identity check is enough because each state is a singleton object.
  val isInRegistrationMode = authState.map { it === AuthState.Registering }

  val loading = MutableLiveData<Boolean>()

  val username = MutableLiveData<String>()

  val password = MutableLiveData<String>()

  val validationError = MutableLiveData<Event<ValidationError>>()

  val onRegistrationStateChanged = MutableLiveData<Event<RegisterUserResult>>()

  val onLoginStateChanged = MutableLiveData<Event<LoginUserResult>>()

  init {
    // update current user with existing session (if there is one)
    viewModelScope.launch { _currentUser.value = userProvider.getUser() }
  }

  // Any value that is not Login, including null, switches to Login and records that Login mode was
  // entered.
  fun onAuthModeToggled() {
    if (authState.value is AuthState.Login) authState.value = AuthState.Registering
    else {
      hasBeenInLogInState.value = true
      authState.value = AuthState.Login
    }
  }

  private suspend fun updateCurrentUser() {
    _currentUser.value = userProvider.getUser()
  }

  fun onSubmitAuthDetails() {
    // Checks run in a fixed order and only the first failure is reported. For example, a blank
    // username with a short password yields UserNameEmpty only.
    if (username.value?.isBlank() == true || username.value == null) {
      validationError.value = Event(ValidationError.UserNameEmpty)
      return
    }

    if (password.value?.isBlank() == true || password.value == null) {
      validationError.value = Event(ValidationError.PasswordEmpty)
      return
    }

    // The !! only runs after the null check above has passed. With a limit of 8, a 7-character
    // password fails here and an 8-character one passes.
    if (password.value?.length!! < MINIMAL_PASSWORD_LENGTH) {
      validationError.value = Event(ValidationError.PasswordTooShort)
      return
    }

    viewModelScope.launch {
      loading.value = true

      val un = username.value ?: ""
      val pw = password.value ?: ""

      // The mode is read inside the coroutine, so it selects the service call that matches the
      // current toggle.
      if (authState.value === AuthState.Registering) {
        val onRegistrationResult = authenticationService.registerUser(un, pw)

        // The result event is emitted before the user is refreshed, so observers of the result may
        // run before currentUser changes.
        onRegistrationStateChanged.value = Event(onRegistrationResult)

        // refresh current user after account creation
        if (onRegistrationResult is RegisterUserResult.Success) {
          updateCurrentUser()
        } else if (onRegistrationResult is RegisterUserResult.ValidationError) {
          Log.d("ViewModel", "Validation error: ${onRegistrationResult.message}")
        }
      } else {
        val onLoginResult = authenticationService.loginUser(un, pw)

        onLoginStateChanged.value = Event(onLoginResult)

        // check user session afterwards
        if (onLoginResult is LoginUserResult.Success) {
          updateCurrentUser()
        }
      }

      loading.value = false
    }
  }

  companion object {
    private const val MINIMAL_PASSWORD_LENGTH = 8
  }
}
