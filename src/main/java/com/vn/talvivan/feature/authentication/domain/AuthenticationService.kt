/*
 * Registers, logs in, logs out and silently logs back in against the authorization and user APIs,
 * turning each HTTP response into a sealed result type. A successful login writes the access
 * token, Stripe customer id, email and encrypted credentials through PreferenceHandler.
 * Registration chains straight into loginUser, and silent relogin replays the stored encrypted
 * credentials through loginUser. Logout ends the Stripe customer session and calls the handler's
 * clear methods for auth details, credentials, customer id and email.
 */
package com.vn.talvivan.feature.authentication.domain

import com.stripe.android.CustomerSession
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.feature.authentication.data.AuthorizationApi
import com.vn.talvivan.feature.authentication.data.LoginRequest
import com.vn.talvivan.feature.authentication.data.RegisterRequest
import com.vn.talvivan.feature.user.UserApi
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import com.vn.talvivan.feature.user.User

private const val USER_TYPE_PATIENT = "patient"

/**
 * Status codes compared with response.code() in the when branches of registerUser and loginUser.
 */
private const val HTTP_ERROR_BAD_REQUEST = 400
private const val HTTP_ERROR_UNAUTHORIZED = 401
private const val HTTP_ERROR_USER_NOT_FOUND = 404
private const val HTTP_ERROR_VALIDATION = 422
private const val HTTP_ERROR_PASSWORD_TOO_SHORT = 422
private const val HTTP_ERROR_USER_EXISTS = 409

class AuthenticationService @Inject constructor(
    private val userApi: UserApi,
    private val authorizationApi: AuthorizationApi,
    private val preferenceHandler: PreferenceHandler
) {
    /**
     * Outcome of registerUser; the two variants with a message carry text parsed from the server's
     * error body.
     */
    sealed class RegisterUserResult {
        object Success : RegisterUserResult()
        data class BadRequest(val message: String) : RegisterUserResult()
        data class ValidationError(val message: String) : RegisterUserResult()
        object EmailAlreadyUsed : RegisterUserResult()
        data class GenericError(val throwable: Throwable) : RegisterUserResult()
        object PasswordTooShort : RegisterUserResult()
    }

    /**
     * Any non-2xx status ends registration at once: 409 gives EmailAlreadyUsed, 422 gives
     * ValidationError, and any other status gives BadRequest, the last two with the parsed
     * message. Any exception thrown on the way, including inside the follow-up login, becomes
     * GenericError.
     */
    suspend fun registerUser(userEmail: String, password: String): RegisterUserResult {
        return try {
            val response = authorizationApi.registerUser(RegisterRequest(
                userEmail = userEmail,
                password = password,
                userType = USER_TYPE_PATIENT
            ))
            if (!response.isSuccessful) {
                // The error body is read here, before the status branches, so every failure branch
                // can use the same message.
                val errorMessage = parseErrorMessage(response.errorBody()?.string())
                return when (response.code()) {
                    HTTP_ERROR_USER_EXISTS -> RegisterUserResult.EmailAlreadyUsed
                    HTTP_ERROR_VALIDATION -> RegisterUserResult.ValidationError(message = errorMessage)
                    else -> RegisterUserResult.BadRequest(message = errorMessage)
                }
            }

            // Registration succeeded; log the new user in right away
            val loginResult = loginUser(userEmail = userEmail, password = password)
            // A registration only counts as Success once the follow-up login has stored a token;
            // any other login result is reported as a ValidationError with a fixed message, so the
            // caller cannot tell which login failure happened.
            if (loginResult is LoginUserResult.Success) {
                RegisterUserResult.Success
            } else {
                RegisterUserResult.ValidationError(message = "Login failed unexpectedly.")
            }
        } catch (e: Exception) {
            Timber.e(e)
            RegisterUserResult.GenericError(throwable = e)
        }
    }

    /**
     * A null body, non-JSON text or JSON without a "message" key all give the fallback text,
     * because getString throws JSONException on a missing key. For example, {"message":"Email
     * invalid"} yields "Email invalid".
     */
    private fun parseErrorMessage(errorBody: String?): String {
        return try {
            errorBody?.let { JSONObject(it).getString("message") } ?: "Unknown error occurred"
        } catch (e: JSONException) {
            Timber.e(e, "Error parsing error body")
            "Unknown error occurred"
        }
    }

    /**
     * Outcome of loginUser; only GenericError carries detail, either a caught exception or a
     * synthetic Throwable.
     */
    sealed class LoginUserResult {
        object Success : LoginUserResult()
        object NotFound : LoginUserResult()
        object IncorrectPassword : LoginUserResult()
        object BadRequest : LoginUserResult()
        data class GenericError(val throwable: Throwable) : LoginUserResult()
    }

    /**
     * Exceptions from the API call or from the preference writes are caught and returned as
     * GenericError, so callers only ever see a result value.
     */
    suspend fun loginUser(userEmail: String, password: String): LoginUserResult {
        return try {
            val response = authorizationApi.loginUser(LoginRequest(userEmail, password))
            if (response.isSuccessful) {
                val loginData = response.body()?.data
                // A 2xx response with no data or an empty token stores nothing and is treated as a
                // GenericError.
                if (loginData != null && loginData.token.isNotEmpty()) {
                    // Token, customer id and email are saved before the credentials, so the
                    // encrypted credentials are only written once the token has been saved.
                    saveUserAuthorizationDetails(
                        accessToken = loginData.token,
                        stripeCustomerId = loginData.stripe_customer_id,
                        email = userEmail
                    )

                    // Store credentials securely with encryption
                    preferenceHandler.setEncryptedCredentials(userEmail, password)

                    Timber.d("Login successful and credentials stored for: $userEmail")
                    LoginUserResult.Success
                } else {
                    Timber.d("Login failed: Token extraction failed or token is empty")
                    LoginUserResult.GenericError(throwable = Throwable("Failed to extract token or token is empty"))
                }
            } else {
                // For example, 401 maps to IncorrectPassword, while a 500 falls to the else branch
                // as GenericError with message "HTTP Error: 500".
                when (response.code()) {
                    HTTP_ERROR_BAD_REQUEST -> LoginUserResult.BadRequest
                    HTTP_ERROR_UNAUTHORIZED -> LoginUserResult.IncorrectPassword
                    HTTP_ERROR_USER_NOT_FOUND -> LoginUserResult.NotFound
                    else -> LoginUserResult.GenericError(throwable = Throwable("HTTP Error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Login error")
            LoginUserResult.GenericError(throwable = e)
        }
    }

    suspend fun logout() {
        // The Stripe customer session is ended before the stored customer id and token are
        // cleared.
        CustomerSession.endCustomerSession()

        preferenceHandler.clearAuthDetails()
        preferenceHandler.clearEncryptedCredentials()
        preferenceHandler.clearStripeCustomerId()
        preferenceHandler.clearUserEmail()

        Timber.d("User logged out and all credentials cleared")
    }

    /**
     * Returns false at once when no credentials are stored; otherwise the result rests on
     * loginUser, which on success rewrites the token and credentials.
     */
    suspend fun attemptSilentRelogin(): Boolean {
        Timber.d("Attempting silent relogin")

        val credentials = preferenceHandler.getDecryptedCredentials()
        if (credentials == null) {
            Timber.d("No stored credentials found for silent relogin")
            return false
        }

        val (email, password) = credentials

        return try {
            Timber.d("Credentials found, attempting silent relogin for user: $email")
            val loginResult = loginUser(email, password)

            // Every failure variant is logged separately and mapped to false, so callers only
            // learn whether the relogin worked.
            when (loginResult) {
                is LoginUserResult.Success -> {
                    Timber.d("Silent relogin successful")
                    true
                }
                is LoginUserResult.NotFound -> {
                    Timber.d("Silent relogin failed: User not found")
                    false
                }
                is LoginUserResult.IncorrectPassword -> {
                    Timber.d("Silent relogin failed: Incorrect password")
                    false
                }
                is LoginUserResult.BadRequest -> {
                    Timber.d("Silent relogin failed: Bad request")
                    false
                }
                is LoginUserResult.GenericError -> {
                    Timber.d("Silent relogin failed: ${loginResult.throwable.message}")
                    false
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Silent relogin failed due to exception")
            false
        }
    }

    /**
     * Any non-2xx status or exception yields AnonymousUser; a 2xx with a null body throws at the
     * !! and is caught, giving AnonymousUser too.
     */
    suspend fun getUser(): User {
        return try {
            val userResponse = userApi.getUserInfo()
            if (userResponse.isSuccessful) {
                val userInfoResponse = userResponse.body()!!
                User.AuthenticatedUser(emailVerified = userInfoResponse.data.emailVerified)
            } else {
                User.AnonymousUser
            }
        } catch (e: Exception) {
            User.AnonymousUser
        }
    }

    /**
     * Called only from loginUser after a non-empty token has been checked.
     */
    private fun saveUserAuthorizationDetails(
        accessToken: String,
        stripeCustomerId: String,
        email: String
    ) {
        preferenceHandler.setAuthorizationDetails(accessToken = accessToken)
        preferenceHandler.setStripeCustomerId(stripeCustomerId = stripeCustomerId)
        preferenceHandler.setUserEmail(email = email)
    }
}
