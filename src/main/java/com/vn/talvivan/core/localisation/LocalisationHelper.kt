/*
 * Takes the locale and the currency from the device's default locale.
 */
package com.vn.talvivan.core.localisation

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class LocalisationHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    fun getPreferredLocale(): Locale {
        var countryCode = Locale.getDefault().country
        println(countryCode)
        return Locale.getDefault()
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the locale has no supported
     * country, for example a locale with only a language.
     */
    fun getPreferredCurrencyInstance(): Currency = Currency.getInstance(getPreferredLocale())
}
