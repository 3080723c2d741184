/*
 * Describes one recommended entry, filled from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the same thirteen fields
 * in the same order and types, because a Parcel has no field names. labelList and marquee are left
 * out of both, so they come back empty after a round trip. toString also omits labelList, tpl and
 * marquee.
 */
package com.yy.mobile.exposure.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

import java.util.concurrent.CopyOnWriteArrayList

@DontProguardClass
class HomePageRecmdInfo() : Parcelable {
    @SerializedName("id")
    var id = -1

    @SerializedName("uid")
    var uid: Long = -1

    @SerializedName("name")
    var name: String? = null

    @SerializedName("age")
    var age = -1

    @SerializedName("sex")
    var sex: String? = null

    @SerializedName("site")
    var site: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("sid")
    var sid: Long = -1

    @SerializedName("ssid")
    var ssid: Long = -1

    @SerializedName("command")
    var command: String? = null

    @SerializedName("videoUrl")
    var videoUrl: String? = null

    /**
     * Iteration over a CopyOnWriteArrayList sees a snapshot and never throws
     * ConcurrentModificationException when the list is changed meanwhile.
     */
    @SerializedName("labelList")
    var labelList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    @SerializedName("tpl")
    var tpl: Long = -1

    @SerializedName("marquee")
    var marquee: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    @SerializedName("token")
    var token: String? = null

    /**
     * The write order is id, uid, name, age, sex, site, img, sid, ssid, command, videoUrl, tpl,
     * token; each Int and Long must keep its width, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(uid)
        parcel.writeString(name)
        parcel.writeInt(age)
        parcel.writeString(sex)
        parcel.writeString(site)
        parcel.writeString(img)
        parcel.writeLong(sid)
        parcel.writeLong(ssid)
        parcel.writeString(command)
        parcel.writeString(videoUrl)
        parcel.writeLong(tpl)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HomePageRecmdInfo(" +
                "id=$id, " +
                "uid=$uid, " +
                "name=$name, " +
                "age=$age, " +
                "sex=$sex, " +
                "site=$site, " +
                "img=$img, " +
                "sid=$sid, " +
                "ssid=$ssid, " +
                "command=$command, " +
                "videoUrl=$videoUrl, " +
                "token=$token)"
    }

    companion object CREATOR : Parcelable.Creator<HomePageRecmdInfo> {
        override fun createFromParcel(parcel: Parcel): HomePageRecmdInfo {
            return HomePageRecmdInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomePageRecmdInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel read for read, so adding a field means adding it at the same position
     * in both methods.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        uid = parcel.readLong()
        name = parcel.readString()
        age = parcel.readInt()
        sex = parcel.readString()
        site = parcel.readString()
        img = parcel.readString()
        sid = parcel.readLong()
        ssid = parcel.readLong()
        command = parcel.readString()
        videoUrl = parcel.readString()
        tpl = parcel.readLong()
        token = parcel.readString()
    }
}
