// Stand-in for com.stripe:stripe-android's paymentsheet.PaymentSheetResult (Stripe is a billing service and is not
// rebuilt here).
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    /** The customer paid. */
    object Completed : PaymentSheetResult()

    /** The customer closed the sheet without paying. */
    object Canceled : PaymentSheetResult()

    /** The payment was not taken. */
    class Failed(val error: Throwable) : PaymentSheetResult()
}
