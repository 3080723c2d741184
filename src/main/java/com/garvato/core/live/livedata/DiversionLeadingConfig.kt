/*
 * Models a leading config with avatar, background and content strings, plus a hand-written Gson
 * TypeAdapter that writes and reads it key by key. Writing leaves out a null avatar or background
 * but always writes content. Reading returns null for a JSON null or any non-object value, skips
 * unknown keys, and fails with IOException when content is JSON null. Keys that are absent keep
 * their field defaults.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName
import com.yy.stag.lib.UseStag
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@UseStag
class DiversionLeadingConfig {

    @SerializedName("avatar")
    var avatar: String? = ""

    @SerializedName("background")
    var background: String? = ""

    @SerializedName("content")
    var content: String = ""
}

class `DiversionLeadingConfig$TypeAdapter`(gson: Gson) : TypeAdapter<DiversionLeadingConfig>() {

    private val mGson: Gson = gson

    companion object {
        @JvmField
        val TYPE_TOKEN: TypeToken<DiversionLeadingConfig> = TypeToken.get(DiversionLeadingConfig::class.java)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: DiversionLeadingConfig?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // A null avatar leaves out the key. Reading the result back gives the default "" rather
        // than null, so a write-then-read does not keep null.
        value.avatar?.let {
            writer.name("avatar")
            TypeAdapters.STRING.write(writer, it)
        }
        value.background?.let {
            writer.name("background")
            TypeAdapters.STRING.write(writer, it)
        }
        writer.name("content")
        TypeAdapters.STRING.write(writer, value.content)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): DiversionLeadingConfig? {
        val peek = reader.peek()
        if (JsonToken.NULL == peek) {
            reader.nextNull()
            return null
        }
        // A non-object value, such as a string or array, is consumed whole so the reader stays
        // lined up on the next value; the caller gets null instead of an error.
        if (JsonToken.BEGIN_OBJECT != peek) {
            reader.skipValue()
            return null
        }
        reader.beginObject()
        // The fields start from their initialisers, so {} reads as avatar "", background "",
        // content "". An explicit "avatar": null, by contrast, sets avatar to null.
        val result = DiversionLeadingConfig()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.nextName()) {
                "avatar" -> result.avatar = TypeAdapters.STRING.read(reader)
                "background" -> result.background = TypeAdapters.STRING.read(reader)
                "content" -> result.content = TypeAdapters.STRING.read(reader)
                    ?: throw IOException("getContent() cannot be null")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return result
    }
}
