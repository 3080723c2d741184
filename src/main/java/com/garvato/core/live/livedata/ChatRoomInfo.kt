/*
 * Models a chat room summary and serializes it two ways. Android parcels go through writeToParcel,
 * the Parcel constructor and CREATOR, and JSON goes through the hand-written Gson adapter below.
 * Both paths start from an instance whose Long fields are 0 and whose String fields are empty.
 * ChatRoomItemInfo nests this type, reaching the JSON side through TYPE_TOKEN and the parcel side
 * through writeParcelable.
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

@UseStag
class ChatRoomInfo() : Parcelable {


    /**
     * Long ids default to 0 and strings to empty; the strings are nullable because both the parcel
     * reader and the JSON reader can store null into them.
     */
    @SerializedName("aid")
    var aid:Long = 0
        get() = field

    @SerializedName("nick")
    var nick:String? = ""
        get() = field

    @SerializedName("avatar")
    var avatar:String? = ""
        get() = field

    @SerializedName("title")
    var title:String? = ""
        get() = field

    @SerializedName("sid")
    var sid:Long = 0
        get() = field

    @SerializedName("ssid")
    var ssid:Long = 0
        get() = field

    @SerializedName("pic")
    var pic:String? = ""
        get() = field

    /**
     * Must read in the same sequence writeToParcel writes: aid, nick, avatar, title, sid, ssid,
     * pic. Long and String reads are interleaved, so a single swap misaligns every later field.
     */
    constructor(parcel: Parcel) : this() {
        aid = parcel.readLong()
        nick = parcel.readString()
        avatar = parcel.readString()
        title = parcel.readString()
        sid = parcel.readLong()
        ssid = parcel.readLong()
        pic = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(aid)
        dest.writeString(nick)
        dest.writeString(avatar)
        dest.writeString(title)
        dest.writeLong(sid)
        dest.writeLong(ssid)
        dest.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChatRoomInfo(aid=$aid, nick=$nick, avatar=$avatar," +
                " title=$title, sid=$sid, ssid=$ssid, pic=$pic)"
    }

    /**
     * Android uses this object by its CREATOR name to rebuild instances, including when
     * ChatRoomItemInfo calls readParcelable.
     */
    companion object CREATOR : Parcelable.Creator<ChatRoomInfo> {
        override fun createFromParcel(parcel: Parcel): ChatRoomInfo {
            return ChatRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatRoomInfo?> {
            return arrayOfNulls(size)
        }
    }

}

    /**
     * Its key names mirror the SerializedName values on ChatRoomInfo.
     */
    class `ChatRoomInfo$TypeAdapter`(gson: Gson) : com.google.gson.TypeAdapter<ChatRoomInfo>() {
        private val mGson:Gson = gson
        override fun write(out: JsonWriter, value: ChatRoomInfo?) {
            // a null object is written as JSON null
            value?:out.nullValue().also { return }
            // Keys come out in field order, with aid, sid and ssid always present; each null
            // string omits its key. A room with aid 9, zero sid and ssid and all strings null
            // writes {"aid":9,"sid":0,"ssid":0}.
            out.run {
                beginObject()
                name("aid")
                this.value(value.aid)
                if (value.nick!= null) {
                    name("nick")
                    TypeAdapters.STRING.write(this, value.nick)
                }
                if (value.avatar!= null) {
                    name("avatar")
                    TypeAdapters.STRING.write(this, value.avatar)
                }
                if (value.title!= null) {
                    name("title")
                    TypeAdapters.STRING.write(this, value.title)
                }
                name("sid")
                this.value(value.sid)
                name("ssid")
                this.value(value.ssid)
                if (value.pic!= null) {
                    name("pic")
                    TypeAdapters.STRING.write(this, value.pic)
                }
                endObject()
            }
        }

        /**
         * Returns null for a JSON null and for any non-object value, which is skipped so the
         * stream stays positioned after it.
         */
        override fun read(`in`: JsonReader): ChatRoomInfo? {
            val jsonToken = `in`.peek()
            if (JsonToken.NULL==jsonToken) {
                `in`.nextNull()
                return null
            }
            if (JsonToken.BEGIN_OBJECT!=jsonToken) {
                `in`.skipValue()
                return null
            }
            // Keys may arrive in any order, and a missing key leaves its default. "title":null
            // sets title to null, and unknown keys are skipped, so {"aid":4,"extra":1} gives aid 4
            // with empty strings and zero ids.
            var res = ChatRoomInfo()
            `in`.run {
                beginObject()
                while(hasNext()) {
                    val _name = nextName()
                    when(_name) {
                        "aid" -> res.aid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(this,
                            res.aid)
                        "nick" -> res.nick = TypeAdapters.STRING.read(this)
                        "avatar" -> res.avatar = TypeAdapters.STRING.read(this)
                        "title" -> res.title = TypeAdapters.STRING.read(this)
                        "sid" -> res.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(this,
                            res.sid)
                        "ssid" -> res.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(this,
                            res.ssid)
                        "pic" -> res.pic = TypeAdapters.STRING.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                return res
            }
        }

        /**
         * Exposed as a static field so other adapters can ask Gson for the ChatRoomInfo adapter by
         * this token.
         */
        companion object {
            @JvmField
            val TYPE_TOKEN:TypeToken<ChatRoomInfo> = TypeToken.get(ChatRoomInfo::class.java)
        }
    }
