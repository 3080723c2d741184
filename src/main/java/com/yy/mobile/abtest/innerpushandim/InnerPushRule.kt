/*
 * Lists the six behaviour cases that decide whether the push float favours inner push or IM
 * messages, each carrying a mutable integer code.
 */
package com.yy.mobile.abtest.innerpushandim

/**
 * @Description: push浮层行为分类
 */
enum class InnerPushRule(private var rule: Int) {

    //1: 首页无进入直播间行为,优先展现内推push
    NO_ENTER_LIVE_IN_HOME(1),

    //2: 未点亮任何标签,优先展现内推push
    NO_OPT_IN_TAB(2),

    //3: 用户点击了搜索框未实施搜索功能,优先展现内推push
    CLICK_SEARCH_NO_SEARCH(3),

    //4: 用户在更多tab频道停留时长<1min/次,优先展现内推push
    IN_CHANNEL_LESS_ONE_MINUTE(4),

    //5: 用户在首页头部贴住用户,优先看IM消息
    STICK_USER(5),

    //6: 用户无上述行为,列表贴住或未贴住用户,优先展现内推push
    NO_CONDITION(6);

    fun getRule(): Int {
        return rule
    }

    /**
     * Enum constants are single shared instances, so the new code is seen by every user of the
     * constant for the rest of the process.
     */
    fun setRule(rule: Int) {
        this.rule = rule
    }
}
