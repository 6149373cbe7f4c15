/*
 * Holds an article's five strings and makes it Parcelable so Android can pass it between
 * components.
 */
package com.vn.talvivan.feature.main.repository

import android.os.Parcel
import android.os.Parcelable

data class Article(
    val slug: String,
    val title: String,
    val bannerPicture: String,
    val content: String,
    val shortDesc: String
) : Parcelable {
    /**
     * Reads the strings in writeToParcel's order, and a null entry throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(bannerPicture)
        parcel.writeString(content)
        parcel.writeString(shortDesc)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = Creator()
    }

    class Creator : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article = Article(parcel)
        /**
         * newArray returns null-filled slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }
}
