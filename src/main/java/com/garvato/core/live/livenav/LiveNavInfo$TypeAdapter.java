/*
 * Converts LiveNavInfo to and from JSON by hand, passing the navs list to a Stag list adapter that
 * the constructor builds around the Gson adapter for SubLiveNavItem.
 */
package com.garvato.core.live.livenav;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class LiveNavInfo$TypeAdapter extends TypeAdapter<LiveNavInfo> {
    public static final TypeToken<LiveNavInfo> TYPE_TOKEN = TypeToken.get(LiveNavInfo.class);

    private final Gson mGson;
    private final TypeAdapter<SubLiveNavItem> mSubLiveNavItemAdapter;
    private final TypeAdapter<List<SubLiveNavItem>> mNavsAdapter;

    public LiveNavInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        // SubLiveNavItem has no adapter of its own, so Gson's reflective one reads each sub tab.
        mSubLiveNavItemAdapter = gson.getAdapter(TypeToken.get(SubLiveNavItem.class));
        // The list adapter is declared without type arguments, so the raw cast fits it to the
        // typed field; the instantiator supplies the list that it fills.
        mNavsAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mSubLiveNavItemAdapter, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, LiveNavInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (value.biz != null) {
            out.name("biz");
            TypeAdapters.STRING.write(out, value.biz);
        }
        if (value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
        // selected is always written, a 0 included, while biz, name and navs appear only when
        // non-null.
        out.name("selected");
        out.value(value.selected);
        // A null navs is omitted; a JSON object without a navs key reads back with the empty list
        // that LiveNavInfo's field starts with.
        if (value.navs != null) {
            out.name("navs");
            mNavsAdapter.write(out, value.navs);
        }
        out.endObject();
    }

    @Override
    public LiveNavInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if (jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Because the no-argument constructor is used, navs is already an empty list before any
        // key is read.
        LiveNavInfo instance = new LiveNavInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "biz":
                    instance.biz = TypeAdapters.STRING.read(in);
                    break;
                case "name":
                    instance.name = TypeAdapters.STRING.read(in);
                    break;
                case "selected":
                    // Stag's int reader is given the current value, which is 0 on a fresh
                    // instance.
                    instance.selected = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.selected);
                    break;
                case "navs":
                    instance.navs = mNavsAdapter.read(in);
                    break;
                // Unknown keys are skipped along with their nested values, so extra server fields
                // are ignored.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return instance;
    }
}
