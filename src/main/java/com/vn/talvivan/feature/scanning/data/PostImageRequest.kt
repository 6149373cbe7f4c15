/*
 * Body sent to the image upload endpoint, Parcelable for bundle passing.
 */
package com.vn.talvivan.feature.scanning.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostImageRequest(
    val image: String,
    val id: String,
    val type: String
) : Parcelable
