/*
 * Support message body shared by the patient and public support endpoints.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUsRequest(
    val email: String,
    val fullName: String,
    val message: String
) : Parcelable
