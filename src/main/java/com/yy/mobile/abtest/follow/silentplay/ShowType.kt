package com.yy.mobile.abtest.follow.silentplay

/**
 * 类描述 静默播放UI展示类型
 */
enum class ShowType(var type : String) {
    /**
     * 大卡片
     */
    BIG_CARD("1"),
    /**
     * 静默播放
     */
    SILENT_PLAY("2"),
    /**
     * 原有逻辑
     */
    NORMAL("0");
}
