/*
 * current stays null until the first instance exists; equality compares only biz.
 */
package com.yy.mobile.event

/**
 * 首页导航切换事件，current 保存最近创建的事件
 */
data class HomeNavChangeEvent(var biz:String? =null) {
    companion object {
        var current: HomeNavChangeEvent? = null
    }
    init {
        current = this
    }
}
