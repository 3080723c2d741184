/*
 * Keeps the user's chosen top navigation tab in persistent preferences, using a two-step write.
 * saveCustomTopNavInfo records a pending choice under its own key. saveLocalCustomTopNavInfo()
 * then copies that pending value to the selected key, which getCustomTopNavInfo reads back.
 * Separately, the full unfiltered navigation list and its extend info are held in static memory:
 * saveDefaultNavInfo refreshes them, and getDefaultNavInfo returns the list after FollowTab
 * filtering.
 */
package com.yy.mobile.plugin.homepage.ui.home.widget.navSpread;

import com.yy.mobile.ui.home.FollowTab;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.NavExtendInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 标记用户的导航按钮
 */

public class CustomTopTabUtil {
    private static final String TAG = "CustomTabPositionUtil";
    /**
     * 存储用户最新选择的频道信息
     */
    private static final String TOP_NAV_BIZ = "TOP_NAV_BIZ";
    /**
     * Key for the pending choice. Only saveCustomTopNavInfo writes it and only
     * getPreCustomTopNavInfo reads it.
     */
    private static final String PRE_TOP_NAV_BIZ = "PRE_TOP_NAV_BIZ";
    /**
     * 全量的导航信息
     */
    private static List<LiveNavInfo> defaultNavInfoList = new CopyOnWriteArrayList<>();
    /**
     * The whole reference is replaced on each saveDefaultNavInfo call, so it holds whatever
     * object, null included, was passed last.
     */
    private static NavExtendInfo mNavExtendInfo = new NavExtendInfo();

    /**
     * 暂存用户选择的导航，需调用 saveLocalCustomTopNavInfo() 后才作为选中导航
     */
    public static void saveCustomTopNavInfo(LiveNavInfo navInfo) {
        CommonPref.instance().putObject(PRE_TOP_NAV_BIZ, navInfo);
    }

    /**
     * 将暂存的导航保存为选中导航
     */
    public static void saveLocalCustomTopNavInfo() {
        //将上次记录的 Info 存到本地
        CommonPref.instance().putObject(TOP_NAV_BIZ, getPreCustomTopNavInfo());
    }

    /**
     * Skips the pending step and overwrites the selected key directly.
     */
    public static void saveLocalCustomTopNavInfo(LiveNavInfo navInfo) {
        //将传入的 Info 存到本地
        CommonPref.instance().putObject(TOP_NAV_BIZ, navInfo);
    }
    /**
     * 返回保存的选中导航
     */
    public static LiveNavInfo getCustomTopNavInfo() {
        LiveNavInfo navInfo = (LiveNavInfo) CommonPref.instance().getObj(TOP_NAV_BIZ, LiveNavInfo.class);
        if (navInfo != null) {
            MLog.debug(TAG, "[getCustomTopNavInfo] biz = " +
                    navInfo.biz + ", name = " + navInfo.getName());
        }
        // The log line is written only when an entry was found, so callers still have to handle a
        // null result.
        return navInfo;
    }

    /**
     * 缓存过滤前的全量导航
     */
    public static void saveDefaultNavInfo(List<LiveNavInfo> navInfoList, NavExtendInfo navExtendInfo) {
        //保存导航信息
        MLog.debug(TAG, "[saveDefaultNavInfo]");
        // Clearing before adding makes the cache mirror the latest list instead of accumulating
        // entries across calls.
        defaultNavInfoList.clear();
        defaultNavInfoList.addAll(navInfoList);
        mNavExtendInfo = navExtendInfo;
    }

    /**
     * 获得过滤后的全量导航
     */
    public static List<LiveNavInfo> getDefaultNavInfo() {
        // Filtering runs on every call and leaves the cached list unfiltered, so it can be
        // filtered again later against other conditions.
        List<LiveNavInfo> liveNavInfos = FollowTab.INSTANCE.filterNavigation(defaultNavInfoList);
        MLog.info(TAG, "[getDefaultNavInfo] liveNavInfos.size = " + liveNavInfos.size());
        return liveNavInfos;
    }

    private static LiveNavInfo getPreCustomTopNavInfo() {
        return (LiveNavInfo) CommonPref.instance().getObj(PRE_TOP_NAV_BIZ, LiveNavInfo.class);
    }

    public static NavExtendInfo getNavExtendInfo() {
        return mNavExtendInfo;
    }
}
