/*
 * Models a friend's optional head image URL and an integer sex code, with a hand-written Gson
 * TypeAdapter for it. Writing leaves out a null headUrl and always writes sex as a number. Reading
 * returns null for a JSON null or any non-object value, skips unknown keys, and leaves absent keys
 * at the constructor defaults.
 */
package com.garvato.core.live.livedata

import com.yy.mobile.util.DontProguardClass
import com.yy.stag.lib.UseStag
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import com.yy.stag.lib.KnownTypeAdapters

@UseStag
@DontProguardClass
data class FriendInfo(var headUrl: String? = null, var sex: Int = 0)

class `FriendInfo$TypeAdapter`(gson: Gson) : TypeAdapter<FriendInfo>() {

    private val mGson: Gson = gson

    companion object {
        @JvmField
        val TYPE_TOKEN: TypeToken<FriendInfo> = TypeToken.get(FriendInfo::class.java)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: FriendInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value.headUrl?.let {
            writer.name("headUrl")
            TypeAdapters.STRING.write(writer, it)
        }
        writer.name("sex")
        // JsonWriter.value takes a long, so the Int sex is widened. For example, 1 is written as
        // 1.
        writer.value(value.sex.toLong())
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): FriendInfo? {
        val peek = reader.peek()
        if (JsonToken.NULL == peek) {
            reader.nextNull()
            return null
        }
        // A non-object value is skipped whole so the surrounding parse can go on; the result is
        // null, not a FriendInfo.
        if (JsonToken.BEGIN_OBJECT != peek) {
            reader.skipValue()
            return null
        }
        reader.beginObject()
        // Starts from FriendInfo(null, 0), so {} reads back as headUrl null and sex 0.
        val result = FriendInfo()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "headUrl" -> result.headUrl = TypeAdapters.STRING.read(reader)
                "sex" -> result.sex = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, result.sex)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return result
    }
}
