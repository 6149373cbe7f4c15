package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The "full" entry of media_details.sizes: the original upload. source_url is named as the JSON
 * names it.
 */
data class Full(
    val source_url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source_url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Full> {
            override fun createFromParcel(parcel: Parcel): Full {
                // The !! throws if the parcel holds null at this position.
                return Full(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Full?> {
                return arrayOfNulls(size)
            }
        }
    }

}
