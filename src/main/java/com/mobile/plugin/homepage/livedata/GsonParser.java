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

/**
 * Static entry point for parsing home-page live data with one shared Gson instance that uses the
 * Stag adapter factory.
 */
public final class GsonParser {

    /**
     * Gson instances are thread-safe once built, so one static instance serves every caller.
     * Adapters that Gson looks up are cached inside it, which is what init relies on.
     */
    private static Gson mGsonParser =
            new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory()).create();

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException for malformed JSON.
     * Callers must handle both.
     */
    public static <T> T parseData(String json, Class<T> dataClass) {
        return mGsonParser.fromJson(json, dataClass);
    }

    /**
     * Use this overload for generic targets such as List<HomeItemInfo>, where a Class object would
     * lose the type argument.
     */
    public static <T> T parseData(String json, Type typeOfT) {
        return mGsonParser.fromJson(json, typeOfT);
    }

    public static <T> T parseData(JsonElement json, Class<T> dataClass) {
        return mGsonParser.fromJson(json, dataClass);
    }

    /**
     * The caller owns the reader. Gson reads one value from it and does not close it.
     */
    public static <T> T parseData(JsonReader reader, Class<T> dataClass) {
        return mGsonParser.fromJson(reader, dataClass);
    }

    public static String toJson(Object data) {
        return mGsonParser.toJson(data);
    }

    /**
     * Warm-up step that asks Gson for each model's adapter up front, so the lookup cost is paid here
     * and not on the first real parse. Because the try surrounds the whole list, the first failure
     * stops every later lookup. The error is only logged, so a failure shows up as a slower first
     * parse, not a crash.
     */
    public static void init() {
        try {
            // The order has no effect on correctness, because each call is independent. A new
            // adapter only gets warmed if it is added to this list.
            mGsonParser.getAdapter(LiveNavRowData$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(LiveNavInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(DiversionColumnItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ChatSpeakInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ChatRoomListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(BigcardItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ChatRoomInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(WelkinConfigInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(GameInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(FriendInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(DiversionLeadingConfig$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ChatAnchorInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ChatRoomItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(LineData$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ContentStyleInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(HomeListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(TopicDetailInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(BannerListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(BannerColumnListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(DiversionColumnInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(HomeTagInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(CommonTitleInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(HotItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(BannerItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(LocationInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(DoubleItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(AnchorStarListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(HomeItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(HomeTagCombineInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(Stream$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(HotRankActivityInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(MsgItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(ColumnInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(StreamInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(TypeOneListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(DropdownConfigInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(BannerColumninfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(AnchorStarItemInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(TagListInfo$TypeAdapter.TYPE_TOKEN);
            mGsonParser.getAdapter(TeenModeEntry$TypeAdapter.TYPE_TOKEN);
        } catch (Exception e) {
            // Failures are only logged, so callers cannot tell whether the warm-up finished.
            Log.e("GsonParser", "", e);
        }
    }
}
