/*
 * Bundles title, subtitle, styled Spanned body and two integer image fields.
 */
package com.vn.talvivan.feature.main.home.typesofcancer

import android.text.Spanned

data class TypeOfCancerItem(
    val title: String,
    val subtitle: String,
    val body: Spanned,
    val thumbnail: Int,
    val detailImage: Int
)
