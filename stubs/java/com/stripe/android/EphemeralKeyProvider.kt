// Stand-in for com.stripe:stripe-android's EphemeralKeyProvider (Stripe is a billing service and is not rebuilt here).
package com.stripe.android

/**
 * Asked by [CustomerSession] for a customer ephemeral key: the app fetches one from its backend and hands the raw
 * JSON to the listener.
 */
fun interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}
