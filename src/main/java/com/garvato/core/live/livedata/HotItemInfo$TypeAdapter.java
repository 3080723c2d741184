/*
 * Converts HotItemInfo objects to and from JSON with Gson's streaming API, using the same key for
 * each field in both directions. HotRankActivityInfo's adapter asks Gson for a HotItemInfo adapter
 * with this class's TYPE_TOKEN. Each element of its data list is then read and written through
 * whatever adapter Gson returns for that type.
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

public final class HotItemInfo$TypeAdapter extends TypeAdapter<HotItemInfo> {

    public static final TypeToken<HotItemInfo> TYPE_TOKEN = TypeToken.get(HotItemInfo.class);

    private final com.google.gson.Gson mGson;

    public HotItemInfo$TypeAdapter(com.google.gson.Gson gson) {
        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out, HotItemInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("sort");
        out.value(value.sort);
        out.name("uid");
        out.value(value.uid);
        out.name("sid");
        out.value(value.sid);
        out.name("ssid");
        out.value(value.ssid);
        // nick, desc and avatar default to empty strings on HotItemInfo, so they are normally
        // written. Only a null, for example one read earlier from a JSON null, leaves the key out.
        if (value.nick != null) {
            out.name("nick");
            TypeAdapters.STRING.write(out, value.nick);
        }
        if (value.desc != null) {
            out.name("desc");
            TypeAdapters.STRING.write(out, value.desc);
        }
        if (value.avatar != null) {
            out.name("avatar");
            TypeAdapters.STRING.write(out, value.avatar);
        }
        out.name("isLive");
        out.value(value.isLive);
        out.endObject();
    }

    @Override
    public HotItemInfo read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        // A JSON null yields a null item. A non-object token is skipped and also yields null, so
        // callers must allow for a null result.
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The item starts from the no-argument constructor. Keys missing from the JSON therefore
        // keep HotItemInfo's defaults: empty strings, and zero for sort, ssid and isLive.
        HotItemInfo value = new HotItemInfo();
        while (in.hasNext()) {
            String nextName = in.nextName();
            switch (nextName) {
                case "sort":
                    value.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.sort);
                    break;
                case "uid":
                    value.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.uid);
                    break;
                case "sid":
                    value.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.sid);
                    break;
                case "ssid":
                    value.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.ssid);
                    break;
                case "nick":
                    // Gson's string adapter returns null for a JSON null, which replaces the
                    // empty-string default.
                    value.nick = TypeAdapters.STRING.read(in);
                    break;
                case "desc":
                    value.desc = TypeAdapters.STRING.read(in);
                    break;
                case "avatar":
                    value.avatar = TypeAdapters.STRING.read(in);
                    break;
                case "isLive":
                    value.isLive = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.isLive);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return value;
    }
}
