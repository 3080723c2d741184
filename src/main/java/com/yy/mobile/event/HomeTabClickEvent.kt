/*
 * Every new instance overwrites current, so current starts null and then holds the last click.
 */
package com.yy.mobile.event

import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo

/**
 *@Des 点击切换事件
 */
data class HomeTabClickEvent(val info: HomeTabInfo?) {
    companion object {
        var current: HomeTabClickEvent? = null
    }

    init {
        current = this
    }
}
