/*
 * Wraps one analysis response under a data field and parcels it with no header of its own, so its
 * Parcel bytes are exactly those of the inner GetPatientAnalysisResponse and either class can read
 * the other's output.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable

data class GetPatientAnalysisResponseWrapper(
    val data: GetPatientAnalysisResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        GetPatientAnalysisResponse(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPatientAnalysisResponseWrapper> {
        override fun createFromParcel(parcel: Parcel): GetPatientAnalysisResponseWrapper {
            return GetPatientAnalysisResponseWrapper(parcel)
        }

        override fun newArray(size: Int): Array<GetPatientAnalysisResponseWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
