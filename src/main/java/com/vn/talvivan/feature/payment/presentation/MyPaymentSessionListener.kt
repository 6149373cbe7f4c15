/*
 * Implements the Stripe PaymentSession listener contract but ignores every callback:
 * communication-state changes, errors and session data changes all return Unit.
 */
package com.vn.talvivan.feature.payment.presentation

import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionData

class MyPaymentSessionListener : PaymentSession.PaymentSessionListener {
    override fun onCommunicatingStateChanged(isCommunicating: Boolean) = Unit

    override fun onError(errorCode: Int, errorMessage: String) = Unit

    override fun onPaymentSessionDataChanged(data: PaymentSessionData) = Unit

}
