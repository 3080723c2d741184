/*
 * Converts DoubleItemInfo to and from JSON with Gson streaming. Both items pass through one
 * HomeItemInfo adapter taken from the shared Gson, and the remaining ints and the boolean are
 * written in a fixed order. currentPos is private in the model, so it is written through its
 * getter and read back through its setter. read starts from a fresh DoubleItemInfo, fills in
 * whatever keys appear and skips unknown ones.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;

public final class DoubleItemInfo$TypeAdapter extends TypeAdapter<DoubleItemInfo> {
    public static final TypeToken<DoubleItemInfo> TYPE_TOKEN = TypeToken.get(DoubleItemInfo.class);

    private final Gson mGson;

    /**
     * A single adapter instance serves both first and second.
     */
    private final TypeAdapter<HomeItemInfo> mTypeAdapter0;

    public DoubleItemInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        mTypeAdapter0 = gson.getAdapter(com.garvato.core.live.livedata.HomeItemInfo$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, DoubleItemInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // An item is written only when present; on reading, a missing key leaves the fresh
        // HomeItemInfo that the DoubleItemInfo constructor created rather than null.
        if (value.first != null) {
            out.name("first");
            mTypeAdapter0.write(out, value.first);
        }
        if (value.second != null) {
            out.name("second");
            mTypeAdapter0.write(out, value.second);
        }
        out.name("tagType");
        out.value(value.tagType);
        out.name("fromType");
        out.value(value.fromType);
        out.name("subscribeStyle");
        out.value(value.subscribeStyle);
        out.name("silentPlay");
        out.value(value.silentPlay);
        out.name("currentPos");
        // The field is private, so the getter supplies the value here and setCurrentPos stores it
        // in read; the key must stay the same on both sides.
        out.value(value.getCurrentPos());
        out.name("hasStatistic");
        out.value(value.hasStatistic);
        out.endObject();
    }

    @Override
    public DoubleItemInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        }
        // A non-object value is skipped and turned into null instead of an exception.
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Defaults come from the constructor and field initializers: tagType 2, hasStatistic false
        // and two empty items.
        DoubleItemInfo value = new DoubleItemInfo();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "first": {
                    // The item adapter's result directly replaces the item the constructor
                    // created, so a null result leaves first null.
                    value.first = mTypeAdapter0.read(in);
                    continue;
                }
                case "second": {
                    value.second = mTypeAdapter0.read(in);
                    continue;
                }
                case "tagType": {
                    value.tagType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.tagType);
                    continue;
                }
                case "fromType": {
                    value.fromType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.fromType);
                    continue;
                }
                case "subscribeStyle": {
                    value.subscribeStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.subscribeStyle);
                    continue;
                }
                case "silentPlay": {
                    value.silentPlay = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.silentPlay);
                    continue;
                }
                case "currentPos": {
                    // The current position goes in through getCurrentPos, and the result is stored
                    // through setCurrentPos.
                    value.setCurrentPos(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.getCurrentPos()));
                    continue;
                }
                case "hasStatistic": {
                    // This is the only key read as a boolean.
                    value.hasStatistic = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, value.hasStatistic);
                    continue;
                }
            }
            // Unknown keys have their value skipped so that the reader stays positioned at the
            // next name.
            in.skipValue();
        }
        in.endObject();
        return value;
    }
}
