/*
 * Lists sub tabs, each pairing an ARouter route path with a string resource for its name. getTabId
 * maps a path to a tab by prefix, and getFragment resolves the route to a fragment class once and
 * caches it on the constant. Every constant answers not lazy, no drawable and no loading fragment.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.annotation.SuppressLint;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.ui.home.ITabId;
import com.yy.mobile.util.log.MLog;

public enum SubTabId implements ITabId {
    VIDEOATTENTION("/TinyVideo/Attention",  R.string.moment),
    VIDEOSQUARE("/TinyVideo/Square", R.string.square),
    VIDEOSHENQU("/TinyVideo/Shenqu",  R.string.shenqu),
    VIDEOMUSIC("/TinyVideo/Music",  R.string.music),
    VIDEO_SAME_CITY("/TinyVideo/SameCity", R.string.small_video_same_city),
    VIDEO_MERGE_TAB("/TinyVideo/MergeTab", R.string.small_video_merge_tab),
    VIDEO_FUN("/TinyVideo/TopicGroup", R.string.small_video_tab_fun),
    YY_NEWS("/TinyVideo/YYNews", R.string.web_view_y_yue),
    SMALLVIDEO_WEBPAGE("/TinyVideo/WebPage", R.string.web_view_y_common),
    VIDEO_STAR("/TinyVideo/StarTab", R.string.web_view_star_tab),

    WEBVIEW("/Web/Features", R.string.web_view),
    DISCOVERNEAR("/Nearby/Home", R.string.nearby),
    PLAYTOGETHER("/PayOne/Hall", R.string.play_together),
    MORE("/Discovery/More", R.string.discovery),
    WOLF("/WolfGame/Home", R.string.werewolf),
    PVPSQUARE("/Discovery/PvpSquare", R.string.pvp_square),

    MOMENT("/Moment/Page", R.string.subscribe_moment),
    /**
     * DISCOVER and DISCOVERNEWSTYLE share one route, so getTabId returns DISCOVER for that path
     * because it is declared first.
     */
    DISCOVER("/Discovery/NewDiscover", R.string.tab_discover),
    DISCOVERNEWSTYLE("/Discovery/NewDiscover", R.string.tab_discover_newstyle),
    MOVIECHANNEL("/Discovery/MovieChannel", R.string.movie_channel),
    DISCOVERY_ASYNC("/Discovery/AsyncVideo", R.string.async_video),
    NEW_DISCOVER("/NewDiscovery/Home", R.string.hp_ico_discover),
    DISCOVER_LIVE("/Discovery/Live", R.string.hp_ico_live);

    /**
     * Log tag for route resolution failures.
     */
    private static final String TAG = "SubTabId";

    private String id;
    private int fragmentNameId;

    SubTabId(String id, @StringRes int stringId) {
        this.id = id;
        this.fragmentNameId = stringId;
    }

    // Returns the first tab whose route id is a prefix of the given path
    public static SubTabId getTabId(String id){
        // Declaration order decides ties, and the id must be non-null. "/TinyVideo/Square/abc"
        // gives VIDEOSQUARE, and "/TinyVideo/SquareX" matches it too, because only the prefix is
        // checked.
        SubTabId[] tabIds = values();
        for (int i = 0 ; i < tabIds.length; ++i){
            SubTabId tabIdTmp = tabIds[i];
            if (id.startsWith(tabIdTmp.getId())){
                return tabIdTmp;
            }
        }
        // Null when no route path is a prefix of the given id.
        return null;
    }

    @Override
    public boolean isLazyLoad(){
        return false;
    }

    @Override
    public int getDrawableId() {
        return 0;
    }

    @Override
    public int getFragmentNameId() {
        return fragmentNameId;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Cached per constant; since each enum constant exists once, a successful lookup is shared by
     * every caller.
     */
    private Class mFragment;
    @SuppressLint({"NavigationUri"})
    @Override
    public Class<? extends Fragment> getFragment() {
        // Only a null cache triggers a lookup, so a failed resolution is tried again on the next
        // call.
        if (mFragment == null) {
            Postcard postcard = null;
            String targetId = getId();
            try {
                postcard = ARouter.getInstance().build(targetId);
                // completion fills the postcard's destination from ARouter's route table and
                // throws when no route matches.
                LogisticsCenter.completion(postcard);
            }catch (NoRouteFoundException e){
                MLog.error(TAG, "NoRouteFoundException, id: " + targetId, e);
            }catch (HandlerException e){
                MLog.error(TAG, "HandlerException, id: " + targetId, e);
            }

            // The postcard can be non-null even when completion threw, in which case the
            // destination may still be unset and the cache stays null.
            if (postcard != null) {
                mFragment =  postcard.getDestination();
            }
        }
        // Null when the route could not be resolved.
        return mFragment;
    }

    @Override
    public Class<? extends Fragment> getDefaultLodingFragment() {
        return null;
    }

}
