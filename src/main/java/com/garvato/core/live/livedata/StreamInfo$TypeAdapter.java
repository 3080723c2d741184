/*
 * Maps StreamInfo to an empty JSON object both ways: writing yields {} for any non-null value, and
 * reading drops every member it finds.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StreamInfo$TypeAdapter extends TypeAdapter<StreamInfo> {
    public static final TypeToken<StreamInfo> TYPE_TOKEN = TypeToken.get(StreamInfo.class);

    private final Gson mGson;

    public StreamInfo$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, StreamInfo value) throws IOException {
        // A null StreamInfo writes a JSON null, not {}.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public StreamInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Anything but an object or null, such as a number, is consumed and gives null.
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        StreamInfo instance = new StreamInfo();
        // The loop drains name and value pairs, nested ones whole, until the closing brace, so
        // endObject can succeed.
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return instance;
    }
}
