/*
 * Registers one generated Gson adapter per model class and gives Gson a factory that looks them
 * up. The static block fills a class-to-constructor map once, when the class loads. The map is
 * only read after that. On each create call, the factory looks up the requested type's raw class
 * and, on a hit, builds a fresh adapter bound to the calling Gson. A miss returns null, so Gson
 * moves on to its next factory or its reflective adapter.
 */
package com.mobile.plugin.homepage;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.garvato.core.live.livedata.*;
import com.garvato.core.live.livenav.*;
import com.garvato.core.young.entry.*;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The plug-in's Stag type adapters, handed to Gson as one factory.
 */
public final class Stag {

    /**
     * Gives the generated X$TypeAdapter for exactly the model classes that have one, and null for
     * every other type, so Gson's own adapters serve those.
     */
    public static final class Factory implements TypeAdapterFactory {

        /**
         * Keyed by exact class, so a subclass of a listed model gets no entry. Each value is a
         * constructor reference that takes the Gson instance, so nothing is built until Gson asks
         * for it.
         */
        private static final Map<Class<?>, Function<Gson, TypeAdapter<?>>> ADAPTERS = new HashMap<>();

        static {
            // Each class appears once. A second put for the same class would replace the first, so
            // the last registration wins.
            ADAPTERS.put(AnchorStarItemInfo.class, AnchorStarItemInfo$TypeAdapter::new);
            ADAPTERS.put(AnchorStarListInfo.class, AnchorStarListInfo$TypeAdapter::new);
            ADAPTERS.put(BannerColumnListInfo.class, BannerColumnListInfo$TypeAdapter::new);
            ADAPTERS.put(BannerColumninfo.class, BannerColumninfo$TypeAdapter::new);
            ADAPTERS.put(BannerItemInfo.class, BannerItemInfo$TypeAdapter::new);
            ADAPTERS.put(BannerListInfo.class, BannerListInfo$TypeAdapter::new);
            ADAPTERS.put(BigcardItemInfo.class, BigcardItemInfo$TypeAdapter::new);
            ADAPTERS.put(ChatAnchorInfo.class, ChatAnchorInfo$TypeAdapter::new);
            ADAPTERS.put(ChatRoomInfo.class, ChatRoomInfo$TypeAdapter::new);
            ADAPTERS.put(ChatRoomItemInfo.class, ChatRoomItemInfo$TypeAdapter::new);
            ADAPTERS.put(ChatRoomListInfo.class, ChatRoomListInfo$TypeAdapter::new);
            ADAPTERS.put(ChatSpeakInfo.class, ChatSpeakInfo$TypeAdapter::new);
            ADAPTERS.put(ColumnInfo.class, ColumnInfo$TypeAdapter::new);
            ADAPTERS.put(CommonTitleInfo.class, CommonTitleInfo$TypeAdapter::new);
            ADAPTERS.put(ContentStyleInfo.class, ContentStyleInfo$TypeAdapter::new);
            ADAPTERS.put(DiversionColumnInfo.class, DiversionColumnInfo$TypeAdapter::new);
            ADAPTERS.put(DiversionColumnItemInfo.class, DiversionColumnItemInfo$TypeAdapter::new);
            ADAPTERS.put(DiversionLeadingConfig.class, DiversionLeadingConfig$TypeAdapter::new);
            ADAPTERS.put(DoubleItemInfo.class, DoubleItemInfo$TypeAdapter::new);
            ADAPTERS.put(DropdownConfigInfo.class, DropdownConfigInfo$TypeAdapter::new);
            ADAPTERS.put(FriendInfo.class, FriendInfo$TypeAdapter::new);
            ADAPTERS.put(GameInfo.class, GameInfo$TypeAdapter::new);
            ADAPTERS.put(HomeItemInfo.class, HomeItemInfo$TypeAdapter::new);
            ADAPTERS.put(HomeListInfo.class, HomeListInfo$TypeAdapter::new);
            ADAPTERS.put(HomeTagCombineInfo.class, HomeTagCombineInfo$TypeAdapter::new);
            ADAPTERS.put(HomeTagInfo.class, HomeTagInfo$TypeAdapter::new);
            ADAPTERS.put(HotItemInfo.class, HotItemInfo$TypeAdapter::new);
            ADAPTERS.put(HotRankActivityInfo.class, HotRankActivityInfo$TypeAdapter::new);
            ADAPTERS.put(LineData.class, LineData$TypeAdapter::new);
            ADAPTERS.put(LocationInfo.class, LocationInfo$TypeAdapter::new);
            ADAPTERS.put(MsgItemInfo.class, MsgItemInfo$TypeAdapter::new);
            ADAPTERS.put(Stream.class, Stream$TypeAdapter::new);
            ADAPTERS.put(StreamInfo.class, StreamInfo$TypeAdapter::new);
            ADAPTERS.put(TagListInfo.class, TagListInfo$TypeAdapter::new);
            ADAPTERS.put(TopicDetailInfo.class, TopicDetailInfo$TypeAdapter::new);
            ADAPTERS.put(TypeOneListInfo.class, TypeOneListInfo$TypeAdapter::new);
            ADAPTERS.put(WelkinConfigInfo.class, WelkinConfigInfo$TypeAdapter::new);
            ADAPTERS.put(LiveNavInfo.class, LiveNavInfo$TypeAdapter::new);
            ADAPTERS.put(LiveNavRowData.class, LiveNavRowData$TypeAdapter::new);
            ADAPTERS.put(TeenModeEntry.class, TeenModeEntry$TypeAdapter::new);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // getRawType drops type arguments. A TypeToken of List of BannerItemInfo looks up
            // List, finds nothing and returns null, while Gson still asks again for BannerItemInfo
            // as the element type.
            Function<Gson, TypeAdapter<?>> adapter = ADAPTERS.get(type.getRawType());
            // The cast holds because every entry above pairs a class with the adapter named after
            // that same class.
            return adapter == null ? null : (TypeAdapter<T>) adapter.apply(gson);
        }
    }
}
