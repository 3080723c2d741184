/*
 * Runs the welkin (sky-curtain) request flow for the home page's async content.
 * preloadHomePageInternal checks the conditions, sets welkinReq and starts the home-page request
 * with the welkin flag. The reply comes back through parseWelkinExtendInfo, which calls either
 * dispatchWelkinInfo or dispatchException; the first of these to run clears welkinReq, so each
 * request is handled once. A successful reply is dispatched to HomePageStore. Whether welkin plays
 * is published once through a completing AsyncSubject. Each step is reported with
 * sendWelKinStatisic, which links the reports of one request through a shared timestamp mark.
 */
package com.yy.mobile.abtest.asynccontent

import com.google.gson.JsonObject
import com.mobile.plugin.homepage.livedata.GsonParser
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.asynccontent.IAsyncContentCore
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.RequestParam
import com.yy.mobile.kotlinex.does
import com.yy.mobile.plugin.homeapi.store.HomePageStore
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_WelkinConfigInfoAction
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReport
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livedata.WelkinConfigInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.AsyncSubject

abstract class BaseAsyncContentFeature : AsyncContentContract.FeatureMain {
    companion object {
        const val TAG = "AsyncContentABTest"

        /**
         * Query key set by setRequestParams: "1" asks the server for welkin content, "0" does not.
         */
        const val PARAM1 = "welkin"

        /**
         * Query key carrying the boot-time welkin show count from AsyncContentUtils.
         */
        const val PARAM2 = "welkinCount"
    }

    /**
     * The value postPlayWelkin emits; dispatchWelkinInfo sets it and postPlayWelkin clears it for
     * the "Homepage" and "Drop" sources.
     */
    open var isWelkinABTest = false

    open var startAsyncContentActivity = false

    /**
     * An AsyncSubject emits only its last value and only on completion, and it replays that value
     * to late subscribers. After onComplete, later onNext calls are ignored, so the first
     * postPlayWelkin call fixes the result.
     */
    private val playWelkinSingle: AsyncSubject<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AsyncSubject.create<Boolean>()
    }

    open fun getPlayWelkinSingle_2(): Observable<Boolean> = playWelkinSingle


    /**
     * A call from "Drop" completes the subject with false even if dispatchWelkinInfo set
     * isWelkinABTest to true. A second call changes nothing that subscribers see.
     */
    open fun postPlayWelkin(from: String) {
        when (from) {
            "Homepage",
            "Drop" -> isWelkinABTest = false
        }
        playWelkinSingle.onNext(isWelkinABTest)

        playWelkinSingle.onComplete()
        MLog.info(TAG, "postPlayWelkin from:$from")
    }


    /**
     * True while a welkin request is outstanding: set in preloadHomePageInternal and cleared by
     * the first dispatch that answers it.
     */
    open var welkinReq = false
        get() {
            MLog.info(TAG, "isWelkinReq welkinReq=$field")
            return field
        }
        set(value) {
            field = value
            MLog.info(TAG, "setWelkinReq welkinReq=$field")
        }

    private var welkinBootPreLoadReq = false

    /**
     * This class only ever sets it to true, so after one preload isMainIndexASyncContent depends
     * on the biz alone.
     */
    open var welkinPreLoadReq: Boolean
        get() = welkinBootPreLoadReq
        set(value) {
            welkinBootPreLoadReq = value
            MLog.info(TAG, "setWelkinPreLoadReq welkinReq=$welkinBootPreLoadReq")
        }

    protected fun isMainIndexFromBoot(loadType: Int, biz: String) =
            LivingClientConstant.isBootType(loadType) &&
                    LivingClientConstant.isIndexBiz(biz)

    open fun isMainIndexASyncContent(biz: String?) =
            LivingClientConstant.isIndexBiz(biz) && welkinPreLoadReq


    /**
     * The mark shared by all reports of one request; 0 when no request is open.
     */
    private var requestTimeStamp = 0L

    open fun dispatchWelkinInfo(welkinInfo: WelkinConfigInfo) {
        if (!welkinReq) {
            MLog.info(TAG, "dispatchException, but is not welkinReq")
            return
        }
        // This is cleared before the report, so sendWelKinStatisic does not take a fresh mark. The
        // path-1 report carries the mark of the path-0 report from the same request, and the mark
        // is then reset to 0.
        welkinReq = false
        sendWelKinStatisic(1, welkinInfo.resid)
        // If postPlayWelkin has already completed the subject, the result has been decided, so the
        // info is only reported and not dispatched.
        if (playWelkinSingle.hasComplete()) {
            MLog.info(TAG, "already play welkin")
            return
        }
        // Welkin counts as playing here only when no async-content activity has been started.
        isWelkinABTest = !startAsyncContentActivity
        HomePageStore.INSTANCE.dispatch(HomePageState_WelkinConfigInfoAction(welkinInfo))
        MLog.info(TAG, "dispatchWelkinInfo: $welkinInfo")

        // Audio is downloaded only for a non-null, non-empty URL, keyed by the aid. A failure is
        // reported to Hiido with code 1 and logged.
        welkinInfo.audioUrl?.let { url ->
            if (url.isNotEmpty()) {
                IHomePageDartsApi.getCore(IAsyncContentCore::class.java)
                    .downloadWelkinAudio(url, welkinInfo.aid.toString())
                    .subscribe(
                        Action { MLog.info(TAG, "$url download success") },
                        Consumer<Throwable> {
                            AsyncContentHiido.sendWelkinAudioFail(welkinInfo, 1)
                            MLog.error(TAG, it)
                        }
                    )
            }
        }

    }


    open fun dispatchException(welkinType: Int) {
        if (!welkinReq) {
            MLog.info(TAG, "dispatchException: $welkinType, but is not welkinReq")
            return
        }
        welkinReq = false
        sendWelKinStatisic(-1)
        //上报上线失败 原因是没有接口返回
        AsyncContentHiido.sendAsyncContentSFNoData()
        //原因是没有接口，返回错误
        HomePageStore.INSTANCE.dispatch(HomePageState_WelkinConfigInfoAction(WelkinConfigInfo(-1)))
        // welkinType selects only the log label; unknown values fall back to the default label.
        val exception = when (welkinType) {
            0 -> "非天幕用户"
            1 -> "天幕用户，但没有天幕信息"
            2 -> "天幕用户超过次数无信息"
            3 -> "天幕用户不超次数无信息"
            else -> "未知"
        }
        MLog.info(TAG, "dispatchException: welkinType=$welkinType, $exception")
    }

    /**
     * The same failure path as above, but it returns without logging when no request is open.
     */
    open fun dispatchException(loadType: Int, biz: String) {
        if (!welkinReq) {
            return
        }
        welkinReq = false
        sendWelKinStatisic(-1)
        //上报上线失败 原因是没有接口返回
        AsyncContentHiido.sendAsyncContentSFNoData()
        //原因是没有接口，返回错误
        HomePageStore.INSTANCE.dispatch(HomePageState_WelkinConfigInfoAction(WelkinConfigInfo(-1)))
        MLog.info(TAG, "dispatchException: biz:$biz, loadType:$loadType ")
    }

    open fun requestFakeWelkinInfo() {
        MLog.info(TAG, "requestFakeWelkinInfo")
        if (AsyncContentUtils.isRequestFakeWelkinInfo()) {
            IHomePageDartsApi.getCore(IAsyncContentCore::class.java).requestFakeRecomment()
        }
    }

    /**
     * A missing welkinType counts as 0. Only type 1 with a welkinConfig object is parsed:
     * {"welkinType":2} goes to dispatchException(2), and {"welkinType":1} without a config goes to
     * dispatchException(1). A parse failure is only logged.
     */
    open fun parseWelkinExtendInfo(loadType: Int, biz: String, extendInfoObj: JsonObject?) {
        if (extendInfoObj == null) {
            MLog.info(TAG, "parseWelkinExtendInfo: extendInfo=null")
            return
        }
        val welkinType =
            if (extendInfoObj.has("welkinType"))
                extendInfoObj.get("welkinType").asInt
            else 0
        MLog.info(TAG, "parseWelkinExtendInfo: welkinType=$welkinType, extendInfo=$extendInfoObj")
        if (welkinType == 1 && extendInfoObj.has("welkinConfig")) {
            val welkinObj = extendInfoObj.getAsJsonObject("welkinConfig")
            try {
                val welkinInfo = GsonParser.parseData(welkinObj, WelkinConfigInfo::class.java)
                // The parsed info records welkinType (here always 1) in result.
                welkinInfo.result = welkinType
                dispatchWelkinInfo(welkinInfo)
            } catch (t: Throwable) {
                MLog.info(TAG, "parseWelkinExtendInfo: $t")
            }
        } else {
            dispatchException(welkinType)
        }
    }

    open fun setRequestParams(loadType: Int, biz: String, params: RequestParam) {
        val welkin = if (canGetWelkinParam(loadType, biz)) "1" else "0"
        val welkinCount = AsyncContentUtils.getBootWelkinShowCount().toString()
        params.put(PARAM1, welkin)
        params.put(PARAM2, welkinCount)
        MLog.info(TAG, "setRequestParams $PARAM1:$welkin, $PARAM2:$welkinCount")
    }

    /**
     * All three must hold: the experiment enables async content, the manager allows showing it,
     * and the load is a boot load of the index biz.
     */
    open fun canGetWelkinParam(loadType: Int, biz: String) =
            (hasAsyncContent() && AsyncContentManager.isAsyncContentCanShow()
                    && isMainIndexFromBoot(loadType, biz)).also {
                MLog.info(
                    TAG,
                    "hasAsyncContent: ${hasAsyncContent()} isAsyncContentCanShow: ${AsyncContentUtils.isAsyncContentCanShow()}"
                )
            }

    open fun preloadHomePageInternal(
        navInfo: LiveNavInfo,
        subLiveNavItem: SubLiveNavItem,
        pageId: String,
        loadType: Int
    ) {
        // Without a strictly available network, nothing is requested and welkinReq stays
        // unchanged.
        val hasNet = NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().appContext)
        if (!hasNet) {
            MLog.info(TAG, "preloadHomePageInternal isNetworkAvailable: $hasNet ")
            return
        }
        val biz = navInfo.biz
        if (canGetWelkinParam(loadType, biz)) {
            // Both flags are set before the request, so the reply passes the welkinReq guard in
            // the dispatch methods.
            welkinReq = true
            welkinPreLoadReq = true
            // This report is sent while welkinReq is true, so it opens a new mark.
            sendWelKinStatisic(0)
            IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
                .requestHomePageWithWelkin(
                    navInfo,
                    subLiveNavItem,
                    pageId,
                    1
                )
            MLog.info(TAG, "preloadHomePageInternal: pageId:$pageId ")
        }
    }

    /**
     * path is 0 for the request, 1 for received info and -1 for a failure. resId is added only
     * when it is positive.
     */
    protected fun sendWelKinStatisic(path: Int, resId: Long = 0) {
        welkinReq.does {
            requestTimeStamp = System.currentTimeMillis()
        }
        val pro = Property()
        pro.putString("path", path.toString())
        pro.putString("mark", requestTimeStamp.toString())
        pro.putString("timestamp", System.currentTimeMillis().toString())
        if (resId > 0) {
            pro.putString("resId", resId.toString())
        }
        HiidoReport.internalReport(
            "52002",
            "0039",
            pro
        )
        MLog.info(TAG, "sendWelKinStatisic: pro=${pro.connectedPropertys}")
        // Once the request is closed, the mark is cleared so the next request starts fresh.
        if (!welkinReq) {
            requestTimeStamp = 0
        }
    }
}
