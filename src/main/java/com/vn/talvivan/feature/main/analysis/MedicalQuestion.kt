/*
 * Holds one question with its optional answer. Gson fills id from the JSON "_id" field, and
 * Parcelize lets it travel in bundles.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedicalQuestion(
    @SerializedName("_id") val id: String,
    val question: String?,
    val answer: String?,
) : Parcelable
