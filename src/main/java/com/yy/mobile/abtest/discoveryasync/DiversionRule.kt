package com.yy.mobile.abtest.discoveryasync

/**
 * When a DiscoveryAsyncABTest group takes the user to the discovery tab.
 */
enum class DiversionRule {
    /** 第二次启动（首次启动未进频道） */
    SECOND_ENTER_CHANNEL,
    /** 首页停留未进频道 */
    STAY_HOME_NOT_ENTER_CHANNEL,
    /** 频道内短时停留后退出 */
    STAY_CHANNEL_SHORT_TIME,
    /** 首次启动 */
    FIRST_LAUNCH,
    /** 实验组5：无下沉 */
    NONE_DIVERSION,
    /** 对照组 */
    NONE
}
