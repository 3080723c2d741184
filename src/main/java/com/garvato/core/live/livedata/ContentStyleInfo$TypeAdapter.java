/*
 * Converts ContentStyleInfo to and from JSON by hand, with one key per string field, so neither
 * direction goes through reflection.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ContentStyleInfo$TypeAdapter extends TypeAdapter<ContentStyleInfo> {
    /**
     * Lets other adapters fetch this one from a Gson by type, as LineData$TypeAdapter does for its
     * contentStyle.
     */
    public static final TypeToken<ContentStyleInfo> TYPE_TOKEN = TypeToken.get(ContentStyleInfo.class);

    private final Gson mGson;

    public ContentStyleInfo$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, ContentStyleInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null field is left out rather than written as null, so a style with only bgColor set
        // writes {"bgColor":"#ffffff"}.
        if (value.contentBgUrl != null) {
            out.name("contentBgUrl");
            TypeAdapters.STRING.write(out, value.contentBgUrl);
        }
        if (value.bgColor != null) {
            out.name("bgColor");
            TypeAdapters.STRING.write(out, value.bgColor);
        }
        if (value.textColor != null) {
            out.name("textColor");
            TypeAdapters.STRING.write(out, value.textColor);
        }
        out.endObject();
    }

    @Override
    public ContentStyleInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any other token, such as a string or an array in place of the object, is consumed and
        // read as a null style instead of failing the whole parse.
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        ContentStyleInfo instance = new ContentStyleInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "contentBgUrl":
                    instance.contentBgUrl = TypeAdapters.STRING.read(in);
                    break;
                case "bgColor":
                    instance.bgColor = TypeAdapters.STRING.read(in);
                    break;
                case "textColor":
                    instance.textColor = TypeAdapters.STRING.read(in);
                    break;
                // Keys are matched by exact name in any order; unknown keys are skipped, and a
                // repeated key keeps its last value.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return instance;
    }
}
