package com.yy.mobile.plugin.main.events

import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

/**
 * 首页tab切换的事件
 */
class HomeTabChangedEventArgs (var from: String, var navInfo: LiveNavInfo, var sunNavInfo: SubLiveNavItem)
