/*
 * Doctor's analysis of one scan, built by PatientRepository.getAnalysisResult and made Parcelable
 * by @Parcelize. Gson reads imageUrl from the key imageURL, and medicalQuestions may be null.
 */
package com.vn.talvivan.feature.scanning.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vn.talvivan.feature.main.analysis.MedicalQuestion
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoleAnalysis(
    val id: String,
    val doctorAnalysisTitle: String,
    val diagnosis: String,
    val followUp: String,
    val doctorVisit: String,
    val doctor: String,
    val medicalQuestions: List<MedicalQuestion>? = listOf(),
    @SerializedName("imageURL")
    val imageUrl: String,
) : Parcelable
