/*
 * Carries a typed, titled list of recommendation entries, filled by Gson and passed between
 * Android components as a Parcelable.
 */
package com.yy.mobile.exposure.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class HomePageEnterInfo() : Parcelable {
    @SerializedName("type")
    var type = -1

    @SerializedName("title")
    var title: String? = null

    @SerializedName("recmdInfoList")
    var recmdInfoList: MutableList<HomePageRecmdInfo> = mutableListOf()

    /**
     * Reads fields in the same order writeToParcel wrote them; recmdInfoList is not in the parcel,
     * so a rebuilt instance starts with an empty list.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HomePageEnterInfo(type=$type, title=$title, recmdInfoList=$recmdInfoList)"
    }

    /**
     * Android reads this CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomePageEnterInfo> {
        override fun createFromParcel(parcel: Parcel): HomePageEnterInfo {
            return HomePageEnterInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomePageEnterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
