/*
 * Converts HotRankActivityInfo objects to and from JSON with Gson's streaming API. It covers the
 * fields inherited through BaseHomeListInfo and the data list of hot items. The constructor builds
 * the list adapter from the element adapter Gson supplies for HotItemInfo. Several fields travel
 * under JSON keys that differ from their Java names, so both directions must keep the same
 * mapping.
 */
package com.garvato.core.live.livedata;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class HotRankActivityInfo$TypeAdapter extends TypeAdapter<HotRankActivityInfo> {

    public static final TypeToken<HotRankActivityInfo> TYPE_TOKEN = TypeToken.get(HotRankActivityInfo.class);

    private final com.google.gson.Gson mGson;
    /**
     * Element adapter obtained from Gson for HotItemInfo. The list adapter reuses it for every
     * item.
     */
    private final TypeAdapter<HotItemInfo> mTypeAdapter0;
    private final TypeAdapter<List<HotItemInfo>> mTypeAdapter1;

    public HotRankActivityInfo$TypeAdapter(com.google.gson.Gson gson) {
        this.mGson = gson;
        // Gson returns the adapter it holds for this type token, so item handling follows Gson's
        // configuration for HotItemInfo. The statement that follows wraps this adapter in stag's
        // ListTypeAdapter with a ListInstantiator. A raw cast is needed there because that adapter
        // is built without type arguments.
        this.mTypeAdapter0 = gson.getAdapter(HotItemInfo$TypeAdapter.TYPE_TOKEN);
        //noinspection unchecked
        this.mTypeAdapter1 = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0,
                new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, HotRankActivityInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("id");
        out.value(value.id);
        out.name("type");
        out.value(value.type);
        if (value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
        // icon and head are ints and are always written. head is the value
        // HotRankActivityInfo.convert compares with 1 to decide whether to add a title line.
        out.name("icon");
        out.value(value.icon);
        out.name("head");
        out.value(value.head);
        if (value.url != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, value.url);
        }
        if (value.thumb != null) {
            out.name("thumb");
            TypeAdapters.STRING.write(out, value.thumb);
        }
        out.name("sort");
        out.value(value.sort);
        out.name("noDulication");
        out.value(value.noDulication);
        // nameBgUrl, contentBgUrl, bgColor and textColor travel under the keys titleImg, dataImg,
        // dataColor and titleColor. Read maps the same keys back, so renaming a key on one side
        // only would drop the value on a round trip.
        if (value.nameBgUrl != null) {
            out.name("titleImg");
            TypeAdapters.STRING.write(out, value.nameBgUrl);
        }
        if (value.contentBgUrl != null) {
            out.name("dataImg");
            TypeAdapters.STRING.write(out, value.contentBgUrl);
        }
        if (value.bgColor != null) {
            out.name("dataColor");
            TypeAdapters.STRING.write(out, value.bgColor);
        }
        if (value.textColor != null) {
            out.name("titleColor");
            TypeAdapters.STRING.write(out, value.textColor);
        }
        out.name("piece");
        out.value(value.piece);
        if (value.iconImg != null) {
            out.name("iconImg");
            TypeAdapters.STRING.write(out, value.iconImg);
        }
        // A null list leaves the data key out; any non-null list, empty included, is handed to the
        // list adapter.
        if (value.data != null) {
            out.name("data");
            mTypeAdapter1.write(out, value.data);
        }
        out.endObject();
    }

    @Override
    public HotRankActivityInfo read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }
        // A non-object token is skipped whole and gives null rather than an exception.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The new object starts with an empty data list, so JSON without a data key still gives a
        // non-null list.
        HotRankActivityInfo value = new HotRankActivityInfo();
        while (in.hasNext()) {
            String nextName = in.nextName();
            switch (nextName) {
                case "id":
                    value.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.id);
                    break;
                case "type":
                    value.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.type);
                    break;
                case "name":
                    value.name = TypeAdapters.STRING.read(in);
                    break;
                case "icon":
                    value.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.icon);
                    break;
                case "head":
                    value.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.head);
                    break;
                case "url":
                    value.url = TypeAdapters.STRING.read(in);
                    break;
                case "thumb":
                    value.thumb = TypeAdapters.STRING.read(in);
                    break;
                case "sort":
                    value.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.sort);
                    break;
                case "noDulication":
                    value.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.noDulication);
                    break;
                case "titleImg":
                    value.nameBgUrl = TypeAdapters.STRING.read(in);
                    break;
                case "dataImg":
                    value.contentBgUrl = TypeAdapters.STRING.read(in);
                    break;
                case "dataColor":
                    value.bgColor = TypeAdapters.STRING.read(in);
                    break;
                case "titleColor":
                    value.textColor = TypeAdapters.STRING.read(in);
                    break;
                case "piece":
                    value.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.piece);
                    break;
                case "iconImg":
                    value.iconImg = TypeAdapters.STRING.read(in);
                    break;
                case "data":
                    // Replaces the default list with the one the list adapter builds; each element
                    // is read through mTypeAdapter0.
                    value.data = mTypeAdapter1.read(in);
                    break;
                // Unknown keys are skipped with their values. This includes any value sent under
                // the Java names nameBgUrl, contentBgUrl, bgColor or textColor.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing reader continues at the next token.
        in.endObject();
        return value;
    }
}
