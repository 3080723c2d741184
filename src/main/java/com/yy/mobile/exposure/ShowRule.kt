/*
 * Exposure rule kinds, each with an integer type code; NONE uses -1.
 */
package com.yy.mobile.exposure

enum class ShowRule(var type: Int) {

	HOME_LIVE_TAB(1),   // 首页直播tab
	SEARCH(2),   // 搜索
	CHANNEL(3),   // 频道
	LOW_STICK_CHANNEL(4),
	NO_RULE(5),

	NEW_USER_CONFLICT(6),
	ACTIVITY_ENTRY_CONFLICT(7),
	DISCOVERY_TAB(8),   // 发现Tab页
	NO_TOUCH_ON_TAB(9),
	NONE(-1)
}
