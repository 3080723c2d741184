/*
 * Holds a recommendation payload that Gson fills from JSON keys and that Android passes between
 * components through Parcel. The outer type stores a type code and a list of live entries. Its
 * Parcel constructor reads the type first, then fills the default empty list in place, and
 * readList rebuilds each entry through the nested CREATOR. In both classes the read order must
 * match the write order field for field, or values shift into the wrong fields.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; when a key is
 * missing, the value stays -1 or an empty list.
 */
data class YReadRecommendInfo(
        @SerializedName("type") val type: Int = -1,
        @SerializedName("lives") val lives: MutableList<OfflineRecommendLive> = arrayListOf()
) : Parcelable {

    /**
     * Only the type goes to the primary constructor, so lives starts as a fresh empty ArrayList
     * that the body below then fills.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        lives.apply {
            // readList appends to the existing list, and the class loader is needed to find
            // OfflineRecommendLive's CREATOR when each element is rebuilt.
            parcel.readList(this, OfflineRecommendLive::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // Each element is itself Parcelable, so writeList records its class along with its fields.
        parcel.writeList(lives)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class OfflineRecommendLive(
            /**
             *
             * 用户id
             */
            @SerializedName("uid") val uid: Long = 0,
            /**
             *
             * 频道id
             */
            @SerializedName("sid") val sid: Long = 0,
            /**
             *
             * 子频道id
             */
            @SerializedName("ssid") val ssid: Long = 0,
            @SerializedName("avatar") val avatar: String = "",
            /**
             *
             * 描述
             */
            @SerializedName("desc") val desc: String = "",
            /**
             *
             * 频道名
             */
            @SerializedName("name") val name: String = "",
            /**
             *
             * 直播间id
             */
            @SerializedName("yyNum") val yyNum: Long = 0,
            @SerializedName("img") val img: String = "",
            /**
             *
             * token值
             */
            @SerializedName("token") val token: String = "",
            // 模板
            @SerializedName("tpl") val tpl: Long = 0L,
            @SerializedName("users") val users: Long = 0L
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes: three longs, three strings, one long,
         * two strings, then two longs. readString can return null, and orEmpty turns that into ""
         * so the non-null String fields hold.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readLong(),
                parcel.readLong()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(uid)
            parcel.writeLong(sid)
            parcel.writeLong(ssid)
            parcel.writeString(avatar)
            parcel.writeString(desc)
            parcel.writeString(name)
            parcel.writeLong(yyNum)
            parcel.writeString(img)
            parcel.writeString(token)
            parcel.writeLong(tpl)
            parcel.writeLong(users)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion named CREATOR is stored in a static field of that name on the outer class,
         * which is where Parcel looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<OfflineRecommendLive> {
            override fun createFromParcel(parcel: Parcel): OfflineRecommendLive {
                return OfflineRecommendLive(parcel)
            }

            override fun newArray(size: Int): Array<OfflineRecommendLive?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Used by Parcel, and by readList elsewhere, to rebuild this type.
     */
    companion object CREATOR : Parcelable.Creator<YReadRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): YReadRecommendInfo {
            return YReadRecommendInfo(parcel)
        }

        override fun newArray(size: Int): Array<YReadRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }
}
