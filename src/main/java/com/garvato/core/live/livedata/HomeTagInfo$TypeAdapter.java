/*
 * Converts HomeTagInfo objects to and from JSON with Gson's streaming API, writing and reading
 * each field under a fixed key. The same flat object carries the fields HomeTagInfo inherits
 * through BaseHomeInfo and the five it declares itself. Write and read must use the same key
 * names, or a value is lost on a round trip. String fields go through Gson's built-in string
 * adapter, and int and long fields go through the stag library's primitive adapters.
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

public final class HomeTagInfo$TypeAdapter extends TypeAdapter<HomeTagInfo> {

    /**
     * Type token for HomeTagInfo. Other adapters pass a token like this to Gson.getAdapter to get
     * the adapter Gson holds for the class.
     */
    public static final TypeToken<HomeTagInfo> TYPE_TOKEN = TypeToken.get(HomeTagInfo.class);

    private final com.google.gson.Gson mGson;

    public HomeTagInfo$TypeAdapter(com.google.gson.Gson gson) {
        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out, HomeTagInfo value) throws IOException {
        // A null object becomes a JSON null rather than an empty object, and read turns that JSON
        // null back into a null result.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("id");
        out.value(value.id);
        out.name("uid");
        out.value(value.uid);
        out.name("sid");
        out.value(value.sid);
        out.name("ssid");
        out.value(value.ssid);
        // A string field is written only when it is non-null, so a null leaves its key out
        // entirely. Reading that JSON then leaves the field at the no-argument constructor's
        // value. Primitive fields have no null case and are always written.
        if (value.biz != null) {
            out.name("biz");
            TypeAdapters.STRING.write(out, value.biz);
        }
        out.name("tpl");
        out.value(value.tpl);
        if (value.pid != null) {
            out.name("pid");
            TypeAdapters.STRING.write(out, value.pid);
        }
        out.name("type");
        out.value(value.type);
        out.name("multiLineViewType");
        out.value(value.multiLineViewType);
        if (value.url != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, value.url);
        }
        out.name("scale");
        out.value(value.scale);
        out.name("frmRecom");
        out.value(value.frmRecom);
        out.name("hotSpot");
        out.value(value.hotSpot);
        out.name("fontStyle");
        out.value(value.fontStyle);
        if (value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
        if (value.img != null) {
            out.name("img");
            TypeAdapters.STRING.write(out, value.img);
        }
        // layoutStyle has no SerializedName annotation on HomeTagInfo, yet this adapter still
        // writes and reads it under the key layoutStyle.
        out.name("layoutStyle");
        out.value(value.layoutStyle);
        out.endObject();
    }

    @Override
    public HomeTagInfo read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        // nextNull consumes the JSON null, so the reader has moved past it before null is
        // returned.
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }
        // Any other non-object token, such as an array or a number, is skipped whole and yields
        // null, instead of the exception beginObject would throw.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        HomeTagInfo value = new HomeTagInfo();
        // Keys may arrive in any order, and each one sets only its own field. A repeated string
        // key overwrites the earlier value.
        while (in.hasNext()) {
            String nextName = in.nextName();
            switch (nextName) {
                case "id":
                    // The field's current value is passed along with the reader to the stag
                    // primitive adapter, and its return value is stored back into the field.
                    value.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.id);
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
                case "biz":
                    value.biz = TypeAdapters.STRING.read(in);
                    break;
                case "tpl":
                    value.tpl = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.tpl);
                    break;
                case "pid":
                    value.pid = TypeAdapters.STRING.read(in);
                    break;
                case "type":
                    value.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.type);
                    break;
                case "multiLineViewType":
                    value.multiLineViewType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.multiLineViewType);
                    break;
                case "url":
                    value.url = TypeAdapters.STRING.read(in);
                    break;
                case "scale":
                    value.scale = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.scale);
                    break;
                case "frmRecom":
                    value.frmRecom = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.frmRecom);
                    break;
                case "hotSpot":
                    value.hotSpot = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.hotSpot);
                    break;
                case "fontStyle":
                    value.fontStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.fontStyle);
                    break;
                case "name":
                    value.name = TypeAdapters.STRING.read(in);
                    break;
                case "img":
                    value.img = TypeAdapters.STRING.read(in);
                    break;
                case "layoutStyle":
                    value.layoutStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.layoutStyle);
                    break;
                // An unknown key is skipped together with its whole value, nested objects
                // included, so extra keys do not stop the parse.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace. Without it, the enclosing reader would still be positioned
        // inside this object.
        in.endObject();
        return value;
    }
}
