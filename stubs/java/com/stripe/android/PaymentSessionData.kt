// Stand-in for com.stripe:stripe-android's PaymentSessionData (Stripe is a billing service and is not rebuilt here).
package com.stripe.android

import com.stripe.android.model.PaymentMethod

/** What a payment session has collected so far. */
data class PaymentSessionData(
    val paymentMethod: PaymentMethod? = null,
)
