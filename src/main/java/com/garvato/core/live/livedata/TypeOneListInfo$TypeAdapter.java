/*
 * Converts TypeOneListInfo to and from JSON with Gson's streaming reader and writer, one named
 * field at a time. The constructor gets the HomeItemInfo adapter from the supplied Gson and wraps
 * it in a list adapter, and both write and read use that list adapter for the "data" array. write
 * always emits the int fields, but emits strings and the list only when they are non-null. read
 * accepts the same keys, including four whose JSON names differ from the field names, and skips
 * any others. The keys written in write and the cases in read must be kept in step, or a round
 * trip loses fields.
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

public final class TypeOneListInfo$TypeAdapter extends TypeAdapter<TypeOneListInfo> {
    /**
     * Exposed so that other adapters can get this adapter from Gson, in the same way the
     * constructor gets HomeItemInfo's adapter through its TYPE_TOKEN.
     */
    public static final TypeToken<TypeOneListInfo> TYPE_TOKEN = TypeToken.get(TypeOneListInfo.class);

    private final Gson mGson;

    private final TypeAdapter<HomeItemInfo> homeItemAdapter;
    private final TypeAdapter<List<HomeItemInfo>> dataListAdapter;

    public TypeOneListInfo$TypeAdapter(Gson gson) {
        mGson = gson;

        // The element adapter is resolved once here, so every write and read call reuses it
        // instead of asking Gson again.
        homeItemAdapter = gson.getAdapter(com.garvato.core.live.livedata.HomeItemInfo$TypeAdapter.TYPE_TOKEN);
        TypeAdapter t;
        // The list wrapper serialises each element through homeItemAdapter and uses
        // ListInstantiator to create the list it fills when reading.
        t = new KnownTypeAdapters.ListTypeAdapter<HomeItemInfo>(homeItemAdapter, new KnownTypeAdapters.ListInstantiator());
        dataListAdapter = t;
    }

    @Override
    public void write(JsonWriter jsonWriter, TypeOneListInfo _v) throws IOException {
        // A null object becomes JSON null, which read's NULL case turns back into null.
        if(_v == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The int fields are written unconditionally, so a value of 0 appears as 0 in the output
        // rather than being left out.
        jsonWriter.name("id");
        jsonWriter.value(_v.id);
        jsonWriter.name("type");
        jsonWriter.value(_v.type);
        // A null string is left out entirely instead of being written as null. On read the missing
        // key leaves the field at its default, which for a String is null, so the value survives a
        // round trip.
        if(_v.name != null) {
            jsonWriter.name("name");
            TypeAdapters.STRING.write(jsonWriter, _v.name);
        }
        jsonWriter.name("icon");
        jsonWriter.value(_v.icon);
        jsonWriter.name("head");
        jsonWriter.value(_v.head);
        if(_v.url != null) {
            jsonWriter.name("url");
            TypeAdapters.STRING.write(jsonWriter, _v.url);
        }
        if(_v.thumb != null) {
            jsonWriter.name("thumb");
            TypeAdapters.STRING.write(jsonWriter, _v.thumb);
        }
        jsonWriter.name("sort");
        jsonWriter.value(_v.sort);
        jsonWriter.name("noDulication");
        jsonWriter.value(_v.noDulication);
        if(_v.nameBgUrl != null) {
            // The JSON key differs from the field name here: nameBgUrl is written as titleImg. The
            // same renaming applies to dataImg (contentBgUrl), dataColor (bgColor) and titleColor
            // (textColor) below.
            jsonWriter.name("titleImg");
            TypeAdapters.STRING.write(jsonWriter, _v.nameBgUrl);
        }
        if(_v.contentBgUrl != null) {
            jsonWriter.name("dataImg");
            TypeAdapters.STRING.write(jsonWriter, _v.contentBgUrl);
        }
        if(_v.bgColor != null) {
            jsonWriter.name("dataColor");
            TypeAdapters.STRING.write(jsonWriter, _v.bgColor);
        }
        if(_v.textColor != null) {
            jsonWriter.name("titleColor");
            TypeAdapters.STRING.write(jsonWriter, _v.textColor);
        }
        jsonWriter.name("piece");
        jsonWriter.value(_v.piece);
        if(_v.iconImg != null) {
            jsonWriter.name("iconImg");
            TypeAdapters.STRING.write(jsonWriter, _v.iconImg);
        }
        if(_v.content != null) {
            jsonWriter.name("content");
            TypeAdapters.STRING.write(jsonWriter, _v.content);
        }
        jsonWriter.name("top");
        jsonWriter.value(_v.top);
        if(_v.topimg != null) {
            jsonWriter.name("topimg");
            TypeAdapters.STRING.write(jsonWriter, _v.topimg);
        }
        jsonWriter.name("recommend");
        jsonWriter.value(_v.recommend);
        jsonWriter.name("showTag");
        jsonWriter.value(_v.showTag);
        jsonWriter.name("tagswitch");
        jsonWriter.value(_v.tagswitch);
        // A null list is omitted. On read, the missing key keeps the empty ArrayList from the
        // model's field initializer, so null comes back as an empty list rather than null.
        if(_v.data != null) {
            jsonWriter.name("data");
            dataListAdapter.write(jsonWriter, _v.data);
        }
        jsonWriter.name("scrollTime");
        jsonWriter.value(_v.scrollTime);
        jsonWriter.endObject();
    }

    @Override
    public TypeOneListInfo read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null or a non-object value be consumed without calling
        // beginObject, which would throw on those tokens.
        JsonToken jsonToken = jsonReader.peek();
        if(JsonToken.NULL == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        // Any other token, such as an array or a number, is skipped whole and yields null instead
        // of an exception, so the reader stays positioned for the caller's next value.
        if(JsonToken.BEGIN_OBJECT != jsonToken) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        // Starting from a fresh instance means any field absent from the JSON keeps its declared
        // default, for example an empty data list.
        TypeOneListInfo _v = new TypeOneListInfo();
        while(jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "id":
                    _v.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.id);
                    break;
                case "type":
                    _v.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.type);
                    break;
                case "name":
                    _v.name = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "icon":
                    _v.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.icon);
                    break;
                case "head":
                    _v.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.head);
                    break;
                case "url":
                    _v.url = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "thumb":
                    _v.thumb = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "sort":
                    _v.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.sort);
                    break;
                case "noDulication":
                    _v.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.noDulication);
                    break;
                case "titleImg":
                    // The titleImg key fills nameBgUrl, mirroring write. dataImg, dataColor and
                    // titleColor are mapped back to their fields in the same way below.
                    _v.nameBgUrl = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "dataImg":
                    _v.contentBgUrl = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "dataColor":
                    _v.bgColor = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "titleColor":
                    _v.textColor = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "piece":
                    _v.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.piece);
                    break;
                case "iconImg":
                    _v.iconImg = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "content":
                    _v.content = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "top":
                    _v.top = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.top);
                    break;
                case "topimg":
                    _v.topimg = TypeAdapters.STRING.read(jsonReader);
                    break;
                case "recommend":
                    _v.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.recommend);
                    break;
                case "showTag":
                    _v.showTag = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.showTag);
                    break;
                case "tagswitch":
                    _v.tagswitch = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.tagswitch);
                    break;
                case "data":
                    // Replaces the default empty list with the list the list adapter builds from
                    // the array.
                    _v.data = dataListAdapter.read(jsonReader);
                    break;
                case "scrollTime":
                    _v.scrollTime = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, _v.scrollTime);
                    break;
                // Unknown keys are skipped together with their values, so extra keys in the input
                // do not break the field loop.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for the caller.
        jsonReader.endObject();
        return _v;
    }
}
