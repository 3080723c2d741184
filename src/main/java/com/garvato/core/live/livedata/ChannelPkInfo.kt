/*
 * Holds the left (l-prefixed) and right (r-prefixed) sides of a channel PK match as Gson-mapped
 * fields, and passes them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same 22 fields in the same order. The two tpl fields are nullable Longs
 * and go through writeValue and readValue, while lUsers is a plain long. CREATOR rebuilds
 * instances from a Parcel.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * These defaults apply when the object is built directly or when Gson leaves a key out: empty
 * strings, -1 for each tpl and 0 for lUsers.
 */
class ChannelPkInfo() : Parcelable {
    //左边频道的uid
    @SerializedName("lUid")
    var lUid: String? = ""
    //左边头像下的yyid
    @SerializedName("lYYNum")
    var lYYNum: String? = ""
    //昵称
    @SerializedName("lNick")
    var lNick: String? = ""
    //左边的头像url
    @SerializedName("lHeadUrl")
    var lHeadUrl: String? = ""
    //金牌数
    @SerializedName("lTop")
    var lTop: String? = ""
    //银牌数
    @SerializedName("lSub")
    var lSub: String? = ""
    //双边的竞猜票数
    @SerializedName("lTicket")
    var lTicket: String? = ""
    //左边的队服图片
    @SerializedName("lImg")
    var lImg: String? = ""
    //左边频道的tpl
    @SerializedName("lTpl")
    var lTpl: Long? = -1
    //比赛名称
    @SerializedName("lTitle")
    var lTitle: String? = ""
    //左边频道的发言人数
    @SerializedName("lUsers")
    var lUsers: Long = 0
    //右边频道的uid
    @SerializedName("rUid")
    var rUid: String? = ""
    //右边头像下的yyid
    @SerializedName("rYYNum")
    var rYYNum: String? = ""
    @SerializedName("rNick")
    var rNick: String? = ""
    //右边的头像url
    @SerializedName("rHeadUrl")
    var rHeadUrl: String? = ""
    //金牌数
    @SerializedName("rTop")
    var rTop: String? = ""
    //银牌数
    @SerializedName("rSub")
    var rSub: String? = ""
    //双边的竞猜票数
    @SerializedName("rTicket")
    var rTicket: String? = ""
    //右边的队服图片
    @SerializedName("rImg")
    var rImg: String? = ""
    //右边频道的tpl
    @SerializedName("rTpl")
    var rTpl: Long? = -1
    //是否在mvp(0表示左边，1表示右边，空串表示未开始）
    @SerializedName("isMvp")
    var isMvp: String? = ""
    //是否在平均竞猜票(0表示左边，1表示右边，空串表示未开始)
    @SerializedName("isAvg")
    var isAvg: String? = ""

    /**
     * Fields must be read in exactly the order writeToParcel writes them, because moving one line
     * shifts every later field. readString may return null, which is why the string fields are
     * nullable.
     */
    constructor(parcel: Parcel) : this() {
        lUid = parcel.readString()
        lYYNum = parcel.readString()
        lNick = parcel.readString()
        lHeadUrl = parcel.readString()
        lTop = parcel.readString()
        lSub = parcel.readString()
        lTicket = parcel.readString()
        lImg = parcel.readString()
        // A null written by writeValue comes back as null here, not as the -1 default, and as?
        // also turns any non-Long value into null.
        lTpl = parcel.readValue(Long::class.java.classLoader) as? Long
        lTitle = parcel.readString()
        // lUsers is non-null, so it uses readLong to pair with writeLong.
        lUsers = parcel.readLong()
        rUid = parcel.readString()
        rYYNum = parcel.readString()
        rNick = parcel.readString()
        rHeadUrl = parcel.readString()
        rTop = parcel.readString()
        rSub = parcel.readString()
        rTicket = parcel.readString()
        rImg = parcel.readString()
        rTpl = parcel.readValue(Long::class.java.classLoader) as? Long
        isMvp = parcel.readString()
        isAvg = parcel.readString()
    }

    /**
     * The field order here is the wire format read by the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lUid)
        parcel.writeString(lYYNum)
        parcel.writeString(lNick)
        parcel.writeString(lHeadUrl)
        parcel.writeString(lTop)
        parcel.writeString(lSub)
        parcel.writeString(lTicket)
        parcel.writeString(lImg)
        // writeValue is used because writeLong cannot carry a null Long.
        parcel.writeValue(lTpl)
        parcel.writeString(lTitle)
        parcel.writeLong(lUsers)
        parcel.writeString(rUid)
        parcel.writeString(rYYNum)
        parcel.writeString(rNick)
        parcel.writeString(rHeadUrl)
        parcel.writeString(rTop)
        parcel.writeString(rSub)
        parcel.writeString(rTicket)
        parcel.writeString(rImg)
        parcel.writeValue(rTpl)
        parcel.writeString(isMvp)
        parcel.writeString(isAvg)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun toString(): String {
        return "ChannelPkInfo(lUid=$lUid, lYYNum=$lYYNum, lNick=$lNick, lHeadUrl=$lHeadUrl, " +
                "lTop=$lTop, lSub=$lSub, lTicket=$lTicket, lImg=$lImg, lTpl=$lTpl," +
                " lTitle=$lTitle, lUsers=$lUsers, rUid=$rUid, rYYNum=$rYYNum, rNick=$rNick, " +
                "rHeadUrl=$rHeadUrl, rTop=$rTop, rSub=$rSub, rTicket=$rTicket, " +
                "rImg=$rImg, rTpl=$rTpl, isMvp=$isMvp, isAvg=$isAvg)"
    }

    /**
     * The companion is named CREATOR so that Java sees it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ChannelPkInfo> {
        override fun createFromParcel(parcel: Parcel): ChannelPkInfo {
            return ChannelPkInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChannelPkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
