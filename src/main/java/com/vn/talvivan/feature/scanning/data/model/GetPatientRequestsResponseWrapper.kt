/*
 * Holds a status string and a list of request entries, parcelled as the status, then an item
 * count, then each entry's fields inline.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable

data class GetPatientRequestsResponseWrapper(
    val status: String,
    val data: List<GetPatientRequestsResponse>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<GetPatientRequestsResponse>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Entries are read straight through GetPatientRequestsResponse's Parcel
                // constructor, so the count written first decides how many are read; for two
                // entries the Parcel holds the status, 2, then both entries' fields back to back.
                add(GetPatientRequestsResponse(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPatientRequestsResponseWrapper> {
        override fun createFromParcel(parcel: Parcel): GetPatientRequestsResponseWrapper {
            return GetPatientRequestsResponseWrapper(parcel)
        }

        override fun newArray(size: Int): Array<GetPatientRequestsResponseWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
