/*
 * Wraps a Sizes value and parcels it by handing the Parcel straight to Sizes, writing nothing else
 * itself.
 */
package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable

data class MediaDetails(
    val sizes: Sizes
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        sizes.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaDetails> {
            // Relies on Sizes.CREATOR reading exactly what Sizes.writeToParcel wrote, which keeps
            // the parcel position aligned for the caller.
            override fun createFromParcel(parcel: Parcel): MediaDetails {
                return MediaDetails(
                    Sizes.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MediaDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
