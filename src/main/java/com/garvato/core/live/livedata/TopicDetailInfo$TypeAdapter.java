/*
 * Converts TopicDetailInfo objects to and from JSON for Gson, using JSON keys identical to the
 * field names. write always emits isLastPage and page and emits the three strings and dataList
 * only when they are non-null. read fills a fresh TopicDetailInfo from the keys present and skips
 * unknown ones. dataList goes through a list adapter wrapped around the HomeItemInfo adapter,
 * which the constructor gets from Gson.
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

public final class TopicDetailInfo$TypeAdapter extends TypeAdapter<TopicDetailInfo> {

    private final Gson mGson;
    private final TypeAdapter<HomeItemInfo> mHomeItemInfoAdapter;
    private final TypeAdapter<List<HomeItemInfo>> mDataListAdapter;

    public static final TypeToken<TopicDetailInfo> TYPE_TOKEN = TypeToken.get(TopicDetailInfo.class);

    public TopicDetailInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        // Fetched from Gson by token, so Gson must be able to build a HomeItemInfo adapter before
        // this one can be built.
        mHomeItemInfoAdapter = gson.getAdapter(HomeItemInfo$TypeAdapter.TYPE_TOKEN);
        mDataListAdapter = (TypeAdapter)new KnownTypeAdapters.ListTypeAdapter(mHomeItemInfoAdapter, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, TopicDetailInfo value) throws IOException {
        // A null TopicDetailInfo becomes a JSON null, which read turns back into null.
        if(value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // Written as an int, not a boolean; TopicDetailInfo.isLastPage() treats only 1 as true.
        out.name("isLastPage");
        out.value(value.isLastPage);
        if(value.bannerUrl != null) {
            out.name("bannerUrl");
            TypeAdapters.STRING.write(out, value.bannerUrl);
        }
        if(value.topicName != null) {
            out.name("topicName");
            TypeAdapters.STRING.write(out, value.topicName);
        }
        if(value.topicDesc != null) {
            out.name("topicDesc");
            TypeAdapters.STRING.write(out, value.topicDesc);
        }
        out.name("page");
        out.value(value.page);
        // A null list is left out, but a new TopicDetailInfo starts with an empty ArrayList, so
        // null reads back as an empty list.
        if(value.dataList != null) {
            out.name("dataList");
            mDataListAdapter.write(out, value.dataList);
        }
        out.endObject();
    }

    @Override
    public TopicDetailInfo read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if(jsonToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // A JSON value that is not an object is consumed whole and yields null rather than an
        // error.
        if(jsonToken != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        TopicDetailInfo instance = new TopicDetailInfo();
        while (in.hasNext()){
            String name = in.nextName();
            switch (name){
                case "isLastPage": {
                    // The current field value, 0 on a fresh instance, is passed in along with the
                    // reader.
                    instance.isLastPage = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.isLastPage);
                    break;
                }
                case "bannerUrl": {
                    instance.bannerUrl = TypeAdapters.STRING.read(in);
                    break;
                }
                case "topicName": {
                    instance.topicName = TypeAdapters.STRING.read(in);
                    break;
                }
                case "topicDesc": {
                    instance.topicDesc = TypeAdapters.STRING.read(in);
                    break;
                }
                case "page": {
                    instance.page = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.page);
                    break;
                }
                case "dataList": {
                    // Replaces the empty list set up by the constructor.
                    instance.dataList = mDataListAdapter.read(in);
                    break;
                }
                default: {
                    // Unknown keys are consumed so the next nextName call stays aligned.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return instance;
    }
}
