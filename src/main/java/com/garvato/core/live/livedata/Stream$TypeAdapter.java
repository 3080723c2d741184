/*
 * Converts Stream objects to and from JSON for Gson, one field at a time, under keys such as
 * "a_rate" and "v_stream_name". write always emits the int fields but emits the two names and the
 * extend map only when they are non-null. read walks the keys of one JSON object, fills a fresh
 * Stream, and skips keys it does not know. The extend map goes through a map adapter built once in
 * the constructor, with string keys and string values.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;
import java.util.Map;

public final class Stream$TypeAdapter extends TypeAdapter<Stream> {
    /**
     * Token for Stream, in the same form that other adapters pass to Gson.getAdapter when they
     * need a Stream adapter.
     */
    public static final TypeToken<Stream> TYPE_TOKEN = TypeToken.get(Stream.class);

    private final Gson mGson;
    private final TypeAdapter<Map<String, String>> mExtendAdapter;

    public Stream$TypeAdapter(Gson gson) {
        mGson = gson;
        // Built once per adapter instance and reused for every read and write; the raw cast only
        // bridges the generic type of the map adapter.
        mExtendAdapter = (TypeAdapter)new KnownTypeAdapters.MapTypeAdapter(TypeAdapters.STRING, TypeAdapters.STRING, new KnownTypeAdapters.MapInstantiator());
    }

    @Override
    public void write(JsonWriter out, Stream value) throws IOException {
        // A null Stream becomes a JSON null, which read turns back into null.
        if(value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("a_encoderType");
        out.value(value.aEncoderType);
        out.name("a_rate");
        out.value(value.aRate);
        // A null name is left out rather than written as null; on read the key is then absent and
        // the field keeps its default of null.
        if(value.aStreamName != null) {
            out.name("a_stream_name");
            TypeAdapters.STRING.write(out, value.aStreamName);
        }
        out.name("v_encoderType");
        out.value(value.vEncoderType);
        out.name("v_rate");
        out.value(value.vRate);
        if(value.vStreamName != null) {
            out.name("v_stream_name");
            TypeAdapters.STRING.write(out, value.vStreamName);
        }
        out.name("pair");
        out.value(value.pair);
        out.name("v_wh_ratio");
        out.value(value.vWhRatio);
        // A null map is left out, but a freshly built Stream starts with an empty HashMap, so
        // writing extend = null and reading it back gives an empty map, not null.
        if(value.extend != null) {
            out.name("extend");
            mExtendAdapter.write(out, value.extend);
        }
        out.endObject();
    }

    @Override
    public Stream read(JsonReader in) throws IOException {
        // Peeking first lets a JSON null, or any non-object value such as an array or number, be
        // consumed whole and answered with null instead of failing in beginObject.
        JsonToken jsonToken = in.peek();
        if(jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        if(jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // The new instance starts with int fields at 0 and extend as an empty map, so any key
        // missing from the JSON keeps that default.
        Stream instance = new Stream();
        while (in.hasNext()){
            String name = in.nextName();
            switch (name){
                case "a_encoderType": {
                    // The current field value, 0 on a fresh instance, is passed in along with the
                    // reader.
                    instance.aEncoderType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.aEncoderType);
                    break;
                }
                case "a_rate": {
                    instance.aRate = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.aRate);
                    break;
                }
                case "a_stream_name": {
                    instance.aStreamName = TypeAdapters.STRING.read(in);
                    break;
                }
                case "v_encoderType": {
                    instance.vEncoderType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.vEncoderType);
                    break;
                }
                case "v_rate": {
                    instance.vRate = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.vRate);
                    break;
                }
                case "v_stream_name": {
                    instance.vStreamName = TypeAdapters.STRING.read(in);
                    break;
                }
                case "pair": {
                    instance.pair = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.pair);
                    break;
                }
                case "v_wh_ratio": {
                    instance.vWhRatio = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.vWhRatio);
                    break;
                }
                case "extend": {
                    // Replaces the default empty map with whatever the map adapter reads for this
                    // key.
                    instance.extend = mExtendAdapter.read(in);
                    break;
                }
                default: {
                    // Unknown keys are consumed with skipValue so the next nextName call lands on
                    // a name again; extra server fields therefore do not stop the parse.
                    in.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        in.endObject();
        return instance;
    }
}
