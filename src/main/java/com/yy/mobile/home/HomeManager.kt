/*
 * Supplies the home screen's fixed route and URL strings, chooses the home tab list, and maps a
 * router postcard to the main-activity URI. getHomeTabs uses the network tab config only when it
 * holds exactly five tabs, and otherwise builds the list from the default ids in TabDefaultTabsId.
 * getARouterToLiveHomeUri builds a URI carrying the live tab route and any childTab value. Before
 * returning, it passes the postcard to handleDeeplink.
 */
package com.yy.mobile.home

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.TabWidget
import android.widget.TextView

import com.alibaba.android.arouter.facade.Postcard
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.TabNetConfig
import com.yy.mobile.plugin.homepage.ui.home.utils.TabsUtils
import com.yy.mobile.ui.deeplink.DeepLinkBackManager
import com.yy.mobile.util.log.MLog
import com.garvato.core.UrlSettings

object HomeManager {
    const val TAG = "HomeManager"

    /**
     * Returns null when the widget has fewer than three tabs (index 2 does not exist) or when that
     * tab view lacks the notice-count view.
     */
    fun findFollowTabTextView(tabWidget: TabWidget): TextView? {
        //首先通过调用getTabCount判断TabWidget的个数，如果不足，直接退出
        if (tabWidget.getTabCount() <= 2) return null
        val childTabView = tabWidget.getChildTabViewAt(2)
        return childTabView.findViewById(R.id.tv_live_notice_count)
    }

    fun getLiveTabURL(): String {
        return "/YY5LiveIndex/Home"
    }

    fun getDivisionDataUrl(): String {
        return UrlSettings.DIVISION_DATA_DEFAULT
    }

    fun getDivisionUserUrl(): String {
        return UrlSettings.DIVISION_USER_DEFAULT
    }

    fun getRequestUrl(): String {
        return UrlSettings.TAB_DATA_CONFIG_RUL
    }

    fun getHomeTabs(context: Context, tabNetConfig: TabNetConfig): List<HomeTabInfo> {
        var ret = tabNetConfig.getHomeTab()
        // 判断tab列表，只有非空且正好5个时才使用网络配置
        if (null == ret || ret.isEmpty() || ret.size != 5) {
            MLog.info(TAG, "ret else")
            // Example: a config that returns null or four tabs falls through to here and gets the
            // five default tabs instead.
            ret = TabsUtils.getTabInfoList(context, TabDefaultTabsId.getDefaultTabsId())
        } else {
            MLog.info(TAG, "ret != null && !ret.isEmpty() && ret.size() == 5")
        }
        return ret
    }

    fun getARouterToLiveHomeUri(postcard: Postcard): Uri {
        // childTab is null when the incoming URI has no such parameter, and the empty check below
        // then leaves it off the new URI.
        var childTab = postcard.uri.getQueryParameter("childTab")
        var ubuilder = Uri.parse("garvato://Entrance/MainActivity").buildUpon()
            .appendQueryParameter("tag_1", HomeManager.getLiveTabURL())
        if (!TextUtils.isEmpty(childTab)) {
            ubuilder.appendQueryParameter("childTab", childTab)
        }

        //处理deeplink
        handleDeeplink(postcard)

        MLog.info(TAG, "getARouterToLiveHomeUri map uri: ${ubuilder}")
        return ubuilder.build()
    }

    fun handleDeeplink(postcard: Postcard) {
        MLog.info(TAG, "handleDeeplink")
        //处理deeplink
        postcard.uri?.let { uri ->
            DeepLinkBackManager.getInstance().handleDeeplinkSubPage(uri)
        }
    }
}
