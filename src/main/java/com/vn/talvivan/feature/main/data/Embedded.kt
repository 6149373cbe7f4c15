/*
 * Holds the featured media list from a post's embedded section, mapped from the wp:featuredmedia
 * JSON key. It parcels the list as a count followed by each item in order.
 */
package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Embedded(
    @SerializedName("wp:featuredmedia")
    val featuredMedia: List<FeaturedMedia>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read, because the FeaturedMedia
        // entries carry no separator; an empty list writes only 0.
        out.writeInt(featuredMedia.size)
        for (media in featuredMedia) {
            media.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Embedded> = object : Parcelable.Creator<Embedded> {
            override fun createFromParcel(parcel: Parcel): Embedded {
                val size = parcel.readInt()
                val mediaList = ArrayList<FeaturedMedia>(size)

                for (i in 0 until size) {
                    mediaList.add(FeaturedMedia.CREATOR.createFromParcel(parcel))
                }

                return Embedded(mediaList)
            }

            override fun newArray(size: Int): Array<Embedded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
