/*
 * Builds HomeTabInfo objects from tab ids, reading each title from string resources and copying
 * the icon id; getTabInfoList calls getHomeTabInfo once per id.
 */
package com.yy.mobile.plugin.homepage.ui.home.utils

import android.content.Context
import android.content.res.Resources

import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.ui.home.ITabId
import com.yy.mobile.util.log.MLog

import java.util.ArrayList

object TabsUtils {
    const val TAG = "TabsUtils"

    @JvmStatic
    fun getTabInfoList(context: Context, tabIds: Array<ITabId>): List<HomeTabInfo> {
        val infoList = ArrayList<HomeTabInfo>()
        for (tabId in tabIds) {
            val info = getHomeTabInfo(context, tabId)
            infoList.add(info)
        }
        return infoList
    }

    @JvmStatic
    fun getHomeTabInfo(context: Context, tabId: ITabId): HomeTabInfo {
        val info = HomeTabInfo()
        // A missing string resource is logged and gives an empty title, so one bad id doesn't stop
        // the list.
        try {
            info.title = context.getString(tabId.fragmentNameId)
        } catch (ex: Resources.NotFoundException) {
            MLog.error(TAG, ex)
            info.title = ""
        }
        info.tabId = tabId
        // Zero is not a valid resource id, so it leaves HomeTabInfo's default icon.
        if (tabId.drawableId != 0) {
            info.defaultIconId = tabId.drawableId
        }
        return info
    }
}
