/*
 * Carries an image string, an id and a type that defaults to "blurry" through Android parcels,
 * using a hand-written Creator and a private Parcel constructor that reads the fields back in the
 * same order writeToParcel writes them.
 */
package com.vn.talvivan.feature.retrycapture

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReuploadImageRequest(
    val image: String,
    val id: String,
    val type: String = "blurry"
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where the Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ReuploadImageRequest> {
        override fun createFromParcel(source: Parcel): ReuploadImageRequest {
            return ReuploadImageRequest(source)
        }

        override fun newArray(size: Int): Array<ReuploadImageRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The read order must match writeToParcel exactly. The casts throw if the parcel holds a null
     * string.
     */
    private constructor(parcel: Parcel) : this(
        image = parcel.readString() as String,
        id = parcel.readString() as String,
        type = parcel.readString() as String
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(id)
        parcel.writeString(type)
    }
}
