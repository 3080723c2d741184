/*
 * Models one chat anchor with three Long ids and two nullable strings, and moves it two ways. One
 * path goes through Android parcels via writeToParcel, the Parcel constructor and CREATOR. The
 * other goes to and from JSON via the hand-written Gson adapter. The two paths are independent,
 * each with its own fixed field order, and both start from a default instance with zero ids and
 * empty strings.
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
class ChatAnchorInfo() : Parcelable {
    @SerializedName("uid")
    var uid:Long = 0
        get() = field

    @SerializedName("sid")
    var sid:Long = 0
        get() = field

    @SerializedName("ssid")
    var ssid:Long = 0
        get() = field

    @SerializedName("nick")
    var nick:String? = ""
        get() = field

    @SerializedName("avatar")
    var avatar:String? = ""
        get() = field

    /**
     * Reads fields in exactly the order writeToParcel writes them (uid, sid, ssid, nick, avatar);
     * changing the order on one side only shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readLong()
        sid = parcel.readLong()
        ssid = parcel.readLong()
        nick = parcel.readString()
        avatar = parcel.readString()
    }

    /**
     * A null nick or avatar is written as a null string and comes back as null through readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            writeLong(uid)
            writeLong(sid)
            writeLong(ssid)
            writeString(nick)
            writeString(avatar)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChatAnchorInfo(uid = $uid, sid = $sid, ssid = $ssid, nick = $nick, avatar = $avatar)"
    }

    /**
     * Android looks this object up by the name CREATOR to rebuild instances from a parcel;
     * newArray only allocates an empty typed array.
     */
    companion object CREATOR : Parcelable.Creator<ChatAnchorInfo> {
        override fun createFromParcel(parcel: Parcel): ChatAnchorInfo {
            return ChatAnchorInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatAnchorInfo?> {
            return arrayOfNulls(size)
        }
    }


}

    /**
     * Its key names match the SerializedName values on ChatAnchorInfo.
     */
    class `ChatAnchorInfo$TypeAdapter`(gson:Gson) : com.google.gson.TypeAdapter<ChatAnchorInfo>() {

        private val mGson:Gson = gson

        override fun write(out: JsonWriter, value: ChatAnchorInfo?) {
            // a null object is written as JSON null
            value?:out.nullValue().also {
                return
            }
            // The three ids are always written, but a null nick or avatar drops its key instead of
            // writing null, so with both strings null the output is {"uid":1,"sid":2,"ssid":3} for
            // ids 1, 2, 3.
            out.run {
                beginObject()
                name("uid")
                this.value(value.uid)
                name("sid")
                this.value(value.sid)
                name("ssid")
                this.value(value.ssid)
                if (value.nick != null) {
                    name("nick")
                    TypeAdapters.STRING.write(this, value.nick)
                }
                if (value.avatar != null) {
                    name("avatar")
                    TypeAdapters.STRING.write(this, value.avatar)
                }
                endObject()
            }
        }

        /**
         * A JSON null gives null; any other non-object value, such as a bare number, is skipped so
         * the stream moves past it, and also gives null.
         */
        override fun read(`in`: JsonReader): ChatAnchorInfo? {
            val jsonToken = `in`.peek()
            if (JsonToken.NULL==jsonToken) {
                `in`.nextNull()
                return null
            }
            if (JsonToken.BEGIN_OBJECT!=jsonToken) {
                `in`.skipValue()
                return null
            }
            // Fields start at their defaults, so a missing key keeps them: {"uid":7} gives sid 0,
            // ssid 0 and empty nick and avatar. An explicit "nick":null sets nick to null through
            // the STRING adapter, and unknown keys are skipped.
            var res:ChatAnchorInfo = ChatAnchorInfo()
            `in`.run {
                beginObject()
                while(hasNext()) {
                    val _name = nextName()
                    when(_name) {
                        "uid" -> res.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(this,
                            res.uid)
                        "sid" -> res.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(this,
                            res.sid)
                        "ssid" -> res.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(this,
                            res.ssid)
                        "nick" -> res.nick = TypeAdapters.STRING.read(this)
                        "avatar" -> res.avatar = TypeAdapters.STRING.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                return res
            }
        }

        companion object {
            @JvmField
            val TYPE_TOKEN:TypeToken<ChatAnchorInfo> = TypeToken.get(ChatAnchorInfo::class.java)
        }

    }
