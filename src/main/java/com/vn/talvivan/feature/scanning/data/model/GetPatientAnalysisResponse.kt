/*
 * Carries one patient analysis record, mapped by Gson from JSON (imageURL into imageUrl) and
 * flattened into a Parcel so it can travel between Android components. writeToParcel and the
 * Parcel constructor must handle fields in the same order: six strings, then the question list,
 * then the image URL. CREATOR rebuilds instances through that constructor, and the wrapper in this
 * package reuses the same layout.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vn.talvivan.feature.main.analysis.MedicalQuestion
import kotlinx.parcelize.parcelableCreator

data class GetPatientAnalysisResponse(
    val id: String,
    val doctorAnalysisTitle: String,
    val diagnosis: String,
    val followUp: String,
    val docVisit: String,
    val doctor: String,
    val medicalQuestions: List<MedicalQuestion>? = listOf(),
    @SerializedName("imageURL")
    val imageUrl: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<MedicalQuestion>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // parcelableCreator looks up MedicalQuestion's CREATOR, which matches the
                    // question.writeToParcel calls on the write side.
                    add(parcelableCreator<MedicalQuestion>().createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(doctorAnalysisTitle)
        parcel.writeString(diagnosis)
        parcel.writeString(followUp)
        parcel.writeString(docVisit)
        parcel.writeString(doctor)
        if (medicalQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicalQuestions.size)
            for (question in medicalQuestions) {
                question.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPatientAnalysisResponse> {
        override fun createFromParcel(parcel: Parcel): GetPatientAnalysisResponse {
            return GetPatientAnalysisResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetPatientAnalysisResponse?> {
            return arrayOfNulls(size)
        }
    }
}
