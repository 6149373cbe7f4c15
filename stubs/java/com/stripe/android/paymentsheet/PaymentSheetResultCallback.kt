// Stand-in for com.stripe:stripe-android's paymentsheet.PaymentSheetResultCallback (Stripe is a billing service and
// is not rebuilt here).
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
