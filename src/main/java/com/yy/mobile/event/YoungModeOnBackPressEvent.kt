package com.yy.mobile.event

/**
 * @Description: 青少年模式返回事件
 */
class YoungModeOnBackPressEvent {
    /**
     * 事件来源
     */
    var from = ""
}
