/*
 * Converts LiveNavRowData to and from a Gson JSON object with the keys code, message, data and
 * extendInfo. Both directions use adapters set up in init: the LiveNavInfo adapter is fetched from
 * Gson and wrapped in a list adapter for data, and a NavExtendInfo adapter is fetched for
 * extendInfo. Reading starts from a default LiveNavRowData, so any key absent from the JSON keeps
 * its default value.
 */
package com.garvato.core.live.livenav

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.stag.lib.KnownTypeAdapters
import java.io.IOException

class `LiveNavRowData$TypeAdapter`(gson: Gson) : TypeAdapter<LiveNavRowData>() {
    private val mGson: Gson
    private val mTypeAdapter0: TypeAdapter<LiveNavInfo>
    private val mTypeAdapter1: TypeAdapter<List<LiveNavInfo>>
    private val mTypeAdapter2: TypeAdapter<NavExtendInfo>

    override fun write(writer: JsonWriter, value: LiveNavRowData?) {
        // A null row is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("code")
        writer.value(value.code.toLong())
        if (value.message != null) {
            writer.name("message")
            TypeAdapters.STRING.write(writer, value.message)
        } else if (value.message == null) {
            throw IOException("getMessage() cannot be null")
        }
        if (value.data != null) {
            writer.name("data")
            mTypeAdapter1.write(writer, value.data)
        } else if (value.data == null) {
            throw IOException("data cannot be null")
        }
        if (value.extendInfo != null) {
            writer.name("extendInfo")
            mTypeAdapter2.write(writer, value.extendInfo)
        } else if (value.extendInfo == null) {
            throw IOException("getExtendInfo() cannot be null")
        }
        writer.endObject()
    }

    override fun read(reader: JsonReader): LiveNavRowData? {
        val peek = reader.peek()
        if (JsonToken.NULL == peek) {
            reader.nextNull()
            return null
        }
        // Any other token, such as an array or a string, is consumed whole and read as a null row,
        // so the parse around it can go on.
        if (JsonToken.BEGIN_OBJECT != peek) {
            reader.skipValue()
            return null
        }
        reader.beginObject()
        // Nullable locals hold message, data and extendInfo so that an explicit JSON null is
        // caught after the loop and never reaches the object.
        val result = LiveNavRowData()
        var message: String? = result.message
        var data: List<LiveNavInfo>? = result.data
        var extendInfo: NavExtendInfo? = result.extendInfo
        // Example: {"code":5,"extra":[1]} gives code 5 and skips extra whole. It leaves message
        // empty, data an empty list and extendInfo a default NavExtendInfo.
        while (reader.hasNext()) {
            val name = reader.nextName()
            // An unknown key has its whole value skipped, so extra keys do not stop the parse.
            when (name) {
                "code" -> result.code = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(
                    reader,
                    result.code
                )
                "message" -> message = TypeAdapters.STRING.read(reader)
                "data" -> data = mTypeAdapter1.read(reader)
                "extendInfo" -> extendInfo = mTypeAdapter2.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // An explicit JSON null for message, data or extendInfo fails here with an IOException
        // rather than returning a partial object.
        if (message == null) {
            throw IOException("getMessage() cannot be null")
        }
        if (data == null) {
            throw IOException("data cannot be null")
        }
        if (extendInfo == null) {
            throw IOException("getExtendInfo() cannot be null")
        }
        result.message = message
        result.data = data
        result.extendInfo = extendInfo
        return result
    }

    companion object {
        @JvmField
        val TYPE_TOKEN: TypeToken<LiveNavRowData> = TypeToken.get(LiveNavRowData::class.java)
    }

    init {
        val typeToken0 = TypeToken.get<NavExtendInfo>(NavExtendInfo::class.java)
        mTypeAdapter0 = gson.getAdapter(`LiveNavInfo$TypeAdapter`.TYPE_TOKEN)
        // The list adapter passes each element of data to mTypeAdapter0.
        mTypeAdapter1 = KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0, KnownTypeAdapters.ListInstantiator())
        mTypeAdapter2 = gson.getAdapter(typeToken0)
        mGson = gson
    }
}
