/*
 * Sends home-page row exposure and channel-entry statistics as HTTP query requests. The
 * row-exposure methods resolve a page id and call send with step type "2". register subscribes to
 * the global store and calls send with "1" on matching channel-state changes. send checks a switch
 * read once from preferences, logs the uid and hdid, then submits common privacy params plus step,
 * time, module, page and product ids, logging only the outcome.
 */
package com.yy.mobile.plugin.homepage.core.statistic.http

import android.annotation.SuppressLint

import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.RequestParam
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.http.ResponseListener
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReportHelper
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.UrlSettings
import com.garvato.core.channel.ChannelState
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.garvato.core.utils.CommonParamUtil

object HttpStatistic {

    /**
     * Read once when the object is initialized, so later preference changes have no effect for the
     * object's lifetime.
     */
    private val canReport = CommonPref.instance().getInt("home_page_expose_and_join_channel_report_switch", 1) == 1
    private const val TAG = "HttpStatistic"

    /**
     * Cache for hdid. An empty result is stored but is fetched again on the next access, because
     * isNullOrEmpty treats it as missing.
     */
    private var _hdid: String? = null
    // Falls back to querying the hdid when none is cached, and caches it
    private val hdid
        get() = if (_hdid.isNullOrEmpty()) obtainHdid().also { _hdid = it } else _hdid

    fun sendStatisticForRowExposure(navInfo: LiveNavInfo?, subNavInfo: SubLiveNavItem?) {
        // A whole-row exposure is reported with the module id "all".
        sendStatisticForRowExposure("all", HiidoReportHelper.getPageId(navInfo, subNavInfo))
    }

    /**
     * 模块行数据(多行)曝光
     */
    fun sendStatisticForRowListExposure(
        doubleItemInfoList: List<DoubleItemInfo>,
        navInfo: LiveNavInfo?,
        subNavInfo: SubLiveNavItem?
    ) {
        val pageId = HiidoReportHelper.getPageId(navInfo, subNavInfo)
        // Only distinct module ids of each pair's first item are kept, so each module is reported
        // once. For example, ids 3, 3, 5 send two requests, "3" and "5"; an empty list sends
        // nothing.
        doubleItemInfoList.map { it.first }.groupBy { it.moduleId }.keys.forEach {
            sendStatisticForRowExposure(it.toString(), pageId)
        }
    }

    /**
     * 模块行数据(单行)曝光
     */
    fun sendStatisticForRowExposure(moduleId: String?, pageId: String?) {
        send("2", moduleId, pageId)
    }

    /**
     * 进入频道
     */
    internal fun sendStatisticToChannel() {
        send("1")
    }

    /**
     * 发送
     * @param stepType 1进入频道 2曝光
     */
    private fun send(stepType: String, moduleId: String? = null, pageId: String? = null) {
        // When the switch is off, nothing runs, not even the debug log.
        if (!canReport) return
        // Reading hdid here is what fills the cache; hdid is logged but not put into the request
        // params.
        MLog.debug(
            TAG,
            "send step_type:%s, uid:%s, hdid:%s, moduleId:%s, pageId:%s",
            stepType,
            LoginUtilHomeApi.getUid(),
            hdid,
            moduleId,
            pageId
        )
        val manager = RequestManager.instance()
        val param: RequestParam = CommonParamUtil.fillCommonParamPrivacy().apply {
            put("stepType", stepType)
            put("clientTime", System.currentTimeMillis().toString())
            // Null ids become empty strings, so both keys are always sent.
            put("moduleId", moduleId ?: "")
            put("pageId", pageId ?: "")
            put("productId", "171")
        }
        manager.submitStringQueryRequest(
            UrlSettings.UPLOAD_DATA,
            param,
            ResponseListener<String?> { s -> MLog.info(TAG, "sendStatistic success") },
            ResponseErrorListener { error -> MLog.warn(TAG, "error: %s", error) }
        )
    }

    @SuppressLint("CheckResult")
    fun register() {
        // Each call adds another subscription that is never disposed, so two calls send two
        // reports per matching state.
        YYStore.INSTANCE.observable
            .filter {
                // Passes only channel-state actions whose state is neither No_Channel nor
                // Entering_Channel. Each such action emitted sends one report.
                it.action is YYState_ChannelStateAction &&
                    (it.action as YYState_ChannelStateAction).channelState.let { channelState ->
                        channelState != ChannelState.No_Channel && channelState != ChannelState.Entering_Channel
                    }
            }
            .subscribe({
                MLog.info(TAG, "enter channel..")
                sendStatisticToChannel()
            }, RxUtils.errorConsumer(TAG))
    }

    private fun obtainHdid(): String {
        // Any throwable is logged and turned into an empty string, which the hdid getter will
        // retry on its next read.
        return try {
            CommonParamUtil.getHdid()
        } catch (throwable: Throwable) {
            MLog.error("HiidoSDK getHdid error: %s", "" + throwable)
            ""
        }
    }

}
