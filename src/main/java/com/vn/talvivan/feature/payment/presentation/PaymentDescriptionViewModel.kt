/*
 * Loads and formats a consultation price for display, asks the payment service for a payment
 * intent client secret, and tracks whether a purchase is recorded, exposing each result through
 * LiveData. On construction it formats a price from saved state when both price and currency are
 * cached, and otherwise asks the pricing use case. initializePaymentData runs the client-secret
 * request, a fresh price fetch and the paid check together. Failures land in error, with separate
 * one-shot events for session expiry and for price retrieval failure. Coroutine results are
 * posted, while the paid flag is set directly.
 */
package com.vn.talvivan.feature.payment.presentation

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.feature.payment.data.CreatePaymentIntentRequest
import com.vn.talvivan.feature.payment.data.CreatePaymentIntentResponse
import com.vn.talvivan.feature.payment.data.PaymentIntentMetaData
import com.vn.talvivan.feature.payment.data.PaymentService
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

class PaymentDescriptionViewModel(
    private val preferenceHandler: PreferenceHandler,
    private val localisationHelper: LocalisationHelper,
    private val paymentService: PaymentService,
    private val getConsultationPricingUseCase: GetConsultationPricingUseCase,
    private val savedStateHandle: SavedStateHandle? = null
) : ViewModel() {

    /**
     * Saved-state keys read by loadPriceData: the price as a String that is parsed into a
     * BigDecimal, the currency as a code, and the fallback flag as a Boolean.
     */
    companion object {
        const val KEY_CONSULTATION_PRICE = "KEY_CONSULTATION_PRICE"
        const val KEY_CONSULTATION_CURRENCY = "KEY_CONSULTATION_CURRENCY"
        const val KEY_IS_FALLBACK_PRICE = "KEY_IS_FALLBACK_PRICE"
    }
    /**
     * Set right after the LiveData post, so a caller can read the secret at once instead of
     * waiting for delivery; it stays null until a request succeeds.
     */
    var storedClientSecret: String? = null
        private set

    private val _paymentIntentClientSecret = MutableLiveData<String>()
    val paymentIntentClientSecret: LiveData<String> get() = _paymentIntentClientSecret

    private val _onSessionExpired = MutableLiveData<Event<Unit>>()
    val onSessionExpired: LiveData<Event<Unit>> get() = _onSessionExpired

    private val _formattedPrice = MutableLiveData<String>()
    val formattedPrice: LiveData<String> get() = _formattedPrice

    private val _consultationPrice = MutableLiveData<BigDecimal>()
    val consultationPrice: LiveData<BigDecimal> get() = _consultationPrice

    private val _currencyCode = MutableLiveData<String>()
    val currencyCode: LiveData<String> get() = _currencyCode

    private val _onFailedToInitPaymentSession = MutableLiveData<Event<String>>()
    val onFailedToInitPaymentSession: LiveData<Event<String>> get() = _onFailedToInitPaymentSession

    private val _onPaymentIntentCreationError = MutableLiveData<Event<String>>()
    val onPaymentIntentCreationError: LiveData<Event<String>> get() = _onPaymentIntentCreationError

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _isSubmissionPaid = MutableLiveData<Boolean>()
    fun isSubmissionPaid(): LiveData<Boolean> = _isSubmissionPaid

    private val _onRequestLogin = MutableLiveData<Event<Unit>>()
    val onRequestLogin: LiveData<Event<Unit>> get() = _onRequestLogin

    private val _onFailedToRetrieveConsultationPrice = MutableLiveData<Event<Throwable>>()
    val onFailedToRetrieveConsultationPrice: LiveData<Event<Throwable>> get() = _onFailedToRetrieveConsultationPrice

    /**
     * Because init may already start a price fetch, a later initializePaymentData call fetches the
     * price a second time.
     */
    init {
        loadPriceData()
    }

    private fun fetchConsultationPrice() {
        viewModelScope.launch {
            try {
                // Each result kind feeds its own outputs: formatted and raw price, error text plus
                // failure event, or the session-expired event.
                when (val result = getConsultationPricingUseCase()) {
                    is GetConsultationPricingUseCase.ConsultationPrice.Success -> {
                        updateUIWithPriceData(result)
                        _consultationPrice.postValue(result.price)
                    }
                    is GetConsultationPricingUseCase.ConsultationPrice.Error -> {
                        // A throwable without a message falls back to fixed text; the persistent
                        // message and the one-shot event both carry this failure.
                        _error.postValue(result.throwable.message ?: "Error fetching price")
                        _onFailedToRetrieveConsultationPrice.postValue(Event(result.throwable))
                    }
                    is GetConsultationPricingUseCase.ConsultationPrice.SessionExpired -> {
                        Timber.d("Session expired detected in ViewModel")
                        _onSessionExpired.postValue(Event(Unit))
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from the use case and from formatting, such as
                // Currency.getInstance rejecting an unknown code.
                _error.postValue(e.message ?: "Unknown error")
            }
        }
    }

    private fun loadPriceData() {
        // With no SavedStateHandle, both cached values are null and the fallback flag is false, so
        // the price is always fetched.
        val cachedPrice = savedStateHandle?.get<String>(KEY_CONSULTATION_PRICE)
        val cachedCurrencyCode = savedStateHandle?.get<String>(KEY_CONSULTATION_CURRENCY)
        val isFallbackPrice = savedStateHandle?.get<Boolean>(KEY_IS_FALLBACK_PRICE) ?: false

        // Price and currency must both be cached. The cached path posts only the formatted text,
        // so consultationPrice stays unset.
        if (cachedPrice != null && cachedCurrencyCode != null) {
            Log.d("PaymentDebug", "Loading cached price. Fallback: $isFallbackPrice, CurrencyCode: $cachedCurrencyCode")
            val formattedPrice = formatPrice(BigDecimal(cachedPrice), cachedCurrencyCode, isFallbackPrice)
            _formattedPrice.postValue(formattedPrice)
        } else {
            fetchConsultationPrice()
        }
    }

    fun checkPaymentStatus() {
        // Uses setValue, so it must be called on the main thread.
        _isSubmissionPaid.value = preferenceHandler.isPurchaseDone()
    }

    fun markPaymentComplete() {
        // The flag is persisted before observers see true, so a later checkPaymentStatus call
        // agrees with it.
        preferenceHandler.setPurchaseDone(true)
        _isSubmissionPaid.value = true
    }

    private fun updateUIWithPriceData(priceData: GetConsultationPricingUseCase.ConsultationPrice.Success) {
        val price = priceData.price
        val currencyCode = priceData.currency.currencyCode
        val formattedPrice = formatPrice(price, currencyCode, priceData.isFallbackPrice)
        _formattedPrice.postValue(formattedPrice)
    }

    private fun formatPrice(price: BigDecimal, currencyCode: String, isFallbackPrice: Boolean): String {
        Log.d("PaymentDebug", "Formatting price. Fallback: $isFallbackPrice, CurrencyCode: $currencyCode")
        // A fallback price ignores currencyCode and is always shown as USD in US format; otherwise
        // the device locale supplies the symbols and grouping.
        val formatter = if (isFallbackPrice) {
            val formatter = NumberFormat.getCurrencyInstance(Locale.US)
            formatter.currency = Currency.getInstance("USD")
            formatter
        } else {
            val formatter = NumberFormat.getCurrencyInstance()
            formatter.currency = Currency.getInstance(currencyCode)
            formatter
        }
        // Caps decimals at the currency's standard count, for example 19.999 with USD has 2 digits
        // and becomes "$20.00".
        formatter.maximumFractionDigits = formatter.currency.defaultFractionDigits
        return formatter.format(price)
    }

    fun fetchPaymentIntentClientSecret() {
        viewModelScope.launch {
            // A missing customer ID ends the request early with an error, and no network call is
            // made.
            val customerId = preferenceHandler.getStripeCustomerId()
                ?: return@launch postError("Customer ID is null")

            // Taken from the localisation helper, independently of the currency used to display
            // the price.
            val currencyCode = localisationHelper.getPreferredCurrencyInstance().currencyCode
            Log.d("PaymentDebug", "Currency code: $currencyCode")

            val request = CreatePaymentIntentRequest(PaymentIntentMetaData(customerId, currencyCode))

            try {
                val response = paymentService.createPaymentIntent(request)
                // Both an HTTP success status and a non-null body are required before the secret
                // is read.
                if (response.isSuccessful && response.body() != null) {
                    postPaymentIntentClientSecret(response.body()!!.client_secret)
                } else {
                    postError("Failed to create payment intent")
                }
            } catch (e: Exception) {
                // An exception without a message posts the text "null".
                postError(e.message.toString())
            }
        }
    }

    private fun postPaymentIntentClientSecret(clientSecret: String) {
        _paymentIntentClientSecret.postValue(clientSecret)
        storedClientSecret = clientSecret
    }

    private fun postError(errorMessage: String) {
        _error.postValue(errorMessage)
    }

    /**
     * The two fetches each launch their own coroutine, while the paid check runs synchronously, so
     * isSubmissionPaid updates before either network result arrives.
     */
    fun initializePaymentData() {
        fetchPaymentIntentClientSecret()
        fetchConsultationPrice()
        checkPaymentStatus()
    }
}
