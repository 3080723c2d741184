/*
 * Models a background image URL and a list of recommended entries, which Gson fills from the named
 * JSON keys and Android Parcels carry between components. Reading must follow the same order as
 * writing: the outer class writes the string and then the list, and each entry writes its five
 * longs in declaration order. Each CREATOR rebuilds an object by calling the Parcel constructor.
 */
package com.yy.mobile.plugin.homepage.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewUserGuideInfo(
    @SerializedName("bgImgUrl")
    var bgImgUrl: String = "",
    @SerializedName("recommendSidList")
    var recommendSidList: MutableList<RecommendPopData> = mutableListOf()
) : Parcelable {

    /**
     * Starts from the defaults, then readList fills the empty default list in place; a null string
     * reads back as empty.
     */
    constructor(parcel: Parcel) : this() {
        bgImgUrl = parcel.readString() ?: ""
        parcel.readList(recommendSidList, RecommendPopData::class.java.classLoader)
    }

    data class RecommendPopData(

        @SerializedName("aid")
        val aid: Long = 0,
        @SerializedName("asid")
        val asid: Long = 0,
        @SerializedName("sid")
        val sid: Long = 0,
        @SerializedName("ssid")
        val ssid: Long = 0,
        @SerializedName("templateId")
        val templateId: Long = 0
    ) : Parcelable {
        /**
         * Reads the five longs in the order writeToParcel writes them; reordering either side
         * would shift every value into the wrong field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(aid)
            parcel.writeLong(asid)
            parcel.writeLong(sid)
            parcel.writeLong(ssid)
            parcel.writeLong(templateId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecommendPopData> {
            override fun createFromParcel(parcel: Parcel): RecommendPopData {
                return RecommendPopData(parcel)
            }

            override fun newArray(size: Int): Array<RecommendPopData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgImgUrl)
        // writeList stores each RecommendPopData as a Parcelable, which readList later restores
        // using this class's class loader.
        parcel.writeList(recommendSidList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserGuideInfo> {
        override fun createFromParcel(parcel: Parcel): NewUserGuideInfo {
            return NewUserGuideInfo(parcel)
        }

        override fun newArray(size: Int): Array<NewUserGuideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
