/*
 * Carries the scan id as a Parcelable navigation argument, made parcelable by Parcelize.
 */
package com.vn.talvivan.feature.retrycapture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetryCaptureParameters(val id: String) : Parcelable
