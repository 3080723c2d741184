/*
 * Converts HomeTagCombineInfo to and from JSON for Gson with explicit per-field code and no nested
 * adapters. write always emits the primitives uid, users and linkMic, and emits thumb, desc and
 * the boxed Long fields sid, ssid and tpl only when they are non-null. read walks the object's
 * keys through a switch using the same key strings, skips unknown keys, and returns null for a
 * JSON null or for any value that is not an object.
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

public final class HomeTagCombineInfo$TypeAdapter extends TypeAdapter<HomeTagCombineInfo> {
    
    public final static TypeToken<HomeTagCombineInfo> TYPE_TOKEN = TypeToken.get(HomeTagCombineInfo.class);
    
    private final Gson mGson;
    
    public HomeTagCombineInfo$TypeAdapter(Gson gson) {
        mGson = gson;
    }
    
    @Override
    public void write(JsonWriter writer, HomeTagCombineInfo object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("uid");
        writer.value(object.uid);
        if (object.thumb != null) {
            writer.name("thumb");
            TypeAdapters.STRING.write(writer, object.thumb);
        }
        writer.name("users");
        writer.value(object.users);
        if (object.desc != null) {
            writer.name("desc");
            TypeAdapters.STRING.write(writer, object.desc);
        }
        writer.name("linkMic");
        writer.value(object.linkMic);
        // sid, ssid and tpl are boxed Long values and may be null, so they are guarded, while uid
        // and users are primitives and are always written.
        if (object.sid != null) {
            writer.name("sid");
            KnownTypeAdapters.LONG.write(writer, object.sid);
        }
        if (object.ssid != null) {
            writer.name("ssid");
            KnownTypeAdapters.LONG.write(writer, object.ssid);
        }
        if (object.tpl != null) {
            writer.name("tpl");
            KnownTypeAdapters.LONG.write(writer, object.tpl);
        }
        writer.endObject();
    }
    
    @Override
    public HomeTagCombineInfo read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        
        if (JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }
        // A non-object value is skipped whole and null returned, keeping the reader aligned for
        // whatever comes next.
        if (JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue();
            return null;
        }
        
        reader.beginObject();
        HomeTagCombineInfo object = new HomeTagCombineInfo();
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
            case "uid":
                // The field's current value is passed as the second argument and the helper's
                // result is assigned back; a key that does not appear leaves the field untouched.
                object.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, object.uid);
                continue;
            case "thumb":
                object.thumb = TypeAdapters.STRING.read(reader);
                continue;
            case "users":
                object.users = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, object.users);
                continue;
            case "desc":
                object.desc = TypeAdapters.STRING.read(reader);
                continue;
            case "linkMic":
                object.linkMic = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.linkMic);
                continue;
            // The boxed fields are read through the Long adapter instead of the primitive helpers.
            case "sid":
                object.sid = KnownTypeAdapters.LONG.read(reader);
                continue;
            case "ssid":
                object.ssid = KnownTypeAdapters.LONG.read(reader);
                continue;
            case "tpl":
                object.tpl = KnownTypeAdapters.LONG.read(reader);
                continue;
            // Unrecognised keys are consumed with skipValue so that the next nextName call lands
            // on a key.
            default:
                reader.skipValue();
                continue;
            }
        }
        reader.endObject();
        return object;
    }
}
