/*
 * Fallback item 0 of the DAY_1 layer. Whether content exists is asked of the
 * AsyncContentNewUserFiveDayABTest kind, and there is never an activity entrance. On preload it
 * asks the homepage core for a page with welkin, but only when both guards pass; before the
 * request it sets the two request flags and sends statistic 0.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest
import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

@KindsItemTest(0)
/**
 * 未命中实验：
 * 是否有天幕由 5 天实验决定，启动时预加载带天幕的首页
 */
class AsyncContentABTest0 : AsyncContentABTest() {
    override fun preloadHomePageInternal(
        navInfo: LiveNavInfo,
        subLiveNavItem: SubLiveNavItem,
        pageId: String,
        loadType: Int
    ) {
        val biz: String = navInfo.biz
        // Both guards must hold; otherwise the method sets nothing, sends nothing and requests
        // nothing.
        if (isMainIndexFromBoot(loadType, biz)) {
            if (AsyncContentUtils.isAsyncContentCanShow()) {
                // The flags are set before the core call, so they are already true when the
                // request runs.
                welkinReq = true
                welkinPreLoadReq = true
                sendWelKinStatisic(0)
                // The last argument is always 1 here, not the incoming loadType.
                IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
                    .requestHomePageWithWelkin(navInfo, subLiveNavItem, pageId, 1)
                MLog.info(
                    TAG, "preloadHomePage: pageId:" +
                        "$pageId "
                )
            }
        }
    }

    override fun hasAsyncContent(): Boolean {
        // The five-day kind is looked up on every call, so this answer follows that layer's
        // current item.
        return Kinds.of(AsyncContentNewUserFiveDayABTest::class.java).hasAsyncContent()
    }

    override fun hasActivityEntrance(): Boolean {
        return false
    }

    override fun getName(): String {
        return "未命中实验"
    }

    companion object {
        const val TAG = "AsyncContentABTest0"
    }
}
