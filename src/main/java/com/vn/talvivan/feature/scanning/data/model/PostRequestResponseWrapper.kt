/*
 * Carries a PostRequestData through a Parcel without adding any bytes of its own. writeToParcel
 * hands the parcel straight to the wrapped data, and Creator reads it back through
 * PostRequestData.CREATOR, so the wrapper's parcel format is exactly that class's format.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable

data class PostRequestResponseWrapper(
    val data: PostRequestData
) : Parcelable
{
    class Creator : Parcelable.Creator<PostRequestResponseWrapper>
    {
        override fun createFromParcel(parcel: Parcel): PostRequestResponseWrapper
        {
            return PostRequestResponseWrapper(
                PostRequestData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostRequestResponseWrapper?>
        {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        data.writeToParcel(dest, flags)
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<PostRequestResponseWrapper> = Creator()
    }
}
