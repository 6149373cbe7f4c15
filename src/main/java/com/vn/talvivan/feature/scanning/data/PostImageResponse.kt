/*
 * Reply from the image upload holding the returned URL, Parcelable.
 */
package com.vn.talvivan.feature.scanning.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostImageResponse(
    val url: String
) : Parcelable
