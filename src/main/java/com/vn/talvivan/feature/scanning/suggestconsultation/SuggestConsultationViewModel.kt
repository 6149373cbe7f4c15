/*
 * Loads the consultation price for the suggest-consultation screen and reports the outcome through
 * LiveData streams that the UI observes. Creating the view model starts the load. The load first
 * checks whether the current user is verified and, if not, asks for a login instead of pricing. A
 * successful price is kept as state, while failures and session expiry are posted as Event-wrapped
 * values. Logout runs on its own coroutine and only logs its result.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.feature.authentication.domain.AuthenticationService
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase.ConsultationPrice
import com.vn.talvivan.feature.user.UserProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SuggestConsultationViewModel @Inject constructor(
    private val userProvider: UserProvider,
    private val getConsultationPriceUseCase: GetConsultationPricingUseCase,
    val localisationHelper: LocalisationHelper,
    private val authenticationService: AuthenticationService
) : ViewModel() {

    /**
     * The backing field stays private so only this class can post session-expiry events, unlike
     * the other streams, which are exposed as mutable.
     */
    private val _onSessionExpired = MutableLiveData<Event<Unit>>()
    val onSessionExpired: LiveData<Event<Unit>> = _onSessionExpired
    /**
     * Holds only successful prices; errors and expiry go to the event streams instead.
     */
    val consultationPrice = MutableLiveData<ConsultationPrice.Success>()
    val onRequestLogin = MutableLiveData<Event<Unit>>()
    val onFailedToRetrieveConsultationPrice = MutableLiveData<Event<Throwable>>()

    /**
     * The request starts as soon as the view model is built, and LiveData keeps the last posted
     * value for observers that attach later.
     */
    init {
        onRetrieveConsultationPrice()
    }

    /**
     * Failures are logged and swallowed, and no stream is updated, so observers get no signal of
     * the outcome.
     */
    fun logout() {
        viewModelScope.launch {
            try {
                authenticationService.logout()
                Timber.d("Logout successful")
            } catch (e: Exception) {
                Timber.e(e, "Error during logout")
            }
        }
    }

    /**
     * Can be called again to retry; each call launches a new coroutine in viewModelScope, which is
     * cancelled when the view model is cleared.
     */
    fun onRetrieveConsultationPrice() {
        viewModelScope.launch {
            val user = userProvider.getUser()

            // Unverified users never reach the pricing use case: a login request is posted and the
            // coroutine returns.
            if (!user.isVerified) {
                onRequestLogin.postValue(Event(Unit))
                return@launch
            }

            // Each result type posts to exactly one stream; an Error forwards its throwable, and
            // SessionExpired posts Unit.
            when (val price = getConsultationPriceUseCase.invoke()) {
                is ConsultationPrice.Success -> {
                    consultationPrice.postValue(price)
                }
                is ConsultationPrice.Error -> {
                    onFailedToRetrieveConsultationPrice.postValue(Event(price.throwable))
                }
                is ConsultationPrice.SessionExpired -> {
                    Timber.d("Session expired detected in ViewModel")
                    _onSessionExpired.postValue(Event(Unit))
                }
            }
        }
    }
}
