/*
 * Carries a consultation price in US dollars and in local currency, parcelable so it can pass
 * between Android components.
 */
package com.vn.talvivan.feature.scanning.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class GetConsultationPriceResponse(
    val price_usd: BigDecimal,
    val local_price: BigDecimal,
    val is_fallback_price: String,
) : Parcelable {}
