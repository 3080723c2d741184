/*
 * Bundles one chat room list entry: a sort key, the nested ChatRoomInfo, a required list of
 * ChatSpeakInfo and an optional list of ChatAnchorInfo. JSON carries all four fields through the
 * adapter below, which hands each nested value to adapters obtained from Gson once at
 * construction. The parcel form carries less, so an instance rebuilt from a parcel has sort 0,
 * empty speakInfos and empty anchors beside its roomInfo.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.stag.lib.KnownTypeAdapters
import com.yy.stag.lib.UseStag
import java.io.IOException
import java.util.ArrayList

@UseStag
class ChatRoomItemInfo() : Parcelable {
    @SerializedName("sort")
    var sort:Int = 0

    @SerializedName("roomInfo")
    var roomInfo:ChatRoomInfo? = null
        get() = field
        set(value) {
            field = value
        }


    /**
     * Non-null by type, and the JSON adapter treats it as required when both writing and reading.
     */
    @SerializedName("speakInfos")
    var speakInfos:ArrayList<ChatSpeakInfo> = ArrayList()
        get() = field
        set(value) {
            field = value
        }

    /**
     * When this is null, the JSON writer omits the anchors key.
     */
    @SerializedName("anchors")
    var anchors:List<ChatAnchorInfo>? = ArrayList()
        get() = field
        set(value) {
            field = value
        }

    // only roomInfo is carried through the parcel
    constructor(parcel: Parcel) : this() {
        // The class loader lets readParcelable resolve ChatRoomInfo; a null roomInfo written by
        // writeToParcel comes back as null.
        roomInfo = parcel.readParcelable(ChatRoomInfo::class.java.classLoader)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeParcelable(roomInfo, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChatRoomItemInfo(roomInfo=$roomInfo, speakInfos=$speakInfos)," +
                " anchors=$anchors"
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomItemInfo> {
        override fun createFromParcel(parcel: Parcel): ChatRoomItemInfo {
            return ChatRoomItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatRoomItemInfo?> {
            return arrayOfNulls(size)
        }
    }

}

    class `ChatRoomItemInfo$TypeAdapter`(gson:Gson) : com.google.gson.TypeAdapter<ChatRoomItemInfo>() {

        private val mGson:Gson = gson
        /**
         * Gson supplies the element adapters for ChatRoomInfo, ChatSpeakInfo and ChatAnchorInfo by
         * their TYPE_TOKENs. The two list adapters wrap the element adapters: one builds ArrayList
         * instances to match speakInfos, the other plain List instances for anchors.
         */
        private val mTypeAdapter0:com.google.gson.TypeAdapter<ChatRoomInfo> = gson.getAdapter(`ChatRoomInfo$TypeAdapter`.TYPE_TOKEN)
        private val mTypeAdapter1:com.google.gson.TypeAdapter<ChatSpeakInfo> = gson.getAdapter(
            `ChatSpeakInfo$TypeAdapter`.TYPE_TOKEN)
        private val mTypeAdapter2:com.google.gson.TypeAdapter<ArrayList<ChatSpeakInfo>> = KnownTypeAdapters.ListTypeAdapter(mTypeAdapter1,
            KnownTypeAdapters.ArrayListInstantiator())
        private val mTypeAdapter3:com.google.gson.TypeAdapter<ChatAnchorInfo> = gson.getAdapter(
            `ChatAnchorInfo$TypeAdapter`.TYPE_TOKEN)
        private val mTypeAdapter4:com.google.gson.TypeAdapter<List<ChatAnchorInfo>> = KnownTypeAdapters.ListTypeAdapter(mTypeAdapter3,
            KnownTypeAdapters.ListInstantiator())

        override fun write(out: JsonWriter, value: ChatRoomItemInfo?) {
            // a null object is written as JSON null
            value?:out.nullValue().also { return }
            // sort is always written, and roomInfo and anchors are dropped when null. A null
            // speakInfos aborts the write with IOException, so a completed write always contains a
            // speakInfos key.
            out.run {
                beginObject()
                name("sort")
                this.value(value.sort)
                if (value.roomInfo!= null) {
                    name("roomInfo")
                    mTypeAdapter0.write(this, value.roomInfo)
                }
                if (value.speakInfos!= null) {
                    name("speakInfos")
                    mTypeAdapter2.write(this, value.speakInfos)
                } else if (value.speakInfos==null) {
                    throw IOException("getSpeakInfos() cannot be null")
                }
                if (value.anchors!= null) {
                    name("anchors")
                    mTypeAdapter4.write(this, value.anchors)
                }
                endObject()
            }
        }

        /**
         * A null token gives null, and any other non-object value is skipped and gives null, the
         * same handling as the nested adapters.
         */
        override fun read(`in`: JsonReader): ChatRoomItemInfo? {
            val jsonToken = `in`.peek()
            if (JsonToken.NULL==jsonToken) {
                `in`.nextNull()
                return null
            }
            if (JsonToken.BEGIN_OBJECT!=jsonToken) {
                `in`.skipValue()
                return null
            }
            var res = ChatRoomItemInfo()
            // Held in a nullable local because the list adapter's result may be null while the
            // field type cannot be. It starts at the default empty list, so {"sort":3} parses to
            // sort 3 with no speakers.
            var speakInfos: ArrayList<ChatSpeakInfo>? = res.speakInfos
            `in`.run {
                beginObject()
                while(hasNext()) {
                    var _name = nextName()
                    when(_name) {
                        "sort" -> res.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(this,
                            res.sort)
                        "roomInfo" -> res.roomInfo = mTypeAdapter0.read(this)
                        "speakInfos" -> speakInfos = mTypeAdapter2.read(this)
                        "anchors" -> res.anchors = mTypeAdapter4.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                // The check runs after endObject, so the whole object is consumed before a null
                // list fails the read.
                if (speakInfos==null) {
                    throw IOException("getSpeakInfos() cannot be null")
                }
                res.speakInfos = speakInfos
                return res
            }
        }


        companion object {
            @JvmField
            val TYPE_TOKEN:TypeToken<ChatRoomItemInfo> = TypeToken.get(ChatRoomItemInfo::class.java)
        }


    }
