/*
 * Describes one patient request entry from JSON, with _id and imageURL renamed by Gson, and
 * parcels it field by field. The constructor reads in the order writeToParcel writes: four
 * strings, then complete and blurry as ints.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPatientRequestsResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("imageURL")
    val imageUrl: String? = "",
    val doctorAnalysisTitle: String = "",

    val aiResult: String,
    val complete: Boolean,
    val blurry: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(doctorAnalysisTitle)
        parcel.writeString(aiResult)
        // Booleans become 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (complete) 1 else 0)
        parcel.writeInt(if (blurry) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPatientRequestsResponse> {
        override fun createFromParcel(parcel: Parcel): GetPatientRequestsResponse {
            return GetPatientRequestsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetPatientRequestsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
