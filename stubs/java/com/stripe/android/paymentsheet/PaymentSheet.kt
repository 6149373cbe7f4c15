// Stand-in for com.stripe:stripe-android's paymentsheet.PaymentSheet (Stripe is a billing service and is not rebuilt
// here): the members the app calls. It checks what the SDK checks before showing the sheet (configuration done,
// payment intent client secret well formed, merchant name given), then asks [PaymentSheet.billing] for the outcome,
// which answers unpaid: no payment is ever taken by the app itself. Only test code may set billing to pay.
package com.stripe.android.paymentsheet

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.PaymentConfiguration

class PaymentSheet(
    private val fragment: Fragment,
    private val callback: PaymentSheetResultCallback,
) {
    /**
     * Presents the sheet for a PaymentIntent. The outcome reaches the callback on the main thread once the fragment
     * is started, as the SDK's activity result does.
     */
    fun presentWithPaymentIntent(
        paymentIntentClientSecret: String,
        configuration: Configuration? = null,
    ) {
        val result = try {
            PaymentConfiguration.getInstance(fragment.requireContext())
            require(CLIENT_SECRET.matches(paymentIntentClientSecret)) {
                "Invalid Payment Intent client secret: $paymentIntentClientSecret"
            }
            require(configuration == null || configuration.merchantDisplayName.isNotBlank()) {
                "When a Configuration is passed to PaymentSheet, the Merchant display name cannot be an empty string."
            }
            billing(fragment.requireContext(), paymentIntentClientSecret)
        } catch (e: RuntimeException) {
            PaymentSheetResult.Failed(e)
        }
        Handler(Looper.getMainLooper()).post { deliverWhenStarted(result) }
    }

    private fun deliverWhenStarted(result: PaymentSheetResult) {
        val lifecycle = fragment.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            callback.onPaymentSheetResult(result)
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    source.lifecycle.removeObserver(this)
                    callback.onPaymentSheetResult(result)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    class Configuration(
        val merchantDisplayName: String,
        val googlePay: GooglePayConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false,
        val allowsPaymentMethodsRequiringShippingAddress: Boolean = false,
    )

    class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String,
        val currencyCode: String? = null,
    ) {
        enum class Environment {
            Production,
            Test,
        }
    }

    companion object {
        /** The SDK's form of a PaymentIntent client secret: pi_<id>_secret_<secret>. */
        private val CLIENT_SECRET = Regex("^pi_[^_]+_secret_[^_]+$")

        /** No billing service is reachable from here, so a presented payment is not taken. */
        @JvmField
        val UNPAID: (Context, String) -> PaymentSheetResult = { _, _ ->
            PaymentSheetResult.Failed(
                IllegalStateException("The payment could not be taken: no Stripe billing service is reachable."),
            )
        }

        /**
         * Test hook: the outcome of a presented payment (context, PaymentIntent client secret). Defaults to
         * [UNPAID]; nothing in the app sets it, only tests may (to reach what lies behind the payment).
         */
        @JvmStatic
        @Volatile
        var billing: (Context, String) -> PaymentSheetResult = UNPAID
    }
}
