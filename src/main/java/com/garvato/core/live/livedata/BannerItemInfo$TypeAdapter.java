/*
 * Converts BannerItemInfo objects to and from JSON with Gson's streaming reader and writer, one
 * named field at a time instead of by reflection. write always emits the numeric fields and leaves
 * out any string field that is null. read walks the object's keys in whatever order they arrive,
 * fills the matching field of a fresh bean and skips keys it does not know. A key missing on read
 * leaves its field at its initial value, so an object written here reads back with the same null
 * strings.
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

public final class BannerItemInfo$TypeAdapter extends TypeAdapter<BannerItemInfo> {
    /**
     * BannerListInfo$TypeAdapter passes this token to gson.getAdapter to get the adapter it uses
     * for each element of its data list.
     */
    public static final TypeToken<BannerItemInfo> TYPE_TOKEN = TypeToken.get(BannerItemInfo.class);

    private final Gson mGson;

    public BannerItemInfo$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, BannerItemInfo value) throws IOException {
        // A null bean becomes a JSON null rather than an empty object, and read turns that back
        // into null.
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
        // Null strings are omitted instead of written as JSON null; reading the result leaves the
        // field at its null initial value, so the round trip still gives null.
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
        // Primitive fields have no null case, so they are written even when zero, for example
        // "type":0.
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
        if (value.title != null) {
            out.name("title");
            TypeAdapters.STRING.write(out, value.title);
        }
        if (value.thumb != null) {
            out.name("thumb");
            TypeAdapters.STRING.write(out, value.thumb);
        }
        if (value.pic != null) {
            out.name("pic");
            TypeAdapters.STRING.write(out, value.pic);
        }
        out.name("tag");
        out.value(value.tag);
        out.name("dataType");
        out.value(value.dataType);
        if (value.dataText != null) {
            out.name("dataText");
            TypeAdapters.STRING.write(out, value.dataText);
        }
        if (value.dataColor != null) {
            out.name("dataColor");
            TypeAdapters.STRING.write(out, value.dataColor);
        }
        if (value.adId != null) {
            out.name("adId");
            TypeAdapters.STRING.write(out, value.adId);
        }
        out.endObject();
    }

    @Override
    public BannerItemInfo read(JsonReader in) throws IOException {
        // peek looks at the next token without consuming it, so the branches below can still
        // choose how to consume it.
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }

        // Any value that is not an object, such as an array or a bare string, is skipped whole and
        // reported as null instead of throwing, and the reader is left at the next value.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        BannerItemInfo bean = new BannerItemInfo();
        // If the same key appears twice, the later value overwrites the earlier one because each
        // case simply assigns.
        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "id":
                    // The field's current value, which on a fresh bean is its initial one, is
                    // handed to the library reader together with the stream.
                    bean.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.id);
                    break;
                case "uid":
                    bean.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, bean.uid);
                    break;
                case "sid":
                    bean.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, bean.sid);
                    break;
                case "ssid":
                    bean.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, bean.ssid);
                    break;
                case "biz":
                    bean.biz = TypeAdapters.STRING.read(in);
                    break;
                case "tpl":
                    bean.tpl = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, bean.tpl);
                    break;
                case "pid":
                    bean.pid = TypeAdapters.STRING.read(in);
                    break;
                case "type":
                    bean.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.type);
                    break;
                case "multiLineViewType":
                    bean.multiLineViewType =
                            KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.multiLineViewType);
                    break;
                case "url":
                    bean.url = TypeAdapters.STRING.read(in);
                    break;
                case "scale":
                    bean.scale = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.scale);
                    break;
                case "frmRecom":
                    bean.frmRecom = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.frmRecom);
                    break;
                case "title":
                    bean.title = TypeAdapters.STRING.read(in);
                    break;
                case "thumb":
                    bean.thumb = TypeAdapters.STRING.read(in);
                    break;
                case "pic":
                    bean.pic = TypeAdapters.STRING.read(in);
                    break;
                case "tag":
                    bean.tag = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.tag);
                    break;
                case "dataType":
                    bean.dataType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.dataType);
                    break;
                case "dataText":
                    bean.dataText = TypeAdapters.STRING.read(in);
                    break;
                case "dataColor":
                    bean.dataColor = TypeAdapters.STRING.read(in);
                    break;
                case "adId":
                    bean.adId = TypeAdapters.STRING.read(in);
                    break;
                // The whole value of an unknown key is skipped so that the next nextName call
                // lands on a key.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so a caller, such as a list adapter reading the next element,
        // carries on after this object.
        in.endObject();
        return bean;
    }
}
