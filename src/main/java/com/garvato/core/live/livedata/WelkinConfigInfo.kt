/*
 * Holds one item's display and playback settings (resource and avatar URLs, nickname, ids,
 * template, duration, audio broadcast texts) and moves it between an Android Parcel and JSON.
 * writeToParcel and the Parcel constructor share one fixed field order, and CREATOR routes every
 * unparcelling through that constructor. The separate TypeAdapter writes and reads JSON key by
 * key, using the same key strings as the @SerializedName annotations plus an unannotated "result"
 * key. isFake and isSuccessed turn the integer fields fake and result into booleans.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.stag.lib.KnownTypeAdapters
import com.yy.stag.lib.UseStag
import java.io.IOException

/**
 * 彩蛋信息
 */
@UseStag
class WelkinConfigInfo() : Parcelable {
    /**
     * The TypeAdapter below repeats these key strings literally instead of reading the
     * annotations, so renaming a key here means changing the matching name in both write and read.
     */
    @SerializedName("welkinType")
    var welkinType: Int = 0//彩蛋类型
    @SerializedName("resUrl")
    var resUrl: String = ""
    @SerializedName("avatarUrl")
    var avatarUrl: String = ""
    @SerializedName("nickName")
    var nickName: String = ""
    /**
     * Unlike the required strings, a null here is allowed by the JSON adapter: write omits the key
     * and read stores a JSON null as is.
     */
    @SerializedName("showText")
    var showText: String? = ""
    @SerializedName("sign")
    var sign: String = ""
    @SerializedName("sid")
    var sid: Long = 0
    @SerializedName("ssid")
    var ssid: Long = 0
    @SerializedName("resid")
    var resid: Long = 0
    @SerializedName("opLevel")
    var opLevel: Int = 0
    @SerializedName("opTags")
    var opTags: String = ""//角色标签
    /**
     * The JSON key differs from the property name; the adapter writes and reads it as
     * "isGetChannelTag".
     */
    @SerializedName("isGetChannelTag")
    var channelTag: Int = 0//判断标签是否有效
    @SerializedName("duration")
    var duration: Int = 0//播放时间
    @SerializedName("tpl")
    var tpl: Long = 0//模版类型
    @SerializedName("snapshotUrl")
    var snapshotUrl: String = ""
    @SerializedName("dpi")
    var dpi: String = ""//特效支持的分辨率
    @SerializedName("aid")
    var aid: Long = 0//活动id
    @SerializedName("watchCount")
    var watchCount: Int = 0//共同观看数
    /**
     * Read through isFake(), where any non-zero value counts as true.
     */
    @SerializedName("isFake")
    var fake: Int = 0//是否展示假彩蛋
    @SerializedName("expressionText")
    var expressionText: String = ""//表情文本
    @SerializedName("token")
    var token: String = ""
    /**
     * Defaults to null, whereas showText defaults to an empty string; the JSON adapter omits this
     * key when null and read then leaves it null.
     */
    @SerializedName("dynamicCover")
    var dynamicCover: String? = null//动态封面
    @SerializedName("audioUrl")
    var audioUrl: String? = null//音频链接
    @SerializedName("audioStatusText")
    var audioStatusText: String? = null//广播位展示信息，播报中
    @SerializedName("audioTimeText")
    var audioTimeText: String? = null//广播位展示信息，播报倒计时
    @SerializedName("audioReplyText")
    var audioReplyText: String? = null//广播位展示信息 查看回复
    @SerializedName("audioShowCount")
    var audioShowCount: Int = 0//多少秒出现广播位
    var result: Int = 0

    /**
     * Builds an instance with every other property at its declared default, leaving only result
     * set.
     */
    constructor(res: Int) : this() {
        result = res
    }

    /**
     * Any non-zero value counts, so fake = 2 or fake = -1 both give true.
     */
    fun isFake(): Boolean{
        return fake != 0
    }

    /**
     * Only exactly 1 counts as success; 0, 2 or a negative result all give false.
     */
    fun isSuccessed(): Boolean {
        return result == 1
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and a Parcel carries no field
     * names, so adding, removing or reordering a field on one side without the other shifts every
     * later read. Each string read here falls back to an empty string when the parcel holds null.
     */
    constructor(parcel: Parcel) : this() {
        welkinType = parcel.readInt()
        resUrl = parcel.readString() ?: ""
        avatarUrl = parcel.readString() ?: ""
        nickName = parcel.readString() ?: ""
        showText = parcel.readString() ?: ""
        sign = parcel.readString() ?: ""
        sid = parcel.readLong()
        ssid = parcel.readLong()
        resid = parcel.readLong()
        opLevel = parcel.readInt()
        opTags = parcel.readString() ?: ""
        channelTag = parcel.readInt()
        duration = parcel.readInt()
        tpl = parcel.readLong()
        snapshotUrl = parcel.readString() ?: ""
        dpi = parcel.readString() ?: ""
        aid = parcel.readLong()
        watchCount = parcel.readInt()
        fake = parcel.readInt()
        expressionText = parcel.readString() ?: ""
        token = parcel.readString() ?: ""
        dynamicCover = parcel.readString() ?: ""
        audioUrl = parcel.readString() ?: ""
        audioStatusText = parcel.readString() ?: ""
        audioTimeText = parcel.readString() ?: ""
        audioReplyText = parcel.readString() ?: ""
        audioShowCount = parcel.readInt()
    }


    /**
     * 0 declares that the parcelled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so the nullable properties (showText, dynamicCover and the
     * audio texts) can be written as they are.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(welkinType)
        dest.writeString(resUrl)
        dest.writeString(avatarUrl)
        dest.writeString(nickName)
        dest.writeString(showText)
        dest.writeString(sign)
        dest.writeLong(sid)
        dest.writeLong(ssid)
        dest.writeLong(resid)
        dest.writeInt(opLevel)
        dest.writeString(opTags)
        dest.writeInt(channelTag)
        dest.writeInt(duration)
        dest.writeLong(tpl)
        dest.writeString(snapshotUrl)
        dest.writeString(dpi)
        dest.writeLong(aid)
        dest.writeInt(watchCount)
        dest.writeInt(fake)
        dest.writeString(expressionText)
        dest.writeString(token)
        dest.writeString(dynamicCover)
        dest.writeString(audioUrl)
        dest.writeString(audioStatusText)
        dest.writeString(audioTimeText)
        dest.writeString(audioReplyText)
        dest.writeInt(audioShowCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelkinConfigInfo> {
            override fun createFromParcel(source: Parcel): WelkinConfigInfo {
                return WelkinConfigInfo(source)
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<WelkinConfigInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prints every property, including token and result; non-null string properties are wrapped in
     * quotes, while nullable ones print bare, so a null shows as null.
     */
    override fun toString(): String {
        return "WelkinConfigInfo(welkinType=$welkinType, resUrl='$resUrl', avatarUrl='$avatarUrl'," +
                " nickName='$nickName', showText=$showText, sign='$sign', sid=$sid, ssid=$ssid, resid=$resid, " +
                "opLevel=$opLevel, opTags='$opTags', channelTag=$channelTag, duration=$duration, tpl=$tpl, " +
                "snapshotUrl='$snapshotUrl', dpi='$dpi', aid=$aid, watchCount=$watchCount, fake=$fake, " +
                "expressionText='$expressionText', token='$token', dynamicCover=$dynamicCover, audioUrl=$audioUrl, " +
                "audioStatusText=$audioStatusText, audioTimeText=$audioTimeText, audioReplyText=$audioReplyText, " +
                "audioShowCount=$audioShowCount, result=$result)"
    }

}

    /**
     * Serializes WelkinConfigInfo to and from JSON explicitly, field by field, instead of by
     * reflection. Primitive fields go through out.value and KnownTypeAdapters, and strings go
     * through TypeAdapters.STRING.
     */
    class `WelkinConfigInfo$TypeAdapter`(private val mGson: Gson) : com.google.gson.TypeAdapter<WelkinConfigInfo>() {
        /**
         * Keys are written in a fixed order that mirrors the property order; a null instance
         * becomes a JSON null literal instead of an object.
         */
        override fun write(out: JsonWriter, value: WelkinConfigInfo?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("welkinType")
            out.value(value.welkinType)

            // For the required strings (resUrl, avatarUrl, nickName, sign, opTags, snapshotUrl,
            // dpi, expressionText, token) a null raises IOException naming the getter instead of
            // omitting the key; the writer is then left partway through the object.
            if (value.resUrl != null) {
                out.name("resUrl")
                TypeAdapters.STRING.write(out, value.resUrl)
            } else if (value.resUrl == null) {
                throw IOException("getResUrl() cannot be null")
            }

            if (value.avatarUrl != null) {
                out.name("avatarUrl")
                TypeAdapters.STRING.write(out, value.avatarUrl)
            } else if (value.avatarUrl == null) {
                throw IOException("getAvatarUrl() cannot be null")
            }

            if (value.nickName != null) {
                out.name("nickName")
                TypeAdapters.STRING.write(out, value.nickName)
            } else if (value.nickName == null) {
                throw IOException("getNickName() cannot be null")
            }

            // Nullable strings are left out when null. Example: with showText = null no "showText"
            // key is written, so read keeps the default and the value comes back as an empty
            // string.
            if (value.showText != null) {
                out.name("showText")
                TypeAdapters.STRING.write(out, value.showText)
            }

            if (value.sign != null) {
                out.name("sign")
                TypeAdapters.STRING.write(out, value.sign)
            } else if (value.sign == null) {
                throw IOException("getSign() cannot be null")
            }

            out.name("sid")
            out.value(value.sid)
            out.name("ssid")
            out.value(value.ssid)
            out.name("resid")
            out.value(value.resid)
            out.name("opLevel")
            out.value(value.opLevel)

            if (value.opTags != null) {
                out.name("opTags")
                TypeAdapters.STRING.write(out, value.opTags)
            } else if (value.opTags == null) {
                throw IOException("getOpTags() cannot be null")
            }

            // channelTag goes out under its serialized name, not its property name.
            out.name("isGetChannelTag")
            out.value(value.channelTag)
            out.name("duration")
            out.value(value.duration)
            out.name("tpl")
            out.value(value.tpl)

            if (value.snapshotUrl != null) {
                out.name("snapshotUrl")
                TypeAdapters.STRING.write(out, value.snapshotUrl)
            } else if (value.snapshotUrl == null) {
                throw IOException("getSnapshotUrl() cannot be null")
            }

            if (value.dpi != null) {
                out.name("dpi")
                TypeAdapters.STRING.write(out, value.dpi)
            } else if (value.dpi == null) {
                throw IOException("getDpi() cannot be null")
            }

            out.name("aid")
            out.value(value.aid)
            out.name("watchCount")
            out.value(value.watchCount)
            out.name("isFake")
            out.value(value.fake)

            if (value.expressionText != null) {
                out.name("expressionText")
                TypeAdapters.STRING.write(out, value.expressionText)
            } else if (value.expressionText == null) {
                throw IOException("getExpressionText() cannot be null")
            }

            if (value.token != null) {
                out.name("token")
                TypeAdapters.STRING.write(out, value.token)
            } else if (value.token == null) {
                throw IOException("getToken() cannot be null")
            }

            // When dynamicCover is null the key is skipped, and read then leaves the property at
            // its default null, so null survives a JSON round trip here.
            if (value.dynamicCover != null) {
                out.name("dynamicCover")
                TypeAdapters.STRING.write(out, value.dynamicCover)
            }

            if (value.audioUrl != null) {
                out.name("audioUrl")
                TypeAdapters.STRING.write(out, value.audioUrl)
            }

            if (value.audioStatusText != null) {
                out.name("audioStatusText")
                TypeAdapters.STRING.write(out, value.audioStatusText)
            }

            if (value.audioTimeText != null) {
                out.name("audioTimeText")
                TypeAdapters.STRING.write(out, value.audioTimeText)
            }

            if (value.audioReplyText != null) {
                out.name("audioReplyText")
                TypeAdapters.STRING.write(out, value.audioReplyText)
            }

            // result is written even though it carries no @SerializedName, so a JSON round trip
            // keeps it.
            out.name("audioShowCount")
            out.value(value.audioShowCount)
            out.name("result")
            out.value(value.result)

            out.endObject()
        }

        /**
         * The reader is non-null asserted, so a null reader throws NullPointerException before
         * anything is read.
         */
        override fun read(`in`: JsonReader?): WelkinConfigInfo? {
            val token = `in`!!.peek()
            if (JsonToken.NULL == token) {
                `in`.nextNull()
                return null
            }

            // Any non-object value, such as a string, number or array, is consumed and turned into
            // null instead of an exception, so the caller sees a null result.
            if (JsonToken.BEGIN_OBJECT != token) {
                `in`.skipValue()
                return null
            }

            `in`.beginObject()
            val retVal = WelkinConfigInfo()
            // The required strings are staged in locals seeded with the instance's defaults (empty
            // strings), so a missing key keeps "" while an explicit JSON null makes the local null
            // and fails the checks after the loop.
            var resUrl: String? = retVal.resUrl
            var avatarUrl: String? = retVal.avatarUrl
            var nickName: String? = retVal.nickName
            var sign: String? = retVal.sign
            var opTags: String? = retVal.opTags
            var snapshotUrl: String? = retVal.snapshotUrl
            var dpi: String? = retVal.dpi
            var expressionText: String? = retVal.expressionText
            var tokenText: String? = retVal.token

            // Keys may come in any order; if a key appears twice, the later value overwrites the
            // earlier one.
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "welkinType" -> {
                        // Each primitive read passes the field's current value as a second
                        // argument alongside the reader.
                        retVal.welkinType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.welkinType)
                    }
                    "resUrl" -> {
                        resUrl = TypeAdapters.STRING.read(`in`)
                    }
                    "avatarUrl" -> {
                        avatarUrl = TypeAdapters.STRING.read(`in`)
                    }
                    "nickName" -> {
                        nickName = TypeAdapters.STRING.read(`in`)
                    }
                    "showText" -> {
                        // Nullable strings are assigned straight onto the instance, so a JSON null
                        // here is stored without any check.
                        retVal.showText = TypeAdapters.STRING.read(`in`)
                    }
                    "sign" -> {
                        sign = TypeAdapters.STRING.read(`in`)
                    }
                    "sid" -> {
                        retVal.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(`in`, retVal.sid)
                    }
                    "ssid" -> {
                        retVal.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(`in`, retVal.ssid)
                    }
                    "resid" -> {
                        retVal.resid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(`in`, retVal.resid)
                    }
                    "opLevel" -> {
                        retVal.opLevel = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.opLevel)
                    }
                    "opTags" -> {
                        opTags = TypeAdapters.STRING.read(`in`)
                    }
                    "isGetChannelTag" -> {
                        retVal.channelTag = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.channelTag)
                    }
                    "duration" -> {
                        retVal.duration = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.duration)
                    }
                    "tpl" -> {
                        retVal.tpl = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(`in`, retVal.tpl)
                    }
                    "snapshotUrl" -> {
                        snapshotUrl = TypeAdapters.STRING.read(`in`)
                    }
                    "dpi" -> {
                        dpi = TypeAdapters.STRING.read(`in`)
                    }
                    "aid" -> {
                        retVal.aid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(`in`, retVal.aid)
                    }
                    "watchCount" -> {
                        retVal.watchCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.watchCount)
                    }
                    "isFake" -> {
                        retVal.fake = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.fake)
                    }
                    "expressionText" -> {
                        expressionText = TypeAdapters.STRING.read(`in`)
                    }
                    "token" -> {
                        // Named tokenText because the local token already holds the JsonToken
                        // peeked at the start.
                        tokenText = TypeAdapters.STRING.read(`in`)
                    }
                    "dynamicCover" -> {
                        retVal.dynamicCover = TypeAdapters.STRING.read(`in`)
                    }
                    "audioUrl" -> {
                        retVal.audioUrl = TypeAdapters.STRING.read(`in`)
                    }
                    "audioStatusText" -> {
                        retVal.audioStatusText = TypeAdapters.STRING.read(`in`)
                    }
                    "audioTimeText" -> {
                        retVal.audioTimeText = TypeAdapters.STRING.read(`in`)
                    }
                    "audioReplyText" -> {
                        retVal.audioReplyText = TypeAdapters.STRING.read(`in`)
                    }
                    "audioShowCount" -> {
                        retVal.audioShowCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.audioShowCount)
                    }
                    "result" -> {
                        retVal.result = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(`in`, retVal.result)
                    }
                    else -> {
                        // Unknown keys are skipped with their whole value, nested objects
                        // included, so new server fields don't break parsing.
                        `in`.skipValue()
                    }
                }
            }
            // The object is closed before validation, so the reader has already moved past this
            // object when one of the IOExceptions below is thrown.
            `in`.endObject()
            // Example: {"resUrl":null,"nickName":"a"} leaves resUrl null and throws here, while {}
            // passes every check and returns an instance with all defaults.
            if (resUrl == null) {
                throw IOException("getResUrl() cannot be null")
            }

            if (avatarUrl == null) {
                throw IOException("getAvatarUrl() cannot be null")
            }

            if (nickName == null) {
                throw IOException("getNickName() cannot be null")
            }

            if (sign == null) {
                throw IOException("getSign() cannot be null")
            }

            if (opTags == null) {
                throw IOException("getOpTags() cannot be null")
            }

            if (snapshotUrl == null) {
                throw IOException("getSnapshotUrl() cannot be null")
            }

            if (dpi == null) {
                throw IOException("getDpi() cannot be null")
            }

            if (expressionText == null) {
                throw IOException("getExpressionText() cannot be null")
            }

            if (tokenText == null) {
                throw IOException("getToken() cannot be null")
            }
            // The staged values are copied onto the instance only after every check has passed; on
            // failure the partly filled retVal is never returned.
            retVal.resUrl = resUrl
            retVal.avatarUrl = avatarUrl
            retVal.nickName = nickName
            retVal.sign = sign
            retVal.opTags = opTags
            retVal.snapshotUrl = snapshotUrl
            retVal.dpi = dpi
            retVal.expressionText = expressionText
            retVal.token = tokenText
            return retVal
        }

        companion object {
            @JvmField
            val TYPE_TOKEN: TypeToken<WelkinConfigInfo> = TypeToken.get(WelkinConfigInfo::class.java)
        }

    }
