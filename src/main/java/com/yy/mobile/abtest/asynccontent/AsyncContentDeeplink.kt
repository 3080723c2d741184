/*
 * Experiment variant used for deeplink referrals. It always reports async content as available and
 * never has an activity entrance. Welkin requests are gated by canGetWelkinParam, which requires
 * hasAsyncContent, isMainIndexFromBoot for the load type and biz, and
 * AsyncContentManager.isAsyncContentCanShow. Both the preload and the request-parameter building
 * call this gate, so they reach the same decision.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.http.RequestParam
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

/**
 * Deeplink 渠道的异步内容实验，deeplink 引荐时由 [AsyncContentManager] 使用
 */
@KindsItemTest(value = 4)
class AsyncContentDeeplink : AsyncContentABTest() {
    companion object {
        const val TAG = "AsyncContentDeeplink"
    }

    override fun preloadHomePageInternal(
        navInfo: LiveNavInfo,
        subLiveNavItem: SubLiveNavItem,
        pageId: String,
        loadType: Int
    ) {
        if (canGetWelkinParam(loadType, navInfo.biz)) {
            // Both flags are set before requestHomePageWithWelkin is called, so they are already
            // true while that request is running.
            welkinReq = true
            welkinPreLoadReq = true
            IHomePageDartsApi.getCore(
                IHomepageLiveCore::class.java
            ).requestHomePageWithWelkin(navInfo, subLiveNavItem, pageId, 1)

            MLog.info(
                TAG,
                "preloadHomePage: pageId:$pageId "
            )
        }
    }

    override fun canGetWelkinParam(loadType: Int, biz: String): Boolean {
        return hasAsyncContent() && isMainIndexFromBoot(
            loadType,
            biz
        ) && AsyncContentManager.isAsyncContentCanShow()
    }

    override fun setRequestParams(loadType: Int, biz: String, params: RequestParam) {
        // welkin is "1" only when the gate passes and "0" otherwise, while welkinCount is fixed at
        // "1" whatever the gate says.
        val welkin: String = if (canGetWelkinParam(
                loadType,
                biz
            )
        ) "1" else "0"
        val welkinCount = "1"

        params.put("welkin", welkin)
        params.put("welkinCount", welkinCount)
        MLog.info(TAG, "setRequestParams welkin:$welkin, welkinCount:$welkinCount")
    }

    override fun hasAsyncContent(): Boolean {
        // Because this is always true, the first term of canGetWelkinParam never blocks, and the
        // gate depends only on the boot and show checks.
        return true
    }

    override fun hasActivityEntrance(): Boolean {
        return false
    }

    override fun getName(): String {
        return "Deeplink渠道"
    }

}
