/*
 * Converts TagListInfo objects to and from JSON for Gson. write emits every int field
 * unconditionally and each string or list field only when it is non-null; read fills a fresh
 * TagListInfo from whatever keys are present and skips the rest. Four fields use JSON keys that
 * differ from their Java names, and both methods must keep that mapping in step. The data list is
 * handled by a list adapter wrapped around the HomeTagInfo adapter, which the constructor gets
 * from the Gson instance, so Gson must be able to supply that adapter before this one can be
 * built.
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

public final class TagListInfo$TypeAdapter extends TypeAdapter<TagListInfo> {

    private final Gson mGson;
    private final TypeAdapter<HomeTagInfo> mHomeTagInfoAdapter;
    /**
     * Reads and writes the data field as a JSON array, with each element handled by
     * mHomeTagInfoAdapter.
     */
    private final TypeAdapter<List<HomeTagInfo>> mDataAdapter;

    public static final TypeToken<TagListInfo> TYPE_TOKEN = TypeToken.get(TagListInfo.class);

    public TagListInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        // Looked up through the Gson instance by its token, so the element adapter comes from
        // whatever Gson has registered for HomeTagInfo.
        mHomeTagInfoAdapter = gson.getAdapter(HomeTagInfo$TypeAdapter.TYPE_TOKEN);
        mDataAdapter = (TypeAdapter)new KnownTypeAdapters.ListTypeAdapter(mHomeTagInfoAdapter, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, TagListInfo value) throws IOException {
        // A null TagListInfo becomes a JSON null, which read turns back into null.
        if(value == null) {
            out.nullValue();
            return;
        }

        // Int fields are always written, so a field left at 0 still appears in the output as 0.
        out.beginObject();
        out.name("id");
        out.value(value.id);
        out.name("type");
        out.value(value.type);
        if(value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
        out.name("icon");
        out.value(value.icon);
        out.name("head");
        out.value(value.head);
        if(value.url != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, value.url);
        }
        if(value.thumb != null) {
            out.name("thumb");
            TypeAdapters.STRING.write(out, value.thumb);
        }
        out.name("sort");
        out.value(value.sort);
        out.name("noDulication");
        out.value(value.noDulication);
        // From here the Java field name and the JSON key differ: nameBgUrl is written as
        // "titleImg", contentBgUrl as "dataImg", bgColor as "dataColor" and textColor as
        // "titleColor". read reverses each pair, so renaming a key on one side alone breaks the
        // round trip.
        if(value.nameBgUrl != null) {
            out.name("titleImg");
            TypeAdapters.STRING.write(out, value.nameBgUrl);
        }
        if(value.contentBgUrl != null) {
            out.name("dataImg");
            TypeAdapters.STRING.write(out, value.contentBgUrl);
        }
        if(value.bgColor != null) {
            out.name("dataColor");
            TypeAdapters.STRING.write(out, value.bgColor);
        }
        if(value.textColor != null) {
            out.name("titleColor");
            TypeAdapters.STRING.write(out, value.textColor);
        }
        out.name("piece");
        out.value(value.piece);
        if(value.iconImg != null) {
            out.name("iconImg");
            TypeAdapters.STRING.write(out, value.iconImg);
        }
        out.name("showImg");
        out.value(value.showImg);
        // A null list is left out, but a new TagListInfo starts with an empty ArrayList, so null
        // data reads back as an empty list.
        if(value.data != null) {
            out.name("data");
            mDataAdapter.write(out, value.data);
        }
        out.name("layoutStyle");
        out.value(value.layoutStyle);
        out.endObject();
    }

    @Override
    public TagListInfo read(JsonReader in) throws IOException {
        // Peeking first lets a JSON null, or any non-object value, be consumed whole and answered
        // with null instead of failing in beginObject.
        JsonToken jsonToken = in.peek();
        if(jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        if(jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // The constructor sets data to an empty ArrayList and layoutStyle to 0, and those values
        // remain for any key missing from the JSON.
        TagListInfo instance = new TagListInfo();
        while (in.hasNext()){
            String name = in.nextName();
            switch (name){
                case "id": {
                    // The current field value, 0 on a fresh instance, is passed in along with the
                    // reader.
                    instance.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.id);
                    break;
                }
                case "type": {
                    instance.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.type);
                    break;
                }
                case "name": {
                    instance.name = TypeAdapters.STRING.read(in);
                    break;
                }
                case "icon": {
                    instance.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.icon);
                    break;
                }
                case "head": {
                    instance.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.head);
                    break;
                }
                case "url": {
                    instance.url = TypeAdapters.STRING.read(in);
                    break;
                }
                case "thumb": {
                    instance.thumb = TypeAdapters.STRING.read(in);
                    break;
                }
                case "sort": {
                    instance.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.sort);
                    break;
                }
                case "noDulication": {
                    instance.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.noDulication);
                    break;
                }
                // The four renamed keys land in their Java fields here: "titleImg" goes to
                // nameBgUrl, and the cases below map "dataImg", "dataColor" and "titleColor" in
                // the same way.
                case "titleImg": {
                    instance.nameBgUrl = TypeAdapters.STRING.read(in);
                    break;
                }
                case "dataImg": {
                    instance.contentBgUrl = TypeAdapters.STRING.read(in);
                    break;
                }
                case "dataColor": {
                    instance.bgColor = TypeAdapters.STRING.read(in);
                    break;
                }
                case "titleColor": {
                    instance.textColor = TypeAdapters.STRING.read(in);
                    break;
                }
                case "piece": {
                    instance.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.piece);
                    break;
                }
                case "iconImg": {
                    instance.iconImg = TypeAdapters.STRING.read(in);
                    break;
                }
                case "showImg": {
                    instance.showImg = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.showImg);
                    break;
                }
                case "data": {
                    // Replaces the default empty list with the list the adapter reads for this
                    // key.
                    instance.data = mDataAdapter.read(in);
                    break;
                }
                case "layoutStyle": {
                    instance.layoutStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.layoutStyle);
                    break;
                }
                default: {
                    // Unknown keys are consumed so the loop stays aligned on names and extra
                    // fields are ignored.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return instance;
    }
}
