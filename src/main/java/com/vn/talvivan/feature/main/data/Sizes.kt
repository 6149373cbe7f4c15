package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The media_details.sizes block of a WordPress media item. Only the full-size image is read; the
 * other sizes in the JSON are ignored.
 */
data class Sizes(
    val full: Full
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parceling is delegated to Full, so Full.CREATOR must read exactly what
     * Full.writeToParcel writes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        full.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sizes> {
            override fun createFromParcel(parcel: Parcel): Sizes {
                return Sizes(
                    Full.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Sizes?> {
                return arrayOfNulls(size)
            }
        }
    }

}
