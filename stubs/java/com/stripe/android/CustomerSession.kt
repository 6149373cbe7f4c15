// Stand-in for com.stripe:stripe-android's CustomerSession (Stripe is a billing service and is not rebuilt here):
// the members the app calls. It keeps the session's ephemeral key provider and, when asked to prefetch, the key the
// provider returns; it talks to no Stripe server.
package com.stripe.android

import android.content.Context

class CustomerSession private constructor(
    private val ephemeralKeyProvider: EphemeralKeyProvider,
) {
    /** The last ephemeral key JSON the provider returned, or null before one arrived. */
    @Volatile
    private var ephemeralKeyJson: String? = null

    /** The last failure the provider reported, or null. */
    @Volatile
    private var lastKeyFailure: String? = null

    private fun fetchEphemeralKey() {
        ephemeralKeyProvider.createEphemeralKey(
            API_VERSION,
            object : EphemeralKeyUpdateListener {
                override fun onKeyUpdate(stripeResponseJson: String) {
                    ephemeralKeyJson = stripeResponseJson
                    lastKeyFailure = null
                }

                override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                    lastKeyFailure = "$responseCode: $message"
                }
            },
        )
    }

    companion object {
        /** The Stripe API version the SDK asks ephemeral keys for. */
        const val API_VERSION = "2020-03-02"

        @Volatile
        private var instance: CustomerSession? = null

        /**
         * Starts a session (replacing any earlier one). Needs [PaymentConfiguration.init] first, as the SDK does.
         */
        @JvmStatic
        @JvmOverloads
        fun initCustomerSession(
            context: Context,
            ephemeralKeyProvider: EphemeralKeyProvider,
            shouldPrefetchEphemeralKey: Boolean = true,
        ) {
            PaymentConfiguration.getInstance(context)
            val session = CustomerSession(ephemeralKeyProvider)
            instance = session
            if (shouldPrefetchEphemeralKey) {
                session.fetchEphemeralKey()
            }
        }

        @JvmStatic
        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")

        /** Ends the current session, if any; getInstance() then fails until the next initCustomerSession. */
        @JvmStatic
        fun endCustomerSession() {
            instance = null
        }
    }
}
