/*
 * Parcelable pair of a full-size image string and a thumbnail Uri.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoleData(
    val fullSizeImageUri: String,
    val thumbUri: Uri,
) : Parcelable
