// Stand-in for com.stripe:stripe-android's EphemeralKeyUpdateListener (Stripe is a billing service and is not rebuilt here).
package com.stripe.android

interface EphemeralKeyUpdateListener {
    /** The ephemeral key as the backend returned it (raw JSON). */
    fun onKeyUpdate(stripeResponseJson: String)

    fun onKeyUpdateFailure(responseCode: Int, message: String)
}
