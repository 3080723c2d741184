/*
 * Converts BannerListInfo to and from JSON field by field, handing the data array to a list
 * adapter built around Gson's adapter for BannerItemInfo. The header fields inherited from
 * BaseHomeListInfo go out and come in under their JSON names, and four of those differ from the
 * Java field names. Null strings and a null list are omitted on write. On read, unknown keys are
 * skipped, non-object input yields null, and any absent key keeps the value the new bean starts
 * with.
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

public final class BannerListInfo$TypeAdapter extends TypeAdapter<BannerListInfo> {
    public static final TypeToken<BannerListInfo> TYPE_TOKEN = TypeToken.get(BannerListInfo.class);

    private final Gson mGson;
    private final TypeAdapter<BannerItemInfo> mBannerItemAdapter;
    private final TypeAdapter<List<BannerItemInfo>> mDataListAdapter;

    /**
     * The item adapter is fetched once here and reused for every list written or read by this
     * adapter.
     */
    public BannerListInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        // gson.getAdapter returns whatever adapter this Gson instance holds for BannerItemInfo, so
        // list elements follow that instance's configuration.
        mBannerItemAdapter = gson.getAdapter(BannerItemInfo$TypeAdapter.TYPE_TOKEN);
        // Wraps the element adapter so the JSON array under the data key maps to a List in both
        // directions.
        mDataListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(mBannerItemAdapter
                , new KnownTypeAdapters.ListInstantiator<BannerItemInfo>());
    }

    @Override
    public void write(JsonWriter out, BannerListInfo value) throws IOException {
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
        // The JSON key differs from the Java name here and for contentBgUrl, bgColor and
        // textColor. read maps the same keys back: titleImg to nameBgUrl, dataImg to contentBgUrl,
        // dataColor to bgColor, titleColor to textColor.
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
        // data starts as an empty list, so it is normally written, as [] when empty; it is left
        // out only if something has set it to null.
        if (value.data != null) {
            out.name("data");
            mDataListAdapter.write(out, value.data);
        }
        out.endObject();
    }

    @Override
    public BannerListInfo read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }

        // Non-object input is skipped and returned as null, as in the item adapter.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The new bean already holds an empty data list, so a response without a data key yields
        // an empty list rather than null.
        BannerListInfo bean = new BannerListInfo();
        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "id":
                    bean.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.id);
                    break;
                case "type":
                    bean.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.type);
                    break;
                case "name":
                    bean.name = TypeAdapters.STRING.read(in);
                    break;
                case "icon":
                    bean.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.icon);
                    break;
                case "head":
                    bean.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.head);
                    break;
                case "url":
                    bean.url = TypeAdapters.STRING.read(in);
                    break;
                case "thumb":
                    bean.thumb = TypeAdapters.STRING.read(in);
                    break;
                case "sort":
                    bean.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.sort);
                    break;
                case "noDulication":
                    bean.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.noDulication);
                    break;
                case "titleImg":
                    bean.nameBgUrl = TypeAdapters.STRING.read(in);
                    break;
                case "dataImg":
                    bean.contentBgUrl = TypeAdapters.STRING.read(in);
                    break;
                case "dataColor":
                    bean.bgColor = TypeAdapters.STRING.read(in);
                    break;
                case "titleColor":
                    bean.textColor = TypeAdapters.STRING.read(in);
                    break;
                case "piece":
                    bean.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.piece);
                    break;
                case "iconImg":
                    bean.iconImg = TypeAdapters.STRING.read(in);
                    break;
                case "data":
                    // Replaces the initial empty list with the one the list adapter builds from
                    // the array.
                    bean.data = mDataListAdapter.read(in);
                    break;
                // Skipping the value of an unknown key keeps the reader aligned on the next name.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return bean;
    }
}
