/*
 * Wraps FirebaseAnalytics for purchase tracking. On construction it attaches user properties for
 * environment, platform and app version, so later events carry them. The methods then log either
 * bare success or failure events, or a standard purchase event with a fixed item description,
 * price and currency.
 */
package com.vn.talmetec

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class TalvivanAnalytics @Inject constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val environment: String
) {
    /**
     * Runs once per instance, before any track method can be called, so every event from this
     * instance follows the user properties.
     */
    init {
        setUserProperties()
    }

    private fun setUserProperties() {
        firebaseAnalytics.setUserProperty("environment", environment)
        firebaseAnalytics.setUserProperty("platform", "android")
        try {
            // Throws NameNotFoundException if the package is not found; the catch below then
            // leaves the version property unset without stopping construction.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = packageInfo.versionName
            firebaseAnalytics.setUserProperty("version", version)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    fun trackPurchaseSuccess() {
        // The empty block logs the event with no parameters, and the event name is the enum
        // constant's name, such as purchase_success.
        firebaseAnalytics.logEvent(Events.purchase_success.name) {}
    }

    fun trackPurchaseFailure() {
        firebaseAnalytics.logEvent(Events.purchase_failure.name) {}
    }

    fun trackPurchase(price: BigDecimal, currency: Currency) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param(FirebaseAnalytics.Param.ITEM_ID, "id-1")
            param(FirebaseAnalytics.Param.ITEM_NAME, "TALVIVAN DIAGNOSIS PURCHASE")
            param(FirebaseAnalytics.Param.ITEM_CATEGORY, "Digital Product")
            param(FirebaseAnalytics.Param.QUANTITY, 1)
            // Firebase takes a double here, so BigDecimal precision beyond what a double holds is
            // lost.
            param(FirebaseAnalytics.Param.PRICE, price.toDouble())
            // currencyCode is the ISO 4217 code, for example USD for Currency.getInstance("USD").
            param(FirebaseAnalytics.Param.CURRENCY, currency.currencyCode)
            param("source_platform", "android")
        }
    }
}
