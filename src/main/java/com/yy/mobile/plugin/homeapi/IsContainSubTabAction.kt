/*
 * Request action carrying a home tab id and a sub-tab id, answered with a Boolean.
 */
package com.yy.mobile.plugin.homeapi

import com.yy.mobile.model.ReqAction
import com.yy.mobile.plugin.homeapi.tab.SubTabId
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId

class IsContainSubTabAction(
    var homeTabId: HomeTabId,
    val subTabId: SubTabId
):ReqAction<Boolean>
