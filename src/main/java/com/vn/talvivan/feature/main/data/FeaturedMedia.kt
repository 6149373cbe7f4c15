/*
 * Holds one featured media entry, mapped from the media_details JSON key. It parcels by handing
 * the Parcel straight to MediaDetails, so it adds no data of its own.
 */
package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturedMedia(
    @SerializedName("media_details")
    val mediaDetails: MediaDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        mediaDetails.writeToParcel(out, flags)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeaturedMedia> {
            // Reads exactly what writeToParcel wrote: the MediaDetails data, with no header of its
            // own.
            override fun createFromParcel(parcel: Parcel): FeaturedMedia {
                return FeaturedMedia(
                    MediaDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FeaturedMedia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
