/*
 * Immutable row data: a drawable resource id for the icon, plus title and excerpt text.
 */
package com.vn.talvivan.feature.main.home.partners

import androidx.annotation.DrawableRes

data class OurPartnersItem(
    @DrawableRes val icon: Int,
    val title: String,
    val excerpt: String
)
