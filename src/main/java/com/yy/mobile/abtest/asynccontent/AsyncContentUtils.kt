/*
 * Decides whether the welkin may show at boot on this device. It combines the exemption
 * experiment, a persisted boot-show counter and the show-count experiment's limit. It also says
 * whether the fake welkin model still needs to be requested from the async-content core.
 */
package com.yy.mobile.abtest.asynccontent

import com.yy.mobile.asynccontent.IAsyncContentCore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.util.pref.CommonPref

/**
 * The welkin's (async content's) show rules on this device: it shows at boot while the exemption
 * and time window let it (the filter) and while it has shown fewer times than the show-count
 * experiment allows: once, or the configured count where that experiment allows many.
 */
object AsyncContentUtils {
    /** Counted by the welkin page (another plug-in) each time it shows at boot. */
    private const val SP_BOOT_WELKIN_SHOW_COUNT = "boot_welkin_show_count"

    fun getBootWelkinShowCount(): Int = CommonPref.instance().getInt(SP_BOOT_WELKIN_SHOW_COUNT, 0)

    /**
     * True means the exemption group does not show the welkin, which blocks it in
     * isAsyncContentCanShow.
     */
    fun filterConditions(): Boolean = !AsyncContentManager.getFeatureExemption().isShowAsyncContent()

    fun isAsyncContentCanShow(): Boolean {
        val videoCount = AsyncContentManager.featureVideoCount
        // For example, if the count experiment allows many and its count is 3, the welkin shows
        // while the counter is 0, 1 or 2. Otherwise the limit is 1, so it shows only while the
        // counter is 0.
        val limit = if (videoCount.getCanShowMany()) videoCount.getTheCount() else 1
        return !filterConditions() && getBootWelkinShowCount() < limit
    }

    /** The fake welkin stands in when the real one fails: asked for once, while the welkin may show. */
    fun isRequestFakeWelkinInfo(): Boolean =
        isAsyncContentCanShow() && IHomePageDartsApi.getCore(IAsyncContentCore::class.java).getFakeWelkinConfigInfo() == null
}
