/*
 * Holds the questionnaire answers, AI result and device details that PatientRepository sends when
 * a scan is submitted. Gson serializes it under the listed JSON keys, and it can also be passed as
 * a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. The nested questionnaire is flattened into counts followed by entries.
 */
package com.vn.talvivan.feature.scanning.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The osVersion property is sent under the JSON key "device". idempotencyKey defaults to null when
 * not given.
 */
data class QuestionRequest(
    @SerializedName("questionnaire")
    val questionnaire: List<Map<String, List<String>>>,

    @SerializedName("originator")
    val originator: String,

    @SerializedName("aiResult")
    val aiResult: String,

    @SerializedName("tokenProvider")
    val tokenProvider: String,

    @SerializedName("regionCode")
    val regionCode: String,

    @SerializedName("appVersion")
    val appVersion: String,

    @SerializedName("device")
    val osVersion: String,

    @SerializedName("idempotencyKey")
    val idempotencyKey: String? = null,
) : Parcelable{

    /**
     * Layout: the list size, then for each map its entry count followed by a key and string list
     * per entry, then the seven strings. Example: one map with entries question and answer is
     * written as 1, 2, "question", list, "answer", list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionnaire.size)
        questionnaire.forEach { map ->
            parcel.writeInt(map.size)
            map.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeStringList(value)
            }
        }
        parcel.writeString(originator)
        parcel.writeString(aiResult)
        parcel.writeString(tokenProvider)
        parcel.writeString(regionCode)
        parcel.writeString(appVersion)
        parcel.writeString(osVersion)
        // writeString accepts null, so a missing idempotencyKey is recorded and readString returns
        // null for it on the other side.
        parcel.writeString(idempotencyKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionRequest> {
        override fun createFromParcel(parcel: Parcel): QuestionRequest {
            // mapSize counts the maps in the list, not their entries; each map carries its own
            // entry count, read as entrySize.
            val mapSize = parcel.readInt()
            val questionnaire = mutableListOf<Map<String, List<String>>>().apply {
                repeat(mapSize) {
                    val entrySize = parcel.readInt()
                    val map = mutableMapOf<String?, List<String>?>()
                    repeat(entrySize) {
                        val key = parcel.readString()
                        val value = parcel.createStringArrayList()
                        map[key] = value
                    }
                    // Entries are taken as read, without null checks
                    @Suppress("UNCHECKED_CAST")
                    add(map as Map<String, List<String>>)
                }
            }
            val originator = parcel.readString()
            val aiResult = parcel.readString()
            val tokenProvider = parcel.readString()
            val regionCode = parcel.readString()
            val appVersion = parcel.readString()
            // Read order mirrors writeToParcel.
            val osVersion = parcel.readString()
            val idempotencyKey = parcel.readString()
            // Every field except idempotencyKey is non-null in the constructor, so a null read for
            // any of them throws here rather than building the object.
            return QuestionRequest(
                questionnaire, originator!!, aiResult!!, tokenProvider!!, regionCode!!,
                appVersion!!, osVersion!!, idempotencyKey
            )
        }

        override fun newArray(size: Int): Array<QuestionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
