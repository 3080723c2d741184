/*
 * Converts DiversionColumnInfo objects to and from JSON with Gson streaming, one field at a time.
 * write emits a single object in a fixed key order. It always includes the int fields, and
 * includes a string or the item list only when it is non-null. read builds a fresh
 * DiversionColumnInfo and fills in whatever keys it finds, in any order, so absent keys keep the
 * model's initial values. The nested item list goes through a list adapter built once in the
 * constructor, wrapped around the item adapter that the shared Gson instance supplies.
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
import java.util.List;

public final class DiversionColumnInfo$TypeAdapter extends TypeAdapter<DiversionColumnInfo> {
    /**
     * Token for DiversionColumnInfo, used the same way this class uses the item token: to ask a
     * Gson instance for the adapter of that type.
     */
    public static final TypeToken<DiversionColumnInfo> TYPE_TOKEN = TypeToken.get(DiversionColumnInfo.class);

    private final Gson mGson;

    /**
     * Adapter for a single DiversionColumnItemInfo, looked up from Gson so that whatever adapter
     * Gson holds for that type is reused.
     */
    private final TypeAdapter<DiversionColumnItemInfo> mTypeAdapter0;

    /**
     * Reads and writes the data field as a JSON array and hands each element to mTypeAdapter0; the
     * raw cast lets the list adapter be stored under the List<DiversionColumnItemInfo> field type.
     */
    private final TypeAdapter<List<DiversionColumnItemInfo>> mTypeAdapter1;

    public DiversionColumnInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        // The element adapter has to exist before the next line wraps it in the list adapter.
        mTypeAdapter0 = gson.getAdapter(com.garvato.core.live.livedata.DiversionColumnItemInfo$TypeAdapter.TYPE_TOKEN);
        mTypeAdapter1 = (TypeAdapter)new KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, DiversionColumnInfo value) throws IOException {
        // A null model is written as JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // id, type, icon, head, sort, noDulication and piece are not declared in
        // DiversionColumnInfo itself, so they are inherited; like every int here, they are written
        // unconditionally.
        out.name("id");
        out.value(value.id);
        out.name("type");
        out.value(value.type);
        // Null strings are left out entirely, so reading the output back leaves those fields at
        // their initial values rather than setting them to null.
        if (value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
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
        if (value.nameBgUrl != null) {
            // The JSON key differs from the field name: nameBgUrl goes out as titleImg,
            // contentBgUrl as dataImg, bgColor as dataColor and textColor as titleColor; read uses
            // the same keys, so both sides must be changed together.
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
        out.name("limitNum");
        out.value(value.limitNum);
        if (value.biz != null) {
            out.name("biz");
            TypeAdapters.STRING.write(out, value.biz);
        }
        out.name("code");
        out.value(value.code);
        if (value.showOnce != null) {
            out.name("showOnce");
            TypeAdapters.STRING.write(out, value.showOnce);
        }
        if (value.tagId != null) {
            out.name("tagId");
            TypeAdapters.STRING.write(out, value.tagId);
        }
        if (value.dataType != null) {
            out.name("dataType");
            TypeAdapters.STRING.write(out, value.dataType);
        }
        if (value.subbiz != null) {
            out.name("subbiz");
            TypeAdapters.STRING.write(out, value.subbiz);
        }
        out.name("status");
        out.value(value.status);
        out.name("resourceId");
        out.value(value.resourceId);
        out.name("isLastPage");
        out.value(value.isLastPage);
        // data starts as an empty list in the model, so it is omitted only when something has set
        // it to null.
        if (value.data != null) {
            out.name("data");
            mTypeAdapter1.write(out, value.data);
        }
        out.endObject();
    }

    @Override
    public DiversionColumnInfo read(JsonReader in) throws IOException {
        // Peeking first lets the adapter handle a null or wrongly shaped value before it consumes
        // the start of an object.
        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        }
        // Any non-object value, such as a string or an array, is skipped and yields null instead
        // of an exception, so such entries disappear without an error.
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Starting from the no-argument constructor means missing keys keep its defaults: showOnce
        // and dataType stay "1" and data stays an empty list.
        DiversionColumnInfo value = new DiversionColumnInfo();
        while (in.hasNext()) {
            String name = in.nextName();
            // Each recognized key consumes its value and continues the loop, and only unmatched
            // keys fall through to the skip below. Example: {"id":5,"extra":[1,2],"titleImg":"x"}
            // sets id to 5, skips the whole extra array and stores "x" in nameBgUrl.
            switch (name) {
                case "id": {
                    // Each int field passes its current value to the int helper along with the
                    // reader, and the returned int replaces the field.
                    value.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.id);
                    continue;
                }
                case "type": {
                    value.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.type);
                    continue;
                }
                case "name": {
                    value.name = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "icon": {
                    value.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.icon);
                    continue;
                }
                case "head": {
                    value.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.head);
                    continue;
                }
                case "url": {
                    value.url = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "thumb": {
                    value.thumb = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "sort": {
                    value.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.sort);
                    continue;
                }
                case "noDulication": {
                    value.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.noDulication);
                    continue;
                }
                // The titleImg key maps back to nameBgUrl, mirroring the renaming in write.
                case "titleImg": {
                    value.nameBgUrl = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "dataImg": {
                    value.contentBgUrl = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "dataColor": {
                    value.bgColor = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "titleColor": {
                    value.textColor = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "piece": {
                    value.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.piece);
                    continue;
                }
                case "iconImg": {
                    value.iconImg = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "limitNum": {
                    value.limitNum = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.limitNum);
                    continue;
                }
                case "biz": {
                    value.biz = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "code": {
                    value.code = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.code);
                    continue;
                }
                case "showOnce": {
                    value.showOnce = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "tagId": {
                    value.tagId = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "dataType": {
                    value.dataType = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "subbiz": {
                    value.subbiz = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "status": {
                    value.status = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.status);
                    continue;
                }
                case "resourceId": {
                    value.resourceId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.resourceId);
                    continue;
                }
                case "isLastPage": {
                    value.isLastPage = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.isLastPage);
                    continue;
                }
                case "data": {
                    // Whatever the list adapter returns replaces the default empty list.
                    value.data = mTypeAdapter1.read(in);
                    continue;
                }
            }
            // Without this skip the reader would stay on an unread value, and the next nextName
            // call would fail because the next token is not a name.
            in.skipValue();
        }
        // Consumes the closing brace so the enclosing reader can go on to the next value.
        in.endObject();
        return value;
    }
}
