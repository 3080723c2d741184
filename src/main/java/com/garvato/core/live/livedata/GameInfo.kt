/*
 * Models a two-sided PK game state: left and right scores, left and right colours, and a list of
 * right-side avatar strings, all nullable. A hand-written Gson TypeAdapter writes only the
 * non-null fields, so a fresh GameInfo serialises as {}. Reading builds an instance, fills each
 * known key, skips the rest, and returns null for a JSON null or non-object input. Null therefore
 * stands for a key that was absent.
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
class GameInfo {
    var pkLeft: Long? = null
    var pkRight: Long? = null
    var colorLeft: String? = null
    var colorRight: String? = null

    var avatarsRight: MutableList<String>? = null
}

class `GameInfo$TypeAdapter`(gson: Gson) : TypeAdapter<GameInfo>() {

    private val mGson: Gson = gson

    /**
     * Built once for each adapter instance and reused for every avatarsRight value; each list
     * element goes through the string adapter.
     */
    private val mTypeAdapter0: TypeAdapter<MutableList<String>> =
        KnownTypeAdapters.ListTypeAdapter(TypeAdapters.STRING, KnownTypeAdapters.ListInstantiator())

    companion object {
        @JvmField
        val TYPE_TOKEN: TypeToken<GameInfo> = TypeToken.get(GameInfo::class.java)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: GameInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Each nullable field is written only when set. A GameInfo with just pkLeft = 3 gives
        // {"pkLeft":3}.
        value.pkLeft?.let {
            writer.name("pkLeft")
            KnownTypeAdapters.LONG.write(writer, it)
        }
        value.pkRight?.let {
            writer.name("pkRight")
            KnownTypeAdapters.LONG.write(writer, it)
        }
        value.colorLeft?.let {
            writer.name("colorLeft")
            TypeAdapters.STRING.write(writer, it)
        }
        value.colorRight?.let {
            writer.name("colorRight")
            TypeAdapters.STRING.write(writer, it)
        }
        value.avatarsRight?.let {
            writer.name("avatarsRight")
            mTypeAdapter0.write(writer, it)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): GameInfo? {
        val peek = reader.peek()
        if (JsonToken.NULL == peek) {
            reader.nextNull()
            return null
        }
        // A non-object value is consumed whole, keeping the reader lined up with the value that
        // follows.
        if (JsonToken.BEGIN_OBJECT != peek) {
            reader.skipValue()
            return null
        }
        reader.beginObject()
        val result = GameInfo()
        // Keys may come in any order. A repeated key overwrites the earlier value, and unknown
        // keys are skipped so that newer server fields do not break parsing.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "pkLeft" -> result.pkLeft = KnownTypeAdapters.LONG.read(reader)
                "pkRight" -> result.pkRight = KnownTypeAdapters.LONG.read(reader)
                "colorLeft" -> result.colorLeft = TypeAdapters.STRING.read(reader)
                "colorRight" -> result.colorRight = TypeAdapters.STRING.read(reader)
                "avatarsRight" -> result.avatarsRight = mTypeAdapter0.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return result
    }
}
