/*
 * Maps live-page navigation data to server URLs and classifies integer type codes. getServUrl
 * picks a base address through getServ from the sub-item's serv code, then appends the app type
 * from EnvUriSetting and the biz names of the nav and sub-nav item. getLabelServUrl always uses
 * one fixed base for tag pages. isLegalType, isLiveType and isBDLocationValid are plain switch
 * tables over codes, and isNearTab decides from biz strings whether a nav pair shows nearby
 * content. All members are static and keep no state.
 */
package com.garvato.core;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.live.livedata.ILivingCoreConstant;
import com.garvato.core.live.livenav.LiveNavInfo;
import com.garvato.core.live.livenav.SubLiveNavItem;

public class LivingCoreConstant implements ILivingCoreConstant{
    /**
     * 发现直播首页映射码
     */
    public static final int YY_HOME = 1;

    /**
     * 发现直播二级页面映射码
     */
    public static final int YY_BISNESS_HOME = 2;

    /**
     * 创见首页直播映射码
     */
    public static final int YY3 = 3;

    /**
     *专区home直播二级页面映射码
     */
    public static final int YY4 = 4;

    /**
     * 关注主播
     */
    public static final int YY_FOLLOW_HOST = 6;

    /**
     * getServ maps this code to NEW_DISCOVERY_URL; code 5 has no constant here and falls to the
     * default branch.
     */
    public static final int DISCOVERY_HOST = 7;

    public static final int Live_MODULE_BIGCARD_LIVE_TYPE = 10000;

    /**
     * Both this and FRAGMENT_TAG_IDX hold "idx", so the two compare equal despite their different
     * names.
     */
    public static final String LIVE_URL_FIXED_IDX_STR = "idx";

    public static final String FRAGMENT_TAG_IDX="idx";
    public static final String FRAGMENT_TAG_SUB="sub";
    public static final String FRAGMENT_TAG_MORE = "fragment_tag_more";
    public static final String FRAGMENT_TAG_LABEL = "fragment_tag_label";

    public static final String BIZ_DISCOVER="discover";
    public static final String BIZ_DISCOVER2="discover2";
    public static final String BIZ_NEAR="near";
    public static final String BIZ_NEAR_CN="附近";
    public static final String LIVE_NAV_DANCE = "dance";
    public static final String LIVE_NAV_DANCE_CITY = "dance_city";

    public static final int LABEL_COUNT = 8;

    /**
     * 左划推荐-附近小神
     */
    public static final int RECOMMEND_NEAR = 2;

    /**
     * 预览列表-全部页签标识
     */
    public static final String PREVIEW_TAG_ALL = "All";

    /**
     * 直播-来源场景
     */
    public static final String FROM_HOME_PAGE = "1";//首页
    public static final String FROM_LIVE_CHANNEL = "2";//频道页

    public static final int PREVIEW_FROM_CHANNEL = -100;

    /**
     * 内容广场-探索-关注
     */
    public static final int HOME_CONTENT_EXPLORATION = 1000;//内容是探索的

    /**
     * Returns an empty string, not null, when either argument is null. Example: serv 1, nav biz
     * "discover" and sub biz "near" give LOLLIPOP_HOME_PAGE + "/" + app type +
     * "/nav/discover/near".
     */
    public static String getServUrl(LiveNavInfo navInfo, SubLiveNavItem subNavInfo) {
        if (navInfo == null || subNavInfo == null) {
            return "";
        }
        return getServ(subNavInfo.serv) + "/" + EnvUriSetting.getUriAppType() + "/nav/" + navInfo.biz + "/" + subNavInfo.biz;
    }

    /**
     * Uses the same base and biz path as the nav URL, but under /module/, with the module id in
     * the path and the page as a query. For example, moduleId 12 and page 2 end in "/12?page=2".
     */
    public static String getServUrl(LiveNavInfo navInfo, SubLiveNavItem subNavInfo, int moduleId, int page) {
        if (navInfo == null || subNavInfo == null) {
            return "";
        }
        return getServ(subNavInfo.serv) + "/" + EnvUriSetting.getUriAppType() + "/module/" + navInfo.biz + "/" + subNavInfo.biz + "/" + moduleId + "?page=" + page;
    }

    /**
     * The base is always LOLLIPOP_MOBILE_LIVE, whatever serv code a nav item carries. The tag id
     * and page are appended as path segments in that order.
     */
    public static String getLabelServUrl(String tagId, int page) {
        return UrlSettings.LOLLIPOP_MOBILE_LIVE + "/" + EnvUriSetting.getUriAppType() + "/tag/" + tagId + "/" + page;
    }

    /**
     * 按服务类型返回对应的服务地址：1首页、2二级、3创见、4专区、6关注主播、7内容广场
     * @param servType
     * @return
     */
    public static String getServ(int servType) {
        // Codes 3 and 4 share LOLLIPOP_LIVING. Any unlisted code, such as 0 or 5, falls back to
        // LOLLIPOP_MOBILE_LIVE, the same address as code 2.
        switch (servType) {
            // 发现
            case YY_HOME:
                return UrlSettings.LOLLIPOP_HOME_PAGE;
                // 发现的二级模块
            case YY_BISNESS_HOME:
                return UrlSettings.LOLLIPOP_MOBILE_LIVE;
                // 创见tab
            case YY3:
                return UrlSettings.LOLLIPOP_LIVING;
                // 专区
            case YY4:
                return UrlSettings.LOLLIPOP_LIVING;
                // 关注主播 -> 主播列表页
            case YY_FOLLOW_HOST:
                return UrlSettings.FOLLOW_HOST_URL;
                //内容广场页面
            case DISCOVERY_HOST:
                return UrlSettings.NEW_DISCOVERY_URL;
            default:
                return UrlSettings.LOLLIPOP_MOBILE_LIVE;
        }
    }

    /**
     * Accepts exactly nine codes: 1, 2, 3, 4, 6, 8, 9, 21 and 2028. Every other value returns
     * false, including 0, 5 and 7.
     */
    public static boolean isLegalType(int type){
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 21:
            case 8:
            case 9:
            case 2028:
                return true;
            default:
                return false;
        }
    }

    /**
     * 具体的直播类型
     * @param type
     * @return
     */
    public static boolean isLiveType(int type) {
        // Only 1, 4 and 8 count, all of which isLegalType also accepts.
        switch (type) {
            case 1:
            case 4:
            case 8:
                return true;
            default:
                return false;
        }
    }

    /**
     * 判断定位类型是否有效，列出的错误码返回false，其余返回true
     * @param locType location type
     * @return true, if is bD location valid
     */
    @Deprecated
    public static boolean isBDLocationValid(int locType) {
        // The listed codes fall through to one branch that logs the code and returns false. Any
        // other value, negatives included, is logged and returns true, so an unlisted code counts
        // as valid.
        switch (locType) {
            case 0:
            case 62:

            case 63:

            case 67:
            case 68:
            case 167:
            case 505:
                if(MLog.isLogLevelAboveDebug()){
                    MLog.debug("BDLocation", "err code : " + locType);
                }
                return false;
            default:
                if(MLog.isLogLevelAboveDebug()){
                    MLog.debug("BDLocation", "default : " + locType);
                }
                return true;
        }
    }

    /**
     * 是否为附近的tab内容
     * @param navInfo
     * @param subNavInfo
     * @return
     */
    public static boolean isNearTab(LiveNavInfo navInfo, SubLiveNavItem subNavInfo){
        // Checks run in order. A nav biz of "near" returns true at once. If FP.empty reports no
        // sub-navs, only a nav biz of "discover" or "discover2" counts. Otherwise the sub-item's
        // biz must be "near". Example: a "discover" nav with empty navs returns true whatever the
        // sub-item's biz is.
        if (navInfo == null || subNavInfo == null) {
            return false;
        }
        if (BIZ_NEAR.equals(navInfo.biz)) {
            return true;
        } else if (FP.empty(navInfo.navs)){
            //一级tab下无二级导航
            if (BIZ_DISCOVER.equals(navInfo.biz) || BIZ_DISCOVER2.equals(navInfo.biz)) {
                return true;
            }
        } else {
            if (BIZ_NEAR.equals(subNavInfo.biz)) {
                return true;
            }
        }
        return false;
    }
}
