/*
 * Converts LineData to and from JSON by hand: the int fields go straight through the JsonWriter
 * and through Stag's int reader, while data and contentStyle go to adapters fetched from the Gson
 * once, in the constructor.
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

public final class LineData$TypeAdapter extends TypeAdapter<LineData> {
    public static final TypeToken<LineData> TYPE_TOKEN = TypeToken.get(LineData.class);

    private final Gson mGson;

    /**
     * data is typed as Object, so Gson's Object adapter writes it by its runtime class and reads it
     * back as plain maps, lists, strings, doubles and booleans.
     */
    private final TypeAdapter<Object> mDataAdapter;

    private final TypeAdapter<ContentStyleInfo> mContentStyleAdapter;

    public LineData$TypeAdapter(Gson gson) {
        mGson = gson;
        mDataAdapter = gson.getAdapter(TypeToken.get(Object.class));
        // The style adapter is looked up through the Gson by ContentStyleInfo's token, so
        // whichever adapter that Gson holds for the type is the one used.
        mContentStyleAdapter = gson.getAdapter(ContentStyleInfo$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, LineData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Int fields are always written, a 0 included, while data, name and contentStyle appear
        // only when non-null; a fresh new LineData(3, 7) writes id 3, moduleType 7 and zeros for
        // the other six ints, with no data, name or contentStyle key.
        out.beginObject();
        out.name("id");
        out.value(value.id);
        out.name("moduleType");
        out.value(value.moduleType);
        out.name("rawType");
        out.value(value.rawType);
        if (value.data != null) {
            out.name("data");
            mDataAdapter.write(out, value.data);
        }
        out.name("sort");
        out.value(value.sort);
        if (value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
        out.name("noDulication");
        out.value(value.noDulication);
        if (value.contentStyle != null) {
            out.name("contentStyle");
            mContentStyleAdapter.write(out, value.contentStyle);
        }
        out.name("silentPlay");
        out.value(value.silentPlay);
        out.name("moduleIndex");
        out.value(value.moduleIndex);
        out.name("scrollTime");
        out.value(value.scrollTime);
        out.endObject();
    }

    @Override
    public LineData read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A non-object value, such as a bare number where a row is expected, is consumed and read
        // as a null row.
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Keys may come in any order; fields whose keys are absent keep their defaults, which are
        // 0 for ints and null for objects.
        LineData instance = new LineData();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "id":
                    // The field's current value is passed as the second argument; on a fresh
                    // instance that value is 0.
                    instance.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.id);
                    break;
                case "moduleType":
                    instance.moduleType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.moduleType);
                    break;
                case "rawType":
                    instance.rawType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.rawType);
                    break;
                case "data":
                    // Reads the whole nested value, whatever its shape, so the loop resumes at the
                    // next key.
                    instance.data = mDataAdapter.read(in);
                    break;
                case "sort":
                    instance.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.sort);
                    break;
                case "name":
                    instance.name = TypeAdapters.STRING.read(in);
                    break;
                // The key must be spelled noDulication exactly as written; any other spelling
                // falls to the default branch and is dropped.
                case "noDulication":
                    instance.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.noDulication);
                    break;
                case "contentStyle":
                    instance.contentStyle = mContentStyleAdapter.read(in);
                    break;
                case "silentPlay":
                    instance.silentPlay = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.silentPlay);
                    break;
                case "moduleIndex":
                    instance.moduleIndex = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.moduleIndex);
                    break;
                case "scrollTime":
                    instance.scrollTime = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.scrollTime);
                    break;
                // Unknown keys are skipped together with their whole value, so extra server fields
                // do not break the parse.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return instance;
    }
}
