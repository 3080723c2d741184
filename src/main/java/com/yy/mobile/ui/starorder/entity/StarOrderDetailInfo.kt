/*
 * Carries one star order's display, timing and calendar-reminder data, which Gson fills from the
 * SerializedName keys and Android components pass around as a Parcelable. The Parcel constructor
 * and writeToParcel must keep the same field order and types, because a Parcel holds no field
 * names. CREATOR rebuilds instances through that constructor.
 */
package com.yy.mobile.ui.starorder.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StarOrderDetailInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("uid")
    val uid: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("bgImg")
    val bgImg: String?,
    /**
     * 直播间内允许下预约
     */
    @SerializedName("inLiveTime")
    val inLiveTime: Int,
    /**
     * 直播间内过期时间
     */
    @SerializedName("inOverTime")
    val inOverTime: Int,
    /**
     * 未预约推送倒计时（单位：秒）
     */
    @SerializedName("accessTime")
    val accessTime: Int,
    /**
     * 日历时间
     */
    @SerializedName("calendarTime")
    val calendarTime: Long,
    /**
     * 日历名称
     */
    @SerializedName("calendarTitle")
    val calendarTitle: String?,
    /**
     * 日历提醒
     */
    @SerializedName("calendarContent")
    val calendarContent: String?,
    /**
     * 顶部栏入口关联的直播sid
     */
    @SerializedName("sid")
    val sid: Long,
    /**
     * 成功预约提示语
     */
    @SerializedName("accessContent")
    val accessContent: String?,
    /**
     * 未预约提示语
     */
    @SerializedName("notAccessContent")
    val notAccessContent: String?,
    /**
     * 未预约按钮语
     */
    @SerializedName("notAccessBtnContent")
    val notAccessBtnContent: String?,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: two longs, three strings, three ints, a long, two
     * strings, a long, then three strings. Any mismatch shifts every later field.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * The with block returns its last value, so the trailing Unit makes it match the Unit return
     * type of writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeLong(uid)
        writeString(name)
        writeString(avatar)
        writeString(bgImg)
        writeInt(inLiveTime)
        writeInt(inOverTime)
        writeInt(accessTime)
        writeLong(calendarTime)
        writeString(calendarTitle)
        writeString(calendarContent)
        writeLong(sid)
        writeString(accessContent)
        writeString(notAccessContent)
        writeString(notAccessBtnContent)
        Unit
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android framework
         * looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StarOrderDetailInfo> = object : Parcelable.Creator<StarOrderDetailInfo> {
            override fun createFromParcel(source: Parcel): StarOrderDetailInfo = StarOrderDetailInfo(source)
            override fun newArray(size: Int): Array<StarOrderDetailInfo?> = arrayOfNulls(size)
        }
    }
}
