/*
 * Singleton that implements each contract interface it lists by forwarding to the current item of
 * the matching layer. Each private property is a getter that calls Kinds.of on every read rather
 * than a stored field. The diversion gates add one condition: they pass only when the diversion
 * item agrees and either hasAsyncContent or isWelkinABTest is true. It also holds the shared
 * helpers that the items and V2 use: isActionTest, checkTimeToShow, and the Action and LayerId
 * constants.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData

import com.duowan.mobile.main.kinds.Kinds
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.http.RequestParam
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

import io.reactivex.Single

import java.util.Calendar

import kotlin.jvm.JvmStatic

import mobile.yy.com.kinds.rxjava.KindsObservable

/**
 * 天幕AB扩展兼容
 */
object AsyncContentCompatABTest : BaseAsyncContentFeature(), AsyncContentContract.Complement, AsyncContentContract.Feature733, AsyncContentContract.FeatureExemption, AsyncContentContract.FeaturePrivacy, AsyncContentContract.FeatureTimeToShow, AsyncContentContract.FeatureVideoCount, AsyncContentContract.FeatureDiversion {

    /**
     * Being a getter, this fetches the DAY_1 item anew each time a forwarding method runs.
     */
    private val asyncContentABTest
        get() = Kinds.of(AsyncContentABTest::class.java)
    private val asyncContent733FeatureABTest
        get() = Kinds.of(AsyncContent733FeatureABTest::class.java)


    /**
     * Both the entrance check and, through item 0, the DAY_1 content answer reach this five-day
     * kind.
     */
    private val asyncContentNewUserFiveDayABTest
        get() = Kinds.of(AsyncContentNewUserFiveDayABTest::class.java)

    private val privacyABTest
        get() = Kinds.of(AsyncContentPrivacyABTest::class.java)

    private val videoCountABTest
        get() = Kinds.of(AsyncContentVideoCountABTest::class.java)

    private val diversionABTest
        get() = Kinds.of(AsyncContentDiversionABTest::class.java)

    /**
     * 是否展示大盘天幕入口 或者 老用户天幕入口
     */
    override fun isShowAsyncContent(): Boolean =
        asyncContentNewUserFiveDayABTest.isShowAsyncContent()


    /**
     * 是否命中天幕 item
     */
    override fun hasAsyncContent(): Boolean {
        // The answer depends on the DAY_1 item: item 0 asks the five-day kind, while item 1 checks
        // the hour window.
        return asyncContentABTest.hasAsyncContent()
    }

    /**
     * 是否有天幕页活动任务入口
     */
    override fun hasActivityEntrance(): Boolean {
        // Items 0 and 1 both return false here.
        return asyncContentABTest.hasActivityEntrance()
    }

    /**
     * 音频承接
     * 实验组1音频承接
     */
    override fun isWelkinAudioFeature(): Boolean {
        // True only when the FEATURE_733 layer assigned item 1, false under the default item 4.
        return asyncContent733FeatureABTest.isWelkinAudioFeature()
    }

    /**
     * 首格动图
     *
     */
    override fun isHotDynamicCoverFeature(): Boolean {
        return asyncContent733FeatureABTest.isHotDynamicCoverFeature()
    }

    /**
     * 天幕播放页演示运营位
     * 实验组3播放页气泡
     *
     */
    override fun isAsyncContentPageProfileAnimFeature(): Boolean {
        return asyncContent733FeatureABTest.isAsyncContentPageProfileAnimFeature()
    }

    /**
     * Synchronous read of the privacy item; obtainCanShowFollow is the asynchronous counterpart.
     */
    override fun getCanShow(): Boolean {
        return privacyABTest.getCanShow()
    }

    /**
     * 新天幕激活 n 天实验 eg：实验一激活一天控制点亮时间
     */
    override fun getTheStartTime(): Int {
        // These come from the DAY_1 item's injected fields, which are 0 and 24 when nothing was
        // injected.
        return asyncContentABTest.getTheStartTime()
    }

    /**
     * 新天幕激活 n 天实验 eg：实验一激活一天控制点亮时间
     */
    override fun getTheEndTime(): Int {
        return asyncContentABTest.getTheEndTime()
    }

    /**
     * 当前是否在天幕点亮时间内（实验一）
     */
    override fun isCorrectTimeToShow(): Boolean {
        return asyncContentABTest.isCorrectTimeToShow()
    }

    /**
     * Both video count answers pass through unchanged from the video count kind.
     */
    override fun getTheCount(): Int {
        return videoCountABTest.getTheCount()
    }

    override fun getCanShowMany(): Boolean {
        return videoCountABTest.getCanShowMany()
    }

    override fun isShowOnStartApp(): Boolean {
        return diversionABTest.isShowOnStartApp()
    }

    override fun isStartChannelRule(): Boolean {
        // Example: with the diversion item true, hasAsyncContent false and isWelkinABTest true,
        // the result is true. With both of the last two false, the result is false whatever the
        // diversion item says.
        return diversionABTest.isStartChannelRule() && (hasAsyncContent() || isWelkinABTest)
    }

    override fun isChannelLessTimeToShow(): Boolean {
        // Same gate as isStartChannelRule.
        return diversionABTest.isChannelLessTimeToShow() && (hasAsyncContent() || isWelkinABTest)
    }

    override fun isHomeExposeNotInChannel(): Boolean =
        diversionABTest.isHomeExposeNotInChannel() && (hasAsyncContent() || isWelkinABTest)

    override fun getToAsyncContentSignal(): LiveData<Any> =
        diversionABTest.getToAsyncContentSignal()

    override fun getHasGoneToAsyncContent(): Boolean =
        diversionABTest.getHasGoneToAsyncContent()
    /**
     * Writes through to the diversion item; this object keeps no copy.
     */
    override fun setHasGoneToAsyncContent(value: Boolean) {
            diversionABTest.setHasGoneToAsyncContent(value)
        }

    override fun startDiversionTaskInHome(lifecycle: Lifecycle?) {
        // When neither content nor the welkin test is active, it only logs, and the diversion item
        // never starts its task.
        if (!hasAsyncContent() && !isWelkinABTest) {
            MLog.info("AsyncContentABTest", "startDiversionTaskInHome fail because of !hasAsyncContent")
        } else {
            diversionABTest.startDiversionTaskInHome(lifecycle)
        }
    }

    override fun registerChannel() {
        // Same gate as startDiversionTaskInHome; only registration through the diversion item is
        // skipped.
        if (!hasAsyncContent() && !isWelkinABTest) {
            MLog.info("AsyncContentABTest", "registerChannel fail because of !hasAsyncContent")
        } else {
            diversionABTest.registerChannel()
        }
    }

    /**
     * 外部异步获取当前是否允许展示
     */
    override fun obtainCanShowFollow(timeout: Long): Single<Boolean> {
        // Waits up to timeout for the privacy kind through KindsObservable, then maps the item to
        // its getCanShow value.
        return KindsObservable.ofFlow(AsyncContentPrivacyABTest::class.java, timeout).map {
            it.getCanShow()
        }
    }

    override fun setRequestParams(
        loadType: Int,
        biz: String,
        params: RequestParam
    ) {
        // Request parameters, the welkin parameter check and the preload are decided entirely by
        // the DAY_1 item.
        asyncContentABTest.setRequestParams(loadType, biz, params)
    }

    override fun canGetWelkinParam(loadType: Int, biz: String): Boolean {
        return asyncContentABTest.canGetWelkinParam(loadType, biz)
    }

    override fun preloadHomePageInternal(
        navInfo: LiveNavInfo,
        subLiveNavItem: SubLiveNavItem,
        pageId: String,
        loadType: Int
    ) {
        asyncContentABTest.preloadHomePageInternal(navInfo, subLiveNavItem, pageId, loadType)
    }

    @JvmStatic
    fun isActionTest(layerId: String): Boolean {
        // optInt with no fallback gives 0 for a missing action, so a layer with no action key
        // never counts as TEST.
        return YYABTestSDK.getLayerInstance().getLayerConfig(layerId).optInt("action") == Action.TEST
    }

    /**
     * 开始不大于结束且不同时为 0 时，只在该小时区间内展示；否则不限时间
     */
    @JvmStatic
    fun checkTimeToShow(startTime: Int, endTime: Int): Boolean {
        // Bounds are inclusive hours of the day. Example: 10 and 22 show from 10:00 through 22:59,
        // and 5 and 5 show only during hour 5. Both 0, or a start above the end, mean no limit.
        // The defaults 0 and 24 show all day, because HOUR_OF_DAY never exceeds 23.
        return if (startTime <= endTime && (startTime != 0 || endTime != 0)) {
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in startTime..endTime
        } else {
            true
        }
    }

    /**
     * This is the value that isActionTest compares with the layer config's action field.
     */
    object Action {
        const val TEST = 1
    }

    /**
     * Layer id strings; DAY_1 and FEATURE_733 are used by the layers above, and DAY_1 is also used
     * by V2 and the injector.
     */
    object LayerId {

        /**
         * yy_android_736_tianmu_1_day
         * 天幕激活实验
         */
        const val DAY_1 = "yy_android_736_tianmu_1_day"

        /**
         * 天幕激活实验
         */
        const val DAY_5 = "yy_android_736_tianmu_5_day"

        const val FEATURE_733 = "yy_736_tianmu733"

        /**
         * yy_android_729_topviewlong
         * 天幕激活实验
         */
        const val LONG_STAY_USER = "yy_android_729_topviewlong"

        /**
         * yy_android_731_topviewqudao
         * 天幕流量分发实验
         */
        const val CHANNEL = "yy_android_731_topviewqudao"

        /**
         * 天幕隐私天幕实验
         */
        const val PRIVACY = "yy_android_737_tianmuyinsi"

        /**
         * 天幕展示次数实验
         */
        const val VIDEO_COUNT = "yy_android_738_tianmumany"

        /**
         * 天幕激活实验
         */
        const val DIVERSION = "yy_android_740_tianmutime"
    }
}
