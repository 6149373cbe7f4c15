/*
 * Parcels a single request id as one string, which the Parcel constructor reads back with a
 * non-null assertion because the id property is a non-null String.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable

data class PostRequestData(
    val id: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostRequestData> {
        override fun createFromParcel(parcel: Parcel): PostRequestData {
            return PostRequestData(parcel)
        }

        override fun newArray(size: Int): Array<PostRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
