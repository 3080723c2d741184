/*
 * Converts MsgItemInfo to and from JSON as an empty object: any non-null value writes {}, and
 * reading an object keeps none of its members.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MsgItemInfo$TypeAdapter extends TypeAdapter<MsgItemInfo> {
    public static final TypeToken<MsgItemInfo> TYPE_TOKEN = TypeToken.get(MsgItemInfo.class);

    private final Gson mGson;

    public MsgItemInfo$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, MsgItemInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public MsgItemInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A non-object token such as an array is consumed and read as null.
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The instance is created before the members are walked, so even {} yields a non-null
        // result.
        MsgItemInfo instance = new MsgItemInfo();
        while (in.hasNext()) {
            // Each member is dropped by reading its name and then skipping its value, nested
            // objects included.
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return instance;
    }
}
