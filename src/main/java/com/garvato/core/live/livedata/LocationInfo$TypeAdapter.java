/*
 * Converts LocationInfo to and from JSON by hand, handling only the city key.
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

public final class LocationInfo$TypeAdapter extends TypeAdapter<LocationInfo> {
    public static final TypeToken<LocationInfo> TYPE_TOKEN = TypeToken.get(LocationInfo.class);

    private final Gson mGson;

    public LocationInfo$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, LocationInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null city is left out, so such a location writes {}, and reading {} back gives a
        // location whose city is null.
        if (value.city != null) {
            out.name("city");
            TypeAdapters.STRING.write(out, value.city);
        }
        out.endObject();
    }

    @Override
    public LocationInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A token other than an object or null is consumed and yields null instead of an
        // exception.
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        LocationInfo instance = new LocationInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "city":
                    // A JSON null city reads as null, and a repeated city key keeps the last
                    // value.
                    instance.city = TypeAdapters.STRING.read(in);
                    break;
                // Other keys are skipped, so {"city":"Paris","code":1} reads as a location with
                // city Paris only.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return instance;
    }
}
