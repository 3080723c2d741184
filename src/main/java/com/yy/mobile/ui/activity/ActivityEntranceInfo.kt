/*
 * Holds the activity entrances to display. actList starts empty and the secondary constructor
 * copies the given items into it, so it is never null.
 */
package com.yy.mobile.ui.activity

import com.garvato.core.activity.ActivityEntrance

/**
 * @Description : 活动入口的数据体 （list 不会为空，只可能为空 list）
 */
class ActivityEntranceInfo() {

    val actList: MutableList<ActivityEntrance> = mutableListOf()

    constructor(list: List<ActivityEntrance>) : this() {
        actList.addAll(list)
    }

    override fun toString(): String {
        return "ActivityEntranceInfo(actList=$actList)"
    }
}
