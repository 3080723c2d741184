/*
 * Carries one behavior code; the companion constants 1 to 3 give the known values, but the Int
 * field accepts any number.
 */
package com.yy.mobile.event

/**
 *
 *超级表情的特有的行为事件
 */
data class SpecificBehaviorEvent(
        val behavior: Int
){
    companion object {
        /**
         * 跳转到搜索的界面
         */
        const val EVENT_GO_TO_SEARCH_PAGE = 1
        /**
         * 跳到搜索界面，但未进行搜索
         */
        const val EVENT_GO_TO_SEARCH_BUT_NOT_SEARCH = 2
        /**
         * 跳到搜索界面，并进行搜索
         */
        const val EVENT_GO_TO_SEARCH_AND_SEARCH = 3
    }

}
