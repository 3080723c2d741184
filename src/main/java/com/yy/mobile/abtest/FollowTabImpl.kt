/*
 * Follow-tab behavior that mostly sends statistic events, each a fixed pair of string codes passed
 * to the IBaseHiidoStatisticCore fetched from IHomePageDartsApi on every call. Tab clicks go to
 * the HomeTabHostClick host before any event is sent. Navigation lists are filtered to drop
 * subscribe entries, and bottom-center notice tips are handed to the inherited showLiveNoticeTips.
 */
package com.yy.mobile.abtest

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.ui.home.FollowTab
import com.yy.mobile.ui.widget.TipsLayout
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.statistic.IBaseHiidoStatisticCore

class FollowTabImpl: FollowTab() {
    override fun centerHomeTabClickForLive(mainActivity: HomeTabHostClick, finalI: Int, homeTabInfos: List<HomeTabInfo>, tabInfo: HomeTabInfo) {
        // The host handles the click first, and the extra 55027/0007 event is sent only when the
        // index is 2.
        mainActivity.homeTabClick(finalI, tabInfo)
        if(finalI == 2) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic("55027", "0007")
        }
    }

    override fun sendLiveNotifyClickEvent() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic("55017", "0010")
    }

    override fun sendClickStartLiveEvent() {

    }

    override fun reportTabClick(tabId: Int) {
        // Only ids 0, 1, 3 and 4 send an event, each with its own second code under 55027; id 2
        // and any other value send nothing.
        when (tabId) {
            0 -> {
                IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                    .sendEventStatistic("55027", "0008")
            }
            1 -> {
                IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                    .sendEventStatistic("55027", "0009")
            }
            3 -> {
                IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                    .sendEventStatistic("55027", "0010")
            }
            4 -> {
                IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                    .sendEventStatistic("55027", "0011")
            }

        }
    }

    override fun reportFollowLiveLoginButtonLoad() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic("55027", "0017")
    }

    override fun reportFollowLiveLoginButtonClick() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic("55027", "0018")
    }

    override fun filterNavigation(liveNavInfos: MutableList<LiveNavInfo>): MutableList<LiveNavInfo> {
        // Builds a new list and leaves the caller's list unchanged; the match is exact and
        // case-sensitive, and an empty input gives an empty mutable list.
        return liveNavInfos.filter {
            it.biz != "subscribe"
        }.toMutableList()
    }

    /**
     * The CheckResult suppression silences Android lint about an ignored return value in this
     * method.
     */
    @SuppressLint("CheckResult")
    override fun showLivingNoticeTipsInBottomCenter(builder: SpannableStringBuilder, mTipsLayout: TipsLayout, parent: ViewGroup) {
        showLiveNoticeTips(builder, mTipsLayout, parent)
    }

    override fun showLivingNoticeTipsInHomeFragment(builder: SpannableStringBuilder, mTipsLayout: TipsLayout, parent: ViewGroup) {

    }

    override fun isNeedShowNewLiveNotice(): Boolean {
        return true
    }


}
