/*
 * Drives the payment screen by holding the consultation price restored from saved state, asking
 * PaymentService for a payment intent client secret and publishing results and failures through
 * LiveData. Purchase takes two steps: onPurchaseButtonPressed requests a payment source until
 * onPaymentOptionsSelected stores a secret with the chosen method, and the next press emits a
 * confirmation. fetchPaymentIntentClientSecret is a separate path that fills
 * paymentIntentClientSecret using the preferred currency. Both network paths need a stored Stripe
 * customer id.
 */
package com.vn.talvivan.feature.payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.stripe.android.model.PaymentMethod
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.feature.payment.data.CreatePaymentIntentRequest
import com.vn.talvivan.feature.payment.data.PaymentIntentMetaData
import com.vn.talvivan.feature.payment.data.PaymentService
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase

import java.math.BigDecimal

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * SavedStateHandle keeps the price under this key, so currencyAmount survives process death; if
 * the key was never set, its value is null.
 */
private const val KEY_CONSULTATION_PRICE = "consultationPrice"

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val paymentService: PaymentService,
    private val preferenceHandler: PreferenceHandler,
    private val localisationHelper: LocalisationHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val currencyAmount: MutableLiveData<GetConsultationPricingUseCase.ConsultationPrice.Success> =
        savedStateHandle.getLiveData(KEY_CONSULTATION_PRICE)

    private val _paymentIntentClientSecret = MutableLiveData<String>()
    val paymentIntentClientSecret: LiveData<String> = _paymentIntentClientSecret


    /**
     * Emitted on each purchase press once payment information exists, carrying the stored secret
     * and method.
     */
    val paymentConfirmationEvent = MutableLiveData<Event<Pair<String?, PaymentMethod?>>>()
    val selectPaymentSourceEvent = MutableLiveData<Event<Unit>>()
    val onPaymentIntentCreationError = MutableLiveData<Event<Throwable?>>()
    val onFailedToInitPaymentSession = MutableLiveData<Event<String>>()
    /**
     * Stays null until onPaymentOptionsSelected succeeds, and this decides which branch
     * onPurchaseButtonPressed takes.
     */
    val paymentInformation = MutableLiveData<Pair<String?, PaymentMethod?>?>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Both getters read through currencyAmount and return null while no price is stored.
     */
    val orderPrice: BigDecimal?
        get() = currencyAmount.value?.price

    val orderCurrency: String?
        get() = currencyAmount.value?.currency?.currencyCode

    fun onPurchaseButtonPressed() {
        if (paymentInformation.value != null) {
            timber.log.Timber.d("Purchase button pressed")
            paymentConfirmationEvent.value = Event(paymentInformation.value!!)
            loading.value = true
        } else {
            selectPaymentSourceEvent.value = Event(Unit)
        }
    }

    fun onPaymentOptionsSelected(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            // Requires a stored customer id and a saved price. A null in either throws here,
            // before the try below, so no error event is sent.
            val customerId = preferenceHandler.getStripeCustomerId()!!
            val currencyCode: String = currencyAmount.value!!.currency.currencyCode
            // Uses the saved price's currency, e.g. a price in EUR gives metadata of (customerId,
            // "EUR").
            val data = PaymentIntentMetaData(
                customerId,
                currencyCode
            )
            val request = CreatePaymentIntentRequest(
                data
            )
            // An exception from the call is reported on onPaymentIntentCreationError and ends the
            // coroutine early.
            val response = try {
                paymentService.createPaymentIntent(request)
            } catch (e: Throwable) {
                timber.log.Timber.d("Failed to create payment intent")
                onPaymentIntentCreationError.value = Event(e)
                return@launch
            }
            // A successful status with no body counts as a failure, and the error carries the
            // response's status message.
            if (response.isSuccessful && response.body() != null) {
                timber.log.Timber.d("Payment options selected")
                paymentInformation.value =
                    Pair(response.body()!!.client_secret, paymentMethod)
            } else {
                timber.log.Timber.d("Failed to create payment intent")
                onPaymentIntentCreationError.value = Event(Throwable(response.message()))
            }
        }
    }


    // Fetch Payment Intent and set clientSecret
    fun fetchPaymentIntentClientSecret() {
        viewModelScope.launch {
            // Retrieve the stripeCustomerId from the preferences
            val customerId = preferenceHandler.getStripeCustomerId()
            // Empty and null ids both stop here, and postValue delivers the event on the main
            // thread.
            if (customerId.isNullOrEmpty()) {
                onFailedToInitPaymentSession.postValue(Event("Customer ID not found. Please log in."))
                return@launch
            }

            // Retrieve the preferred currency code
            val currencyCode = localisationHelper.getPreferredCurrencyInstance().currencyCode

            // currencyCode!! sits outside the try, so a null code throws instead of producing an
            // error event.
            val data = PaymentIntentMetaData(
                customer_id = customerId,
                currency = currencyCode!!
            )

            try {
                // Create the request object
                val request = CreatePaymentIntentRequest(
                    metadata = data
                )

                // Call the API to create the payment intent
                val response = paymentService.createPaymentIntent(request)

                // Unlike onPaymentOptionsSelected, this path sends an unsuccessful response to
                // onPaymentIntentCreationError and a thrown exception to
                // onFailedToInitPaymentSession.
                if (response.isSuccessful && response.body() != null) {
                    // If the response is successful, save the client secret
                    _paymentIntentClientSecret.postValue(response.body()!!.client_secret)
                } else {
                    // Handle API failure
                    val errorMessage = "Failed to create payment intent: ${response.message()}"
                    onPaymentIntentCreationError.postValue(Event(Throwable(errorMessage)))
                }
            } catch (e: Throwable) {
                // Handle any exceptions during the API call
                onFailedToInitPaymentSession.postValue(Event(e.message ?: "Unknown error occurred"))
            }
        }
    }

    /**
     * Lets the fragment report a setup failure on the same event that
     * fetchPaymentIntentClientSecret uses; assigning value must happen on the main thread.
     */
    fun onFailedToInitPaymentSession(errorMessage: String) {
        timber.log.Timber.d("Failed to init payment session "+errorMessage)
        onFailedToInitPaymentSession.value = Event(errorMessage)
    }
}
