package com.yy.mobile.ui.activity

/**
 * @Description : 活动入口类型
 */
enum class ActivityEntraceType(val type: String) {

    /**
     * 首页弹窗
     */
    HOME_DIALOG("1"),

    /**
     * 频道弹窗
     */
    LIVE_DIALOG("2"),

    /**
     * 首页入口
     */
    HOME_PAGE("3"),

    /**
     * 频道入口
     */
    CHANNEL("4"),

    /**
     * IM入口
     */
    IM("5"),

    /**
     * PUSH携带入口Id
     */
    PUSH("6"),

    /**
     * h5
     */
    H5("7"),

    /**
     * 广告超链接
     */
    BANNER("8"),

    /**
     * 频道/直播间某些弹窗
     */
    PLAY_DIALOG("9"),

    /**
     * 其他
     */
    OTHER("10"),

    /**
     * 面值推送
     */
    FACE_VALUE_PUSH("11")

}
