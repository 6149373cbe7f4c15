/*
 * Wraps one rendered excerpt string and writes it to a Parcel as a single string.
 */
package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable

data class Excerpt(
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
        val CREATOR = object : Parcelable.Creator<Excerpt> {
            override fun createFromParcel(parcel: Parcel): Excerpt {
                // The !! throws NullPointerException if the string read at this position is null.
                return Excerpt(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Excerpt?> {
                return arrayOfNulls(size)
            }
        }
    }

}
