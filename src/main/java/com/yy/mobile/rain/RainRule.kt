/*
 * Maps each rain trigger to a fixed integer from 0 to 4; renumbering one would move its statistics
 * and pref keys.
 */
package com.yy.mobile.rain

/**
 * What made the red packet rain show; [type] goes into the statistics and the per-rule pref keys.
 */
enum class RainRule(val type: Int) {
    NONE(0),
    STAY_HOME_TAB(1),      //行为1 停留
    LOW_STICK_CHANNEL(2),  //行为2 频道
    SLIDE_DOWN(3),         //行为3 滑动
    AUTO_TRIGGER(4)        //定时触发
}
