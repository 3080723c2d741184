package com.yy.mobile.discover

/**
 * 异步模板入口
 * @param type 入口字段
 */
enum class DisAsyncSource(var type: String) {
    /**
     * 首页入口
     */
    HOMEPAGE_ACTIVITY("1"),
    /**
     * 推送入口
     */
    PUSH("2"),
    /**
     * deeplink入口
     */
    DEEP_LINK("3"),
    /**
     * 无，默认入口
     */
    NONE("0")
}
