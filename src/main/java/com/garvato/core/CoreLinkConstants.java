/*
 * Holds string constants for navigation: a label-list command URI, source-scene codes written as
 * decimal strings, and names that identify navigation fragments. It has no methods or state.
 */
package com.garvato.core;

/**
 * 用以区分导航参数
 */
public class CoreLinkConstants {

    /**
     * A single fixed URI with a custom scheme and a path, kept as one string.
     */
    public static final String LIVING_LABEL_COMMAND = "garvato://YY5LiveIndex/labelList";

    /**
     * 直播-来源场景标识
     */
    public static final String LIVING_LABEL_UNKOWN = "0";
    /**
     * The scene codes run as consecutive decimal strings from "0" for unknown up to "8", so a new
     * scene needs a string not already used here.
     */
    public static final String LIVING_LABEL_LIVING = "1";
    public static final String LIVING_LABEL_HOME_LIST = "2";
    public static final String LIVING_LABEL_HOME_CONTENT = "3";
    public static final String LIVING_LABEL_SEARCH_THINK = "4";
    public static final String LIVING_LABEL_SEARCH_ALL = "5";
    public static final String LIVING_LABEL_SEARCH_CONTENT = "6";
    public static final String LIVING_ANCHOR_INFO_CARD_LABEL = "7";
    public static final String PERSONAL_PAGE_LABEL = "8";

    /**
     * Most values match a fragment class name, but FRAGMENT_DISCOVERY holds its own constant name
     * instead.
     */
    public static final String FRAGMENT_HOME = "LivingHomeFragment";
    public static final String FRAGMENT_SUB_NAV = "LivingSubNavFragment";
    public static final String FRAGMENT_SUB_NAV_ALONE = "LivingSubNavFragmentAlone";//首屏是二级导航，可横划
    public static final String FRAGMENT_SUB_HOME = "SubNavHomeFragment";
    public static final String FRAGMENT_MORE = "LivingMorePageFragment";
    public static final String FRAGMENT_LABEL = "LivingLabelPageFragment";
    public static final String FRAGMENT_FOLLOW_LIVE = "FollowLiveFragment";
    public static final String FRAGMENT_NEW_DISCOVERY = "NewDiscoveryFragment";
    public static final String FRAGMENT_INFO_YOUNG = "YoungContentFragment";
    public static final String FRAGMENT_NAV_PAGE = "NavPageFragment";
    public static final String FRAGMENT_DISCOVERY = "FRAGMENT_DISCOVERY";

    public static final String FIND_FRIEND_FRAGMENT = "FindFriendFragment";

}
