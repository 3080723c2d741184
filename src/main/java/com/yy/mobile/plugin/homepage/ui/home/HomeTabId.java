/*
 * Defines the home screen's tabs, and each constant carries a route path, a name string id, an
 * icon drawable id, a lazy-load flag, a plugin id and optional loading fragment classes. getTabId
 * maps a route path back to a constant by prefix match in declaration order. getFragment asks
 * ARouter for the fragment class behind the path on first use and caches it in the constant.
 * Because enum constants are single per process, that cache is shared by every caller.
 * getDefaultLodingFragment picks the loading placeholder from the apk mode and an A/B test.
 */
package com.yy.mobile.plugin.homepage.ui.home;

import android.annotation.SuppressLint;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.main.kinds.Kinds;
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest;
import com.yy.mobile.apkmode.ApkModeManager;
import com.yy.mobile.plugin.homeapi.R;
import com.yy.mobile.ui.home.ITabId;
import com.yy.mobile.util.log.MLog;

public enum HomeTabId implements ITabId {
    /**
     * LIVE is the only constant built with lazyLoad false; every other constant ends up with true.
     */
    LIVE("/YY5LiveIndex/Home", R.string.hp_ico_live, R.drawable.hp_ico_selector_live,false), //直播

    NEAR("/Nearby/HomeTab", R.string.nearby, R.drawable.hp_main_tab_nearby),
    DISCOVER("/Discovery/Home", R.string.hp_ico_discover, R.drawable.hp_ico_selector_discover, "20"),
    NEW_DISCOVER("/NewDiscovery/Home", R.string.hp_ico_discover, R.drawable.hp_ico_selector_discover, "20"),
    ME("/Me/Home", R.string.hp_ico_me, R.drawable.hp_ico_selector_me,true,"43", null,MeTabLoadingFragment.class),
    SMALLVIDEO("/TinyVideo/Home", R.string.small_video, R.drawable.hp_ico_selector_light, "2"),
    FOLLOW("/Follow/Home", R.string.hp_ico_follow, R.drawable.hp_ico_selector_follow),

    /**
     * ASYNC has the same path as SMALLVIDEO, and FLOWME has the same path as ME, so getTabId
     * always returns the earlier constant for those paths.
     */
    ASYNC("/TinyVideo/Home", R.string.hp_ico_light, R.drawable.hp_ico_selector_light, "2"),

    FINDFRIEND("/findfriend/home", R.string.find_friend, R.drawable.hp_main_tab_voice_point),
    FLOWME("/Me/Home", R.string.home_my, R.drawable.hp_main_tab_flow_me,"43"),
    VOICEFRIEND("/Discovery/voiceTab", R.string.tab_voice, R.drawable.hp_main_tab_interact),
    YOUNG("/Young/Home", R.string.tab_young, R.drawable.hp_ico_selector_live),


    //discover page inner tabs.
    DISCOVER_LIVE("/Discovery/Live", R.string.hp_ico_discover, R.drawable.hp_ico_selector_discover, "42"), //直播Tab
    DISCOVER_INTERACT("/Discovery/Interact", R.string.hp_ico_discover, R.drawable.hp_ico_selector_discover, "42"); //互动tab

    private static final String TAG = "HomeTabId";

    private String id;
    /**
     * 频道名
     */
    private int fragmentNameId; //R.string id
    /**
     * 频道icon
     */
    private int drawableId;  //R.drawable id
    /**
     * 是否被缓存(是否需要懒加载)
     */
    private boolean lazyLoad = true;

    /**
     * Destination class resolved by getFragment; it stays null until a lookup returns a
     * destination, and every call retries while it is null.
     */
    private Class mFragment;

    //插件id
    public String pluginId = "";
    private Class<? extends Fragment> normalDefaultLoadingFragment;
    private Class<? extends Fragment> miniDefaultLoadingFragment;

    /**
     * The shorter constructors chain down to the seven-argument one, filling in lazyLoad true,
     * pluginId "" and null loading fragments.
     */
    HomeTabId(String id, @StringRes int fragmentNameId, @DrawableRes int drawableId) {
        this(id, fragmentNameId, drawableId, true);
    }

    HomeTabId(String id, @StringRes int fragmentNameId, @DrawableRes int drawableId, String pluginId) {
        this(id, fragmentNameId, drawableId, true, pluginId);
    }

    HomeTabId(String id, @StringRes int fragmentNameId, @DrawableRes int drawableId, boolean lazyLoad) {
        this(id, fragmentNameId, drawableId, lazyLoad, "");
    }

    HomeTabId(String id, @StringRes int fragmentNameId, @DrawableRes int drawableId, boolean lazyLoad, String pluginId) {
        this(id, fragmentNameId, drawableId, lazyLoad, pluginId, null,null);
    }

    HomeTabId(String id, @StringRes int fragmentNameId, @DrawableRes int drawableId, boolean lazyLoad, String pluginId, Class<? extends Fragment> normalDefaultLoadingFragment, Class<? extends Fragment> miniDefaultLoadingFragment) {
        this.id = id;
        this.fragmentNameId = fragmentNameId;
        this.drawableId = drawableId;
        this.lazyLoad = lazyLoad;
        this.pluginId = pluginId;
        this.normalDefaultLoadingFragment = normalDefaultLoadingFragment;
        this.miniDefaultLoadingFragment = miniDefaultLoadingFragment;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose path is a prefix of
     * id, so "/Me/Home/x" gives ME and never FLOWME. It returns null when nothing matches, and a
     * null id throws NullPointerException at startsWith.
     */
    public static HomeTabId getTabId(String id) {
        HomeTabId[] ids = HomeTabId.values();
        for (int i = 0; i < ids.length; i++) {
            HomeTabId tabId = ids[i];
            // This is a prefix match, not an equality test, so a longer path such as
            // "/Discovery/Home/sub" still resolves to DISCOVER.
            if (id.startsWith(tabId.getId())) {
                return tabId;
            }
        }
        return null;
    }

    @Override
    public int getFragmentNameId() {
        return fragmentNameId;
    }

    @Override
    public int getDrawableId() {
        return drawableId;
    }

    @Override
    public boolean isLazyLoad() {
        return lazyLoad;
    }

    @Override
    public String getId() {
        return id;
    }

    @SuppressLint("NavigationUri")
    @Override
    public Class<? extends Fragment> getFragment() {
        // The lookup runs only while nothing is cached, so once a class is found the route table
        // is not consulted again.
        if (mFragment == null) {
            Postcard postcard = null;
            String id = getId();
            try {
                // Route errors are only logged, so the method returns null instead of throwing
                // when the path is unknown.
                postcard = ARouter.getInstance().build(id);
                LogisticsCenter.completion(postcard);
            } catch (NoRouteFoundException e) {
                MLog.error(TAG, "NoRouteFoundException, id: %s", id);
            } catch (HandlerException e) {
                MLog.error(TAG, "HandlerException, id: %s", id);
            }
            // postcard is assigned before completion runs, so it is non-null here even if
            // completion threw; a null destination keeps the cache empty.
            if (postcard != null) {
                mFragment = postcard.getDestination();
            }
        }
        return mFragment;
    }

    /**
     * In mini mode only the A/B test decides, and normalDefaultLoadingFragment is ignored; when
     * the test is off the result is null. Only ME sets these fragments, and it sets only the
     * mini one, so the normal branch yields null for every tab.
     */
    @Override
    public Class<? extends Fragment> getDefaultLodingFragment() {
        if (ApkModeManager.INSTANCE.isMiniMode()) {
            boolean show = Kinds.of(MiniApkLoginOptABTest.class).showOptimizedLoading();
            MLog.info(TAG, "getDefaultLodingFragment:" + show);
            return show ? miniDefaultLoadingFragment : null;//mini版特殊处理
        }
        return normalDefaultLoadingFragment;
    }

    @Override
    public String toString() {
        // Resource ids are left out, and mFragment prints null until getFragment has resolved it.
        return "HomeTabId{" +
                "id='" + id + '\'' +
                ", lazyLoad=" + lazyLoad +
                ", mFragment=" + mFragment +
                ", pluginId='" + pluginId + '\'' +
                '}';
    }
}
