/*
 * Works out the consultation price to show the user. It reads the preferred currency from
 * LocalisationHelper, asks PatientRepository for a price in that currency, and maps the
 * repository's result onto the sealed ConsultationPrice. A successful result carries the local
 * price in the preferred currency. When the repository flags a fallback or the local price won't
 * parse, it carries the USD price instead. The formattedPrice extension then turns a Success into
 * display text for the preferred locale.
 */
package com.vn.talvivan.feature.scanning.domain.usecase

import android.util.Log
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class GetConsultationPricingUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val localisationHelper: LocalisationHelper,
) {

    suspend operator fun invoke(): ConsultationPrice {
        val preferredCurrency = localisationHelper.getPreferredCurrencyInstance().also {
            println(it)
        }

        // Only the preferred currency's code goes to the repository, and the when is used as an
        // expression, so it must cover every repository result type.
        return when (val getConsultationPriceResult =
            patientRepository.getConsultationPrice(
                currency = preferredCurrency.currencyCode,
            )
        ) {
            is PatientRepository.GetConsultationPriceResult.Success -> getConsultationPrice(
                pricingDetails = getConsultationPriceResult,
                preferredCurrency = preferredCurrency,
            )
            is PatientRepository.GetConsultationPriceResult.Error -> ConsultationPrice.Error(throwable = getConsultationPriceResult.throwable)
            is PatientRepository.GetConsultationPriceResult.SessionExpired -> ConsultationPrice.SessionExpired
        }
    }

    private fun getConsultationPrice(
        pricingDetails: PatientRepository.GetConsultationPriceResult.Success,
        preferredCurrency: Currency,
    ): ConsultationPrice {

        return run {
            // The price is parsed through its text form, so any value whose text is a number, such
            // as 12.50, becomes a BigDecimal, and anything else becomes null.
            val localPrice =
                pricingDetails.localPrice.toString().toBigDecimalOrNull()
            // Either the repository's flag or an unparseable price gives a USD result marked as a
            // fallback; an unparseable USD price is reported as zero.
            if (pricingDetails.isFallbackPrice || localPrice == null) {
                Log.d(
                    "GetConsultationPrice",
                    "Falling back to USD price: ${pricingDetails.priceUsd}, Currency: USD"
                )
                ConsultationPrice.Success(
                    price = pricingDetails.priceUsd.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    currency = Currency.getInstance(Locale.US),
                    isFallbackPrice = true,
                )
            } else {
                Log.d(
                    "GetConsultationPrice",
                    "Using local price in BigDecimal: $localPrice, Currency: ${preferredCurrency.currencyCode}"
                )
                // The local price is labelled with the preferred currency that was requested, not
                // with a currency taken from the repository.
                ConsultationPrice.Success(
                    price = localPrice,
                    currency = preferredCurrency,
                    isFallbackPrice = false,
                )
            }
        }
    }

    sealed class ConsultationPrice {

        data class Success(
            val price: BigDecimal,
            val currency: Currency,
            val isFallbackPrice: Boolean,
        ) : ConsultationPrice()

        object SessionExpired : ConsultationPrice()
        data class Error(val throwable: Throwable) : ConsultationPrice()
    }

}

/**
 * Groups digits by the preferred locale and puts the currency symbol directly before the amount;
 * for example, 1234.567 in USD under an en-US locale is capped at two decimals and gives 1,234.57
 * after the symbol.
 */
fun GetConsultationPricingUseCase.ConsultationPrice.Success.formattedPrice(localisationHelper: LocalisationHelper): String {
    val format = NumberFormat.getNumberInstance(localisationHelper.getPreferredLocale())
    format.maximumFractionDigits = currency.defaultFractionDigits   // cap decimals at the price currency's default digits
    val amount = format.format(price)
    return "${currency.symbol}$amount"
}
