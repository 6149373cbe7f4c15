/*
 * Carries a title's rendered text and parcels it as a single string, which CREATOR reads back.
 * writeToParcel and createFromParcel must change together.
 */
package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable

data class Title(
    val rendered: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rendered)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                // The !! throws if the parcel holds a null string at this position.
                return Title(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }

}
