// Stand-in for com.stripe:stripe-android's PaymentConfiguration (Stripe is a billing service and is not rebuilt here):
// the members the app calls. It keeps the publishable key the app configures, as the real one does.
package com.stripe.android

import android.content.Context

data class PaymentConfiguration(
    val publishableKey: String,
    val stripeAccountId: String? = null,
) {
    companion object {
        private const val PREFS = "PaymentConfiguration"
        private const val KEY_PUBLISHABLE_KEY = "key_publishable_key"
        private const val KEY_ACCOUNT_ID = "key_account_id"

        @Volatile
        private var instance: PaymentConfiguration? = null

        /**
         * Stores the key for later Stripe calls. As in the SDK, a blank key or a secret key ("sk_") is refused.
         */
        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            require(publishableKey.isNotBlank()) {
                "Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request."
            }
            require(!publishableKey.startsWith("sk_")) {
                "Invalid Publishable Key: You are using a secret key instead of a publishable one."
            }
            val configuration = PaymentConfiguration(publishableKey, stripeAccountId)
            instance = configuration
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_PUBLISHABLE_KEY, publishableKey)
                .putString(KEY_ACCOUNT_ID, stripeAccountId)
                .apply()
        }

        /**
         * The configuration set by [init] (also after a process restart, from its stored copy).
         */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration {
            instance?.let { return it }
            val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val key = prefs.getString(KEY_PUBLISHABLE_KEY, null)
                ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
            return PaymentConfiguration(key, prefs.getString(KEY_ACCOUNT_ID, null)).also { instance = it }
        }
    }
}
