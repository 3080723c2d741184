/*
 * Integer codes for the place a channel entry came from, each with its label above it. Codes run 1
 * to 16, then 20, 21, 25 and 26, with DEFAULT at -1. The values are inlined into callers, so a
 * changed value needs them rebuilt, and a new origin needs an unused code.
 */
package com.yy.mobile.plugin.homepage.core.slipchannel;

/**
 * These are plain ints rather than an enum, so any int compiles wherever an origin is expected.
 */
public class ChannelOrigin {

    /**
     * 潮流
     */
    public static final int TREND = 1;

    /**
     * 搜索
     */
    public static final int SERACH = 2;

    /**
     * 推送
     */
    public static final int PUSH = 3;

    /**
     * 点票
     */
    public static final int TICKET = 4;

    /**
     * 我的关注
     */
    public static final int MY_ATTENTIONE = 5;

    /**
     * 我的粉友
     */
    public static final int MY_FRIEND = 6;

    /**
     * 我的粉丝
     */
    public static final int FANS = 7;

    /**
     * 推荐
     */
    public static final int RECOMMEND = 8;

    /**
     * TA的关注
     */
    public static final int TA_ATTENTIONE = 9;

    /**
     * TA的粉友
     */
    public static final int TA_FRIEND = 10;

    /**
     * 喜欢
     */
    public static final int FAVOR = 11;

    /**
     *收藏频道
     */
    public static final int COLLECTED_FAVOR = 12;

    /**
     * 我的推荐
     */
    public static final int MY_RECOMMEND = 13;

    /**
     * 首页
     */
    public static final int HOME = 14;

    /**
     * 专题页
     */
    public static final int TOPIC = 15;

    /**
     * H5公告位
     */
    public static final int NOTICE = 16;

    /**
     * 附近的直播
     */
    public static final int NEARBYLIVE = 20;

    /**
     * 广场
     */
    public static final int SQUARE = 21;

    /**
     * 用户推荐列表的频道
     */
    public static final int HOME_USER_DIVERSION = 25;

    /**
     * 不满足入会条件分流
     */
    public static final int NOT_INTO_CHANNEL_DIVERSION = 26;

    /**
     * 默认
     */
    public static final int DEFAULT = -1;
}
