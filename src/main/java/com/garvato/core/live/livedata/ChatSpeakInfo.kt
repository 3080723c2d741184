/*
 * Holds one chat message, the sender's uid, nick and avatar plus the text, and moves it through
 * Android parcels and JSON. writeToParcel and the Parcel constructor must keep the same field
 * order, and the companion type adapter maps each property to a JSON key of the same name.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.stag.lib.UseStag
import java.io.IOException

@UseStag
class ChatSpeakInfo : Parcelable {
    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("nick")
    var nick: String? = ""

    @SerializedName("avatar")
    var avatar: String? = ""

    @SerializedName("content")
    var content: String? = ""


    /**
     * The order uid, nick, avatar, content must match the Parcel constructor; writeString accepts
     * null, and readString gives it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Includes the message content, so logging this object prints the message text.
     */
    override fun toString(): String {
        return "ChatSpeakInfo(uid=$uid, nick=$nick, avatar=$avatar, content=$content)"
    }

    constructor()

    /**
     * Calls the empty constructor first so the defaults exist, then overwrites every field from
     * the parcel.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readLong()
        nick = parcel.readString()
        avatar = parcel.readString()
        content = parcel.readString()
    }


    companion object CREATOR : Parcelable.Creator<ChatSpeakInfo> {
        override fun createFromParcel(parcel: Parcel): ChatSpeakInfo {
            return ChatSpeakInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatSpeakInfo?> {
            return arrayOfNulls(size)
        }
    }


}

/**
 * Unlike the chat room adapter, this one has no required keys: any field may be absent without an
 * error.
 */
class `ChatSpeakInfo$TypeAdapter`(gson: Gson) : TypeAdapter<ChatSpeakInfo>() {

    private val mGson: Gson = gson

    companion object {
        @JvmField
        val TYPE_TOKEN: TypeToken<ChatSpeakInfo> = TypeToken.get(ChatSpeakInfo::class.java)
    }

    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, chatSpeakInfo: ChatSpeakInfo?) {
        if (null == chatSpeakInfo) {
            jsonWriter.nullValue()
            return
        }

        jsonWriter.beginObject()

        jsonWriter.name("uid")
        // uid is always written, even when 0; the string fields below are left out when null.
        jsonWriter.value(chatSpeakInfo.uid)

        chatSpeakInfo.nick?.let {
            jsonWriter.name("nick")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, chatSpeakInfo.nick)
        }

        chatSpeakInfo.avatar?.let {
            jsonWriter.name("avatar")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, chatSpeakInfo.avatar)
        }

        chatSpeakInfo.content?.let {
            jsonWriter.name("content")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, chatSpeakInfo.content)
        }

        jsonWriter.endObject()

    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): ChatSpeakInfo? {
        // A JSON null returns null, and a non-object value is skipped and also returns null.
        val jsonToken = jsonReader.peek()
        if (JsonToken.NULL == jsonToken) {
            jsonReader.nextNull()
            return null
        }
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            jsonReader.skipValue()
            return null
        }
        jsonReader.beginObject()
        // Fields start from their defaults, so an absent key leaves uid at 0 and the strings
        // empty, while an explicit JSON null for a string sets it to null; unknown keys are
        // skipped.
        val newInstance = ChatSpeakInfo()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()

            when (name) {
                "uid" -> newInstance.uid = com.yy.stag.lib.KnownTypeAdapters.PrimitiveLongTypeAdapter.read(jsonReader, newInstance.uid)
                "nick" -> newInstance.nick = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "avatar" -> newInstance.avatar = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "content" -> newInstance.content = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()

        return newInstance
    }

}
