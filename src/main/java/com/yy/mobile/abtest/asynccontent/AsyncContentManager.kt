/*
 * Central entry point for async content. It tracks deeplink referral state, keeps deeplink show
 * counts in CommonPref and hands out the feature interfaces. handleIntent sets isDeepLinkWelkin
 * and isDeepLinkWelkinCanShow. isDeeplinkAB then reads those flags to choose between
 * AsyncContentDeeplink and AsyncContentCompatABTest in get and featureMain. saveDeepLinkWelkinData
 * counts each show, and resetDeeplinkWelkinData clears both flags and both counters.
 */
package com.yy.mobile.abtest.asynccontent

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

object AsyncContentManager {

    private const val TAG = "AsyncContentManager"


    private const val DEEPLINK_WELKIN_TOTAL_COUNT_SP = "deeplink_welkin_total_count_sp"
    private const val DEEPLINK_WELKIN_SHOWED_COUNT_SP = "deeplink_welkin_showed_count_sp"

    private const val DEEPLINK_URL1 = "garvato://Async/content"
    private const val DEEPLINK_URL2 = "garvato://Async/content/tranfer"

    /**
     * One instance, reused by get and featureMainNotKind.
     */
    private var asyncContentDeeplink : AsyncContentABTest = AsyncContentDeeplink()


    /**
     * Set to true only by handleIntent when the URI matches, and cleared only by
     * resetDeeplinkWelkinData.
     */
    var isDeepLinkWelkin: Boolean = false
    /**
     * Derived in handleIntent from the stored total and read counts.
     */
    var isDeepLinkWelkinCanShow: Boolean = false
    var isShowAsyncDrop: Boolean = false

    @JvmStatic
    val featureDiversion: AsyncContentContract.FeatureDiversion = FeatureDiversionImpl()

    @JvmStatic
    val featureMain: AsyncContentContract.FeatureMain
        get() {
            return this.get()
        }

    /**
     * 不经过 [AsyncContentCompatABTest] 的主实验特性
     * */
    @JvmStatic
    val featureMainNotKind: AsyncContentContract.FeatureMain
        get() {
            // Unlike get, the non-deeplink fallback here is a new AsyncContentABTestV2 on each
            // access.
            return if (isDeeplinkAB()) asyncContentDeeplink else AsyncContentABTestV2()
        }

    @JvmStatic
    val featureComplement: AsyncContentContract.Complement
        get() {
            return AsyncContentCompatABTest
        }

    @JvmStatic
    val feature733: AsyncContentContract.Feature733
        get() {
            return AsyncContentCompatABTest
        }

    fun getFeatureExemption(): AsyncContentContract.FeatureExemption {
        return AsyncContentCompatABTest
    }

    @JvmStatic
    val featurePrivacy: AsyncContentContract.FeaturePrivacy
        get() {
            return AsyncContentCompatABTest
        }

    @JvmStatic
    val featureVideoCount: AsyncContentContract.FeatureVideoCount
        get() {
            return AsyncContentCompatABTest
        }

    @JvmStatic
    val featureTimeToShow: AsyncContentContract.FeatureTimeToShow
        get() {
            return AsyncContentCompatABTest
        }

    val hasABOrServiceWelkin: Boolean
        get() {
            return featureMainNotKind.hasAsyncContent() || AsyncContentCompatABTest.isWelkinABTest
        }

    fun handleIntent(it: Intent?) {
        if (it != null && it.data != null) {
            MLog.info(TAG, "intent.data:" + it.data)
            //重启保留 Deeplink 状态
            val uri = it.data
            // orEmpty turns a null string into "", so the prefix checks simply fail.
            val uriData = uri?.toString().orEmpty()
            if (uriData.startsWith(DEEPLINK_URL1) || uriData.startsWith(DEEPLINK_URL2)){
                isDeepLinkWelkin = true
                // The !! holds because it.data was checked for null above.
                parseDeeplinkUri(uri!!)
            }
            MLog.info(TAG, "deepLink matchWelkin:${isDeepLinkWelkin}")
        }
        val totalCount = CommonPref.instance().getInt(DEEPLINK_WELKIN_TOTAL_COUNT_SP, 0)
        val readCount = CommonPref.instance().getInt(DEEPLINK_WELKIN_SHOWED_COUNT_SP, 0)
        // This runs even for a null intent, using the persisted counts. For example, total 3 and
        // read 1 gives true, while total 1 gives false even with read 0, so a showCount of 1 never
        // enables this flag.
        isDeepLinkWelkinCanShow = totalCount > 1 && 0 <= readCount && totalCount > readCount

        MLog.info(TAG, "handleIntent isDeepLinkWelkin=$isDeepLinkWelkin, " +
                "isDeepLinkWelkinCanShow=$isDeepLinkWelkinCanShow, totalCount=$totalCount, readCount=$readCount")

        //通过 deeplink 进入时，已读数大于 0 则重置为 0
        if (isDeepLinkWelkin && readCount > 0) {
            // Only a deeplink entry resets the read count; other launches keep counting toward the
            // total.
            CommonPref.instance().putInt(DEEPLINK_WELKIN_SHOWED_COUNT_SP, 0)
            MLog.info(TAG, "handleIntent reset readCount=0")
        }
    }

    private fun parseDeeplinkUri(uri: Uri) {
        val param = uri.getQueryParameter("showCount")
        var showCount = 0
        // Rejects missing, non-digit or non-positive values. A digits-only value too large for Int
        // makes toIntOrNull return null, which becomes 0 and is rejected, so toInt below does not
        // overflow.
        if (param.isNullOrEmpty() || !TextUtils.isDigitsOnly(param)||((param.toIntOrNull() ?: 0)<=0)){
            MLog.info(TAG, "parseDeeplinkUri not match!")
            return
        }
        showCount = param.toInt()
        // Overwrites any earlier total; the read count is left unchanged here.
        CommonPref.instance().putInt(DEEPLINK_WELKIN_TOTAL_COUNT_SP, showCount)
        MLog.info(TAG, "parseDeeplinkUri showCount=$showCount")
    }

    fun isAsyncContentCanShow(): Boolean {
        // The general check is used only when neither deeplink flag is set; otherwise only the
        // filter conditions decide.
        return if (!isDeepLinkWelkin && !isDeepLinkWelkinCanShow) {
            AsyncContentUtils.isAsyncContentCanShow()
        } else {
            !AsyncContentUtils.filterConditions()
        }
    }

    fun saveDeepLinkWelkinData() {
        if (isDeepLinkWelkin || isDeepLinkWelkinCanShow) {
            val readCount = CommonPref.instance().getInt(DEEPLINK_WELKIN_SHOWED_COUNT_SP, 0)
            // Adds one per show with no upper bound; handleIntent compares the count with the
            // total on the next launch.
            CommonPref.instance().putInt(DEEPLINK_WELKIN_SHOWED_COUNT_SP, readCount + 1)
            MLog.info(TAG, "saveDeepLinkWelkinData")
        }
    }

    /**
     * 清除 Deeplink 引荐的异步内容使用状态
     */
    fun resetDeeplinkWelkinData(){
        if (isDeepLinkWelkin || isDeepLinkWelkinCanShow) {
            isDeepLinkWelkin = false
            isDeepLinkWelkinCanShow = false
            CommonPref.instance().putInt(DEEPLINK_WELKIN_TOTAL_COUNT_SP, 0)
            CommonPref.instance().putInt(DEEPLINK_WELKIN_SHOWED_COUNT_SP, 0)
            MLog.info(TAG, "resetDeeplinkWelkinData")
        }
    }

    @JvmStatic
    fun get(): BaseAsyncContentFeature {
        // The deeplink variant is returned only while isDeeplinkAB holds; otherwise the compat
        // experiment is returned.
        return if (isDeeplinkAB())  asyncContentDeeplink else AsyncContentCompatABTest
    }

    /**
     * Adds the welkin's entry (key4) to a statistic of [from].
     */
    fun sendStatisticAction(from: String, pro: Property) {
        AsyncContentHiidoSendStatistic(pro, from).invoke()
    }

    /**
     * 是否开启 deeplink 渠道的异步特性
     */
    fun isDeeplinkAB() : Boolean {
        // True only when a deeplink flag is set and the general show check fails, so deeplink
        // handling takes over only where regular async content would not show.
        return (isDeepLinkWelkin || isDeepLinkWelkinCanShow) && !AsyncContentUtils.isAsyncContentCanShow()
    }

}
