// Stand-in for com.stripe:stripe-android's PaymentSession (Stripe is a billing service and is not rebuilt here):
// only its listener interface, which the app implements.
package com.stripe.android

class PaymentSession private constructor() {
    interface PaymentSessionListener {
        fun onCommunicatingStateChanged(isCommunicating: Boolean)

        fun onError(errorCode: Int, errorMessage: String)

        fun onPaymentSessionDataChanged(data: PaymentSessionData)
    }
}
