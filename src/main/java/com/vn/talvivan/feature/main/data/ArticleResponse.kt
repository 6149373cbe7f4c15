/*
 * Holds one article parsed from the posts response and lets it travel in a Parcel, for example
 * inside a Bundle. The nested Title, Content, Excerpt and Embedded objects write themselves into
 * the same parcel one after another, not as separate parcelables. Reading must therefore follow
 * the exact order of writing.
 */
package com.vn.talvivan.feature.main.data

import android.os.Parcel
import android.os.Parcelable

data class ArticleResponse(
    val id: String,
    val date: String,
    val date_gmt: String,
    val slug: String,
    val title: Title,
    val content: Content,
    val excerpt: Excerpt,
    val _embedded: Embedded
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout: createFromParcel must read the four strings and then
     * the four nested objects in this same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(date)
        out.writeString(date_gmt)
        out.writeString(slug)
        title.writeToParcel(out, flags)
        content.writeToParcel(out, flags)
        excerpt.writeToParcel(out, flags)
        _embedded.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleResponse> = object : Parcelable.Creator<ArticleResponse> {
            override fun createFromParcel(parcel: Parcel): ArticleResponse {
                return ArticleResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Title.CREATOR.createFromParcel(parcel),
                    Content.CREATOR.createFromParcel(parcel),
                    Excerpt.CREATOR.createFromParcel(parcel),
                    Embedded.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ArticleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
