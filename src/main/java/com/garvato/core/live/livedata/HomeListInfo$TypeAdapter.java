/*
 * Converts HomeListInfo objects to and from JSON for Gson with explicit field-by-field code
 * instead of reflection. The constructor builds, once, an adapter for every nested element, list,
 * set and map type the object holds, and write and read then call those adapters directly. write
 * emits every primitive field but a reference field only when it is non-null, and read matches
 * each key back to its field in a switch. The key a field is written under must therefore be the
 * same string as its case in read, including the several keys that differ from the Java field
 * name.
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
import com.garvato.core.channel.slipchannel.SlipChannelInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is tied to the Gson passed in, because the nested adapters are fetched from that
 * Gson when the instance is built.
 */
public final class HomeListInfo$TypeAdapter extends TypeAdapter<HomeListInfo> {
    
    /**
     * A shared token lets a Gson instance be asked for the HomeListInfo adapter without building a
     * new TypeToken on each lookup.
     */
    public final static TypeToken<HomeListInfo> TYPE_TOKEN = TypeToken.get(HomeListInfo.class);
    
    
    /**
     * Element adapter for a single HomeItemInfo: it backs mDropInfo directly and is also the
     * per-element adapter inside mHomeItemInfoListAdapter.
     */
    private final TypeAdapter<HomeItemInfo> mHomeItemInfoAdapter;
    
    private final TypeAdapter<List<HomeItemInfo>> mHomeItemInfoListAdapter;
    
    private final TypeAdapter<SlipChannelInfo> mSlipChannelInfoAdapter;
    
    private final TypeAdapter<List<SlipChannelInfo>> mSlipChannelInfoListAdapter;
    
    private final TypeAdapter<LineData> mLineDataAdapter;
    
    private final TypeAdapter<List<LineData>> mLineDataListAdapter;
    
    /**
     * Two levels of list wrapping over mLineDataAdapter, so a JSON array of arrays such as
     * [[a,b],[c]] reads as an outer list of two inner lists, of sizes 2 and 1.
     */
    private final TypeAdapter<List<List<LineData>>> mLineDataListListAdapter;
    
    /**
     * Unlike the lists, the set adapter is not built here but is asked of Gson, so Gson's own
     * collection handling decides which Set is created.
     */
    private final TypeAdapter<Set<Integer>> mIntegerSetAdapter;
    
    private final TypeAdapter<List<Integer>> mIntegerListAdapter;
    
    private final TypeAdapter<CommonTitleInfo> mCommonTitleInfoAdapter;
    
    private final TypeAdapter<List<CommonTitleInfo>> mCommonTitleInfoListAdapter;
    
    /**
     * Map from Integer keys to List<Integer> values, backing duplicatedSortMaptoIdList; its value
     * adapter is the same instance as mIntegerListAdapter.
     */
    private final TypeAdapter<Map<Integer, List<Integer>>> mIntegerListMapAdapter;
    
    private final Gson mGson;
    
    public HomeListInfo$TypeAdapter(Gson gson) {
        mGson = gson;
        
        TypeToken<SlipChannelInfo> slipChannelInfo = TypeToken.get(SlipChannelInfo.class);
        // getParameterized returns a token of a wildcard type, so the cast is needed to get a
        // TypeToken<Set<Integer>> for getAdapter.
        TypeToken<Set<Integer>> integerSet = (TypeToken<Set<Integer>>) TypeToken.getParameterized(Set.class, Integer.class);
        
        mHomeItemInfoAdapter = gson.getAdapter(HomeItemInfo$TypeAdapter.TYPE_TOKEN);
        // ListTypeAdapter is built raw here, so the raw TypeAdapter cast is what lets it be
        // assigned to the generic List<HomeItemInfo> field.
        mHomeItemInfoListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mHomeItemInfoAdapter, new KnownTypeAdapters.ListInstantiator());
        
        mSlipChannelInfoAdapter = gson.getAdapter(slipChannelInfo);
        mSlipChannelInfoListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mSlipChannelInfoAdapter, new KnownTypeAdapters.ListInstantiator());
        
        mLineDataAdapter = gson.getAdapter(LineData$TypeAdapter.TYPE_TOKEN);
        mLineDataListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mLineDataAdapter, new KnownTypeAdapters.ListInstantiator());
        // This must follow the line above, because the inner list adapter is passed in as the
        // element adapter; if it ran first, a null element adapter would be passed.
        mLineDataListListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mLineDataListAdapter, new KnownTypeAdapters.ListInstantiator());
        
        mIntegerSetAdapter = gson.getAdapter(integerSet);
        
        // The Integer list is built from the library's INTEGER adapter rather than one fetched
        // from Gson.
        mIntegerListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(KnownTypeAdapters.INTEGER, new KnownTypeAdapters.ListInstantiator());
        
        mCommonTitleInfoAdapter = gson.getAdapter(CommonTitleInfo$TypeAdapter.TYPE_TOKEN);
        mCommonTitleInfoListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mCommonTitleInfoAdapter, new KnownTypeAdapters.ListInstantiator());
        
        // Depends on mIntegerListAdapter already being assigned, since that adapter is reused for
        // the map's values.
        mIntegerListMapAdapter = (TypeAdapter) new KnownTypeAdapters.MapTypeAdapter(KnownTypeAdapters.INTEGER, mIntegerListAdapter, new KnownTypeAdapters.MapInstantiator());
    }
    
    @Override
    public void write(JsonWriter writer, HomeListInfo object) throws IOException {
        // A null HomeListInfo becomes a JSON null, which read's NULL branch turns back into null.
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(object.id);
        writer.name("type");
        writer.value(object.type);
        // Null strings are left out entirely rather than written as JSON null; on read an absent
        // key leaves the field as HomeListInfo's constructor set it.
        if (object.name != null) {
            writer.name("name");
            TypeAdapters.STRING.write(writer, object.name);
        }
        writer.name("icon");
        writer.value(object.icon);
        writer.name("head");
        writer.value(object.head);
        if (object.url != null) {
            writer.name("url");
            TypeAdapters.STRING.write(writer, object.url);
        }
        if (object.thumb != null) {
            writer.name("thumb");
            TypeAdapters.STRING.write(writer, object.thumb);
        }
        writer.name("sort");
        writer.value(object.sort);
        // The key is spelled exactly as the field, and the case in read uses the same spelling;
        // changing one without the other silently drops this value on a round trip.
        writer.name("noDulication");
        writer.value(object.noDulication);
        // The Java field nameBgUrl goes out under the key titleImg; the next three fields are
        // renamed the same way, to dataImg, dataColor and titleColor.
        if (object.nameBgUrl != null) {
            writer.name("titleImg");
            TypeAdapters.STRING.write(writer, object.nameBgUrl);
        }
        if (object.contentBgUrl != null) {
            writer.name("dataImg");
            TypeAdapters.STRING.write(writer, object.contentBgUrl);
        }
        if (object.bgColor != null) {
            writer.name("dataColor");
            TypeAdapters.STRING.write(writer, object.bgColor);
        }
        if (object.textColor != null) {
            writer.name("titleColor");
            TypeAdapters.STRING.write(writer, object.textColor);
        }
        writer.name("piece");
        writer.value(object.piece);
        if (object.iconImg != null) {
            writer.name("iconImg");
            TypeAdapters.STRING.write(writer, object.iconImg);
        }
        writer.name("pageable");
        writer.value(object.pageable);
        writer.name("serv");
        writer.value(object.serv);
        writer.name("tagType");
        writer.value(object.tagType);
        writer.name("isLastPage");
        writer.value(object.isLastPage);
        writer.name("top");
        writer.value(object.top);
        if (object.topimg != null) {
            writer.name("topimg");
            TypeAdapters.STRING.write(writer, object.topimg);
        }
        // bgcolor is a separate field from bgColor: bgColor is written under dataColor, while
        // bgcolor keeps its own name.
        if (object.bgcolor != null) {
            writer.name("bgcolor");
            TypeAdapters.STRING.write(writer, object.bgcolor);
        }
        if (object.bgimg != null) {
            writer.name("bgimg");
            TypeAdapters.STRING.write(writer, object.bgimg);
        }
        writer.name("duplicate");
        writer.value(object.duplicate);
        writer.name("recommend");
        writer.value(object.recommend);
        writer.name("uninterested");
        writer.value(object.uninterested);
        // The list adapter writes a JSON array and calls mHomeItemInfoAdapter once per element.
        if (object.data != null) {
            writer.name("data");
            mHomeItemInfoListAdapter.write(writer, object.data);
        }
        if (object.slipInfoList != null) {
            writer.name("slipInfoList");
            mSlipChannelInfoListAdapter.write(writer, object.slipInfoList);
        }
        if (object.mPageId != null) {
            writer.name("mPageId");
            TypeAdapters.STRING.write(writer, object.mPageId);
        }
        if (object.biz != null) {
            writer.name("biz");
            TypeAdapters.STRING.write(writer, object.biz);
        }
        // These three fields are booleans, unlike the int fields around them, and read matches
        // them with the boolean helper.
        writer.name("isFirstPage");
        writer.value(object.isFirstPage);
        writer.name("fromMorePage");
        writer.value(object.fromMorePage);
        writer.name("posCount");
        writer.value(object.posCount);
        writer.name("isEmpty");
        writer.value(object.isEmpty);
        if (object.locateTips != null) {
            writer.name("locateTips");
            TypeAdapters.STRING.write(writer, object.locateTips);
        }
        if (object.noliveTips != null) {
            writer.name("noliveTips");
            TypeAdapters.STRING.write(writer, object.noliveTips);
        }
        if (object.mModulesLineData != null) {
            writer.name("mModulesLineData");
            mLineDataListListAdapter.write(writer, object.mModulesLineData);
        }
        // The field subscribeCount is stored under the shorter key subscribe.
        writer.name("subscribe");
        writer.value(object.subscribeCount);
        writer.name("silentPlay");
        writer.value(object.silentPlay);
        writer.name("subscribeStyle");
        writer.value(object.subscribeStyle);
        // sortMinus is written through the Gson-supplied Set adapter, while sortMinus2 just below
        // is a List written through the library list adapter.
        if (object.sortMinus != null) {
            writer.name("sortMinus");
            mIntegerSetAdapter.write(writer, object.sortMinus);
        }
        if (object.sortMinus2 != null) {
            writer.name("sortMinus2");
            mIntegerListAdapter.write(writer, object.sortMinus2);
        }
        if (object.moduleTitles != null) {
            writer.name("moduleTitles");
            mCommonTitleInfoListAdapter.write(writer, object.moduleTitles);
        }
        if (object.duplicatedSortMaptoIdList != null) {
            writer.name("duplicatedSortMaptoIdList");
            mIntegerListMapAdapter.write(writer, object.duplicatedSortMaptoIdList);
        }
        writer.name("moduleIndex");
        writer.value(object.moduleIndex);
        writer.name("abnormalHiido");
        writer.value(object.abnormalHiido);
        // mDropInfo is a single HomeItemInfo, not a list, so it reuses the element adapter
        // directly.
        if (object.mDropInfo != null) {
            writer.name("mDropInfo");
            mHomeItemInfoAdapter.write(writer, object.mDropInfo);
        }
        writer.endObject();
    }
    
    @Override
    public HomeListInfo read(JsonReader reader) throws IOException {
        // peek only looks at the next token without consuming it, so the branches below can choose
        // how to consume it.
        JsonToken token = reader.peek();
        
        if (JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }
        // Any other token, such as a string, number or array, is skipped as a whole and null
        // returned; for example "x" in place of the object yields null and leaves the reader just
        // past that string.
        if (JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue();
            return null;
        }
        
        reader.beginObject();
        // The object exists before any key is read, so each field whose key does not appear keeps
        // its initial value.
        HomeListInfo object = new HomeListInfo();
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order, and if one appears twice the later value overwrites the
            // earlier one.
            switch (name) {
            case "id":
                // The field's current value goes in as the second argument, and whatever the
                // helper returns is assigned back to the field.
                object.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.id);
                continue;
            case "type":
                object.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.type);
                continue;
            case "name":
                object.name = TypeAdapters.STRING.read(reader);
                continue;
            case "icon":
                object.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.icon);
                continue;
            case "head":
                object.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.head);
                continue;
            case "url":
                object.url = TypeAdapters.STRING.read(reader);
                continue;
            case "thumb":
                object.thumb = TypeAdapters.STRING.read(reader);
                continue;
            case "sort":
                object.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.sort);
                continue;
            case "noDulication":
                object.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.noDulication);
                continue;
            case "titleImg":
                object.nameBgUrl = TypeAdapters.STRING.read(reader);
                continue;
            case "dataImg":
                object.contentBgUrl = TypeAdapters.STRING.read(reader);
                continue;
            case "dataColor":
                object.bgColor = TypeAdapters.STRING.read(reader);
                continue;
            case "titleColor":
                object.textColor = TypeAdapters.STRING.read(reader);
                continue;
            case "piece":
                object.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.piece);
                continue;
            case "iconImg":
                object.iconImg = TypeAdapters.STRING.read(reader);
                continue;
            case "pageable":
                object.pageable = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.pageable);
                continue;
            case "serv":
                object.serv = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.serv);
                continue;
            case "tagType":
                object.tagType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.tagType);
                continue;
            case "isLastPage":
                object.isLastPage = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.isLastPage);
                continue;
            case "top":
                object.top = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.top);
                continue;
            case "topimg":
                object.topimg = TypeAdapters.STRING.read(reader);
                continue;
            case "bgcolor":
                object.bgcolor = TypeAdapters.STRING.read(reader);
                continue;
            case "bgimg":
                object.bgimg = TypeAdapters.STRING.read(reader);
                continue;
            case "duplicate":
                object.duplicate = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.duplicate);
                continue;
            case "recommend":
                object.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.recommend);
                continue;
            case "uninterested":
                object.uninterested = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.uninterested);
                continue;
            case "data":
                object.data = mHomeItemInfoListAdapter.read(reader);
                continue;
            case "slipInfoList":
                object.slipInfoList = mSlipChannelInfoListAdapter.read(reader);
                continue;
            case "mPageId":
                object.mPageId = TypeAdapters.STRING.read(reader);
                continue;
            case "biz":
                object.biz = TypeAdapters.STRING.read(reader);
                continue;
            case "isFirstPage":
                object.isFirstPage = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.isFirstPage);
                continue;
            case "fromMorePage":
                object.fromMorePage = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.fromMorePage);
                continue;
            case "posCount":
                object.posCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.posCount);
                continue;
            case "isEmpty":
                object.isEmpty = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.isEmpty);
                continue;
            case "locateTips":
                object.locateTips = TypeAdapters.STRING.read(reader);
                continue;
            case "noliveTips":
                object.noliveTips = TypeAdapters.STRING.read(reader);
                continue;
            case "mModulesLineData":
                object.mModulesLineData = mLineDataListListAdapter.read(reader);
                continue;
            case "subscribe":
                object.subscribeCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.subscribeCount);
                continue;
            case "silentPlay":
                object.silentPlay = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.silentPlay);
                continue;
            case "subscribeStyle":
                object.subscribeStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.subscribeStyle);
                continue;
            case "sortMinus":
                object.sortMinus = mIntegerSetAdapter.read(reader);
                continue;
            case "sortMinus2":
                object.sortMinus2 = mIntegerListAdapter.read(reader);
                continue;
            case "moduleTitles":
                object.moduleTitles = mCommonTitleInfoListAdapter.read(reader);
                continue;
            case "duplicatedSortMaptoIdList":
                object.duplicatedSortMaptoIdList = mIntegerListMapAdapter.read(reader);
                continue;
            case "moduleIndex":
                object.moduleIndex = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.moduleIndex);
                continue;
            case "abnormalHiido":
                object.abnormalHiido = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.abnormalHiido);
                continue;
            case "mDropInfo":
                object.mDropInfo = mHomeItemInfoAdapter.read(reader);
                continue;
            // Keys this adapter does not know are consumed with skipValue, so the loop stays
            // aligned on the next key.
            default:
                reader.skipValue();
                continue;
            }
        }
        // The loop stops once hasNext reports no more keys, and endObject then consumes the
        // closing brace.
        reader.endObject();
        return object;
    }
}
