/*
 * Supplies Stripe ephemeral keys. It calls PaymentService with the API version Stripe passes in
 * and the customer id stored in preferences. The request runs on an IO coroutine, and the listener
 * is then told of success or failure on the main thread.
 */
package com.vn.talvivan.feature.payment.data

import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TalvivanEphemeralKeyProvider @Inject constructor(
    private val paymentService: PaymentService,
    private val preferenceHandler: PreferenceHandler,
) : EphemeralKeyProvider {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later key requests can
     * still start.
     */
    private val workScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener
    ) {
        workScope.launch {
            // Network errors, HTTP error statuses and the NullPointerException from !! when no
            // customer id is stored are all captured here as a failed result, not thrown.
            val response = runCatching {
                paymentService.createEphemeralKey(
                    stripeVersion = apiVersion,
                    stripeCustomerId = preferenceHandler.getStripeCustomerId()!!
                ).string()
            }
            withContext(Dispatchers.Main) {
                val ex = response.exceptionOrNull()
                if (ex == null) {
                    // The raw response body string is passed through unparsed as the key.
                    keyUpdateListener.onKeyUpdate(response.getOrThrow())
                } else {
                    // Failures always report code 0, with an empty message when the exception
                    // carries none.
                    keyUpdateListener.onKeyUpdateFailure(0, ex.message ?: "")
                }
            }
        }
    }

}
