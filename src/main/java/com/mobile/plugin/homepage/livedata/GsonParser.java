/*
 * Provides one shared Gson instance, built with Stag.Factory as a type adapter factory, and sends
 * every parse and serialize call through it. The parseData overloads take JSON as a string, a
 * parsed JsonElement or a streaming JsonReader. The target is given as a Class or a reflective
 * Type. toJson goes the other way with the same instance. init asks that instance for adapters of
 * a fixed list of generated adapter classes and logs any failure; nothing else in the class checks
 * whether init has run.
 */
package com.mobile.plugin.homepage.livedata;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.mobile.plugin.homepage.Stag;
import com.garvato.core.live.livedata.AnchorStarItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.AnchorStarListInfo$TypeAdapter;
import com.garvato.core.live.livedata.BannerColumnListInfo$TypeAdapter;
import com.garvato.core.live.livedata.BannerColumninfo$TypeAdapter;
import com.garvato.core.live.livedata.BannerItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.BannerListInfo$TypeAdapter;
import com.garvato.core.live.livedata.BigcardItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.ChatAnchorInfo$TypeAdapter;
import com.garvato.core.live.livedata.ChatRoomInfo$TypeAdapter;
import com.garvato.core.live.livedata.ChatRoomItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.ChatRoomListInfo$TypeAdapter;
import com.garvato.core.live.livedata.ChatSpeakInfo$TypeAdapter;
import com.garvato.core.live.livedata.ColumnInfo$TypeAdapter;
import com.garvato.core.live.livedata.CommonTitleInfo$TypeAdapter;
import com.garvato.core.live.livedata.ContentStyleInfo$TypeAdapter;
import com.garvato.core.live.livedata.DiversionColumnInfo$TypeAdapter;
import com.garvato.core.live.livedata.DiversionColumnItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.DiversionLeadingConfig$TypeAdapter;
import com.garvato.core.live.livedata.DoubleItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.DropdownConfigInfo$TypeAdapter;
import com.garvato.core.live.livedata.FriendInfo$TypeAdapter;
import com.garvato.core.live.livedata.GameInfo$TypeAdapter;
import com.garvato.core.live.livedata.HomeItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.HomeListInfo$TypeAdapter;
import com.garvato.core.live.livedata.HomeTagCombineInfo$TypeAdapter;
import com.garvato.core.live.livedata.HomeTagInfo$TypeAdapter;
import com.garvato.core.live.livedata.HotItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.HotRankActivityInfo$TypeAdapter;
import com.garvato.core.live.livedata.LineData$TypeAdapter;
import com.garvato.core.live.livedata.LocationInfo$TypeAdapter;
import com.garvato.core.live.livedata.MsgItemInfo$TypeAdapter;
import com.garvato.core.live.livedata.Stream$TypeAdapter;
import com.garvato.core.live.livedata.StreamInfo$TypeAdapter;
import com.garvato.core.live.livedata.TagListInfo$TypeAdapter;
import com.garvato.core.live.livedata.TopicDetailInfo$TypeAdapter;
import com.garvato.core.live.livedata.TypeOneListInfo$TypeAdapter;
import com.garvato.core.live.livedata.WelkinConfigInfo$TypeAdapter;
import com.garvato.core.live.livenav.LiveNavInfo$TypeAdapter;
import com.garvato.core.live.livenav.LiveNavRowData$TypeAdapter;
import com.garvato.core.young.entry.TeenModeEntry$TypeAdapter;

import java.lang.reflect.Type;

public final class GsonParser {

    /**
     * A single Gson shared by all methods, so adapters that Gson builds and caches are reused
     * across calls. Registering Stag.Factory lets it supply adapters for the types it knows ahead
     * of Gson's built-in reflective adapter.
     */
    private static Gson mGsonParser =
            new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory()).create();

    /**
     * Parses a JSON string into dataClass. Gson returns null for a null string, and malformed JSON
     * throws an unchecked JsonSyntaxException that is not caught here.
     */
    public static <T> T parseData(String json, Class<T> dataClass) {
        return mGsonParser.fromJson(json, dataClass);
    }

    /**
     * Use this overload for generic targets, for example the type of a TypeToken for a List of
     * HomeItemInfo, which a Class cannot express because of erasure; the result is cast unchecked
     * to T.
     */
    public static <T> T parseData(String json, Type typeOfT) {
        return mGsonParser.fromJson(json, typeOfT);
    }

    /**
     * Converts an already parsed JsonElement tree, so the text is not read a second time.
     */
    public static <T> T parseData(JsonElement json, Class<T> dataClass) {
        return mGsonParser.fromJson(json, dataClass);
    }

    /**
     * Reads the next value from a streaming reader. The caller keeps ownership and must close it,
     * and the reader is left positioned after the value that was read.
     */
    public static <T> T parseData(JsonReader reader, Class<T> dataClass) {
        return mGsonParser.fromJson(reader, dataClass);
    }

    /**
     * Serializes with the same adapters used for parsing; a null argument yields the text null.
     */
    public static String toJson(Object data) {
        return mGsonParser.toJson(data);
    }

    /**
     * Can be called more than once; on later calls Gson returns adapters from its cache.
     */
    public static void init() {
        try {
            // Each getAdapter call makes Gson consult its factories, Stag.Factory first, for the
            // named class and store the result in this instance's cache. The returned adapters are
            // discarded.
            mGsonParser.getAdapter(LiveNavRowData$TypeAdapter.class);
            mGsonParser.getAdapter(LiveNavInfo$TypeAdapter.class);
            mGsonParser.getAdapter(DiversionColumnItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(ChatSpeakInfo$TypeAdapter.class);
            mGsonParser.getAdapter(ChatRoomListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(BigcardItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(ChatRoomInfo$TypeAdapter.class);
            mGsonParser.getAdapter(WelkinConfigInfo$TypeAdapter.class);
            mGsonParser.getAdapter(GameInfo$TypeAdapter.class);
            mGsonParser.getAdapter(FriendInfo$TypeAdapter.class);
            mGsonParser.getAdapter(DiversionLeadingConfig$TypeAdapter.class);
            mGsonParser.getAdapter(ChatAnchorInfo$TypeAdapter.class);
            mGsonParser.getAdapter(ChatRoomItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(LineData$TypeAdapter.class);
            mGsonParser.getAdapter(ContentStyleInfo$TypeAdapter.class);
            mGsonParser.getAdapter(HomeListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(TopicDetailInfo$TypeAdapter.class);
            mGsonParser.getAdapter(BannerListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(BannerColumnListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(DiversionColumnInfo$TypeAdapter.class);
            mGsonParser.getAdapter(HomeTagInfo$TypeAdapter.class);
            mGsonParser.getAdapter(CommonTitleInfo$TypeAdapter.class);
            mGsonParser.getAdapter(HotItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(BannerItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(LocationInfo$TypeAdapter.class);
            mGsonParser.getAdapter(DoubleItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(AnchorStarListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(HomeItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(HomeTagCombineInfo$TypeAdapter.class);
            mGsonParser.getAdapter(Stream$TypeAdapter.class);
            mGsonParser.getAdapter(HotRankActivityInfo$TypeAdapter.class);
            mGsonParser.getAdapter(MsgItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(ColumnInfo$TypeAdapter.class);
            mGsonParser.getAdapter(StreamInfo$TypeAdapter.class);
            mGsonParser.getAdapter(TypeOneListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(DropdownConfigInfo$TypeAdapter.class);
            mGsonParser.getAdapter(BannerColumninfo$TypeAdapter.class);
            mGsonParser.getAdapter(AnchorStarItemInfo$TypeAdapter.class);
            mGsonParser.getAdapter(TagListInfo$TypeAdapter.class);
            mGsonParser.getAdapter(TeenModeEntry$TypeAdapter.class);
        } catch (Exception e) {
            Log.e("GsonParser", "", e);
        }
    }
}
