/*
 * Holds the server's teen-mode record (uid, state, password, hdidState) and converts it to and
 * from JSON with a hand-written Gson adapter. The adapter writes the fields in a fixed order. It
 * reads keys in any order and skips unknown ones. On both paths a null password raises an
 * IOException rather than producing a record without one.
 */
package com.garvato.core.young.entry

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

@UseStag
class TeenModeEntry {
    @SerializedName("uid")
    var uid: Long = 0L
    @SerializedName("state")
    var state: Boolean = false
    @SerializedName("password")
    var password: String = ""
    @SerializedName("hdidState")
    var hdidState: Boolean = false

    override fun toString(): String {
        return "TeenModeEntry(uid=$uid, state=$state, password='$password', hdidState=$hdidState)"
    }

}

    class `TeenModeEntry$TypeAdapter`(private val mGson : Gson) : com.google.gson.TypeAdapter<TeenModeEntry>() {

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: TeenModeEntry?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("uid")
            writer.value(value.uid)
            writer.name("state")
            writer.value(value.state)
            // The password goes through Gson's string adapter, and a null value stops
            // serialization with an IOException.
            if (value.password !=null) {
                writer.name("password")
                TypeAdapters.STRING.write(writer, value.password)
            } else if (value.password == null) {
                throw IOException("getPassword() cannot be null")
            }
            writer.name("hdidState")
            writer.value(value.hdidState)
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): TeenModeEntry? {
            // A JSON null yields a null entry, and any non-object value is skipped and also yields
            // null, so callers must handle a null result.
            val peek = reader.peek()

            if (JsonToken.NULL == peek) {
                reader.nextNull()
                return null
            }

            if (JsonToken.BEGIN_OBJECT != peek) {
                // Just skip.
                reader.skipValue()
                return null
            }


            reader.beginObject()
            // Keys absent from the JSON keep these defaults. For example, {"uid":7} gives uid 7,
            // state false, hdidState false and an empty password.
            val object0 = TeenModeEntry()
            // The password is buffered here because Gson's string adapter returns null for a JSON
            // null. So {"password":null} reaches the check below and throws instead of leaving a
            // null in the entry.
            var password: String? = object0.password
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "uid" -> object0.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, object0.uid)
                    "state" -> object0.state = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object0.state)
                    "password" -> password = TypeAdapters.STRING.read(reader)
                    "hdidState" -> object0.hdidState = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object0.hdidState)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()
            if (password == null) {
                throw IOException("getPassword() cannot be null")
            }
            object0.password = password
            return object0
        }

        companion object {
            @JvmField
            val TYPE_TOKEN: TypeToken<TeenModeEntry> = TypeToken.get(TeenModeEntry::class.java)
        }
    }
