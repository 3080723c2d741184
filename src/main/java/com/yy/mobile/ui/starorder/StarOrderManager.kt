/*
 * Fetches star-order configuration and per-aid detail over HTTP, and keeps star-order display
 * state in CommonPref. requestStarOrderConfig pushes each non-null result into
 * starOrderInfoSubject and writes the response as JSON under the cache key.
 * requestStarOrderDetailInfo returns an unsubscribed Single for the caller to run. Most pref keys
 * are suffixed with the uid, so the shown-today and success flags are kept separately per uid,
 * while the last-dialog uid and the shown-on-home flag are global.
 */
package com.yy.mobile.ui.starorder

import android.annotation.SuppressLint

import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.RequestManager
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.ui.starorder.entity.StarOrderInfo
import com.yy.mobile.ui.utils.MiscUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.UrlSettings
import com.garvato.core.utils.CommonParamUtil

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import kotlin.jvm.JvmStatic

object StarOrderManager {
    private const val TAG = "StarOrderManager"

    /** 预约配置信息 */
    private const val KEY_STAR_ORDER_INFO = "key_star_order_info"
    /** 当天是否弹出过预约对话框，需要记录到每个uid */
    private const val KEY_STAR_ORDER_SHOW = "key_star_order_show_"
    /** 预约成功 */
    private const val KEY_STAR_ORDER_SUCCESS = "key_star_order_success_"
    /** 最后一次弹窗的uid */
    private const val KEY_STAR_LAST_SHOW_DIALOG_UID = "key_star_order_last_show_dialog_uid"
    /** 预约弹窗在首页是否弹出过 */
    private const val KEY_STAR_SHOW_HOME = "key_star_order_show_home"

    /**
     * A BehaviorSubject, so late subscribers still get the latest config; it holds nothing until a
     * request succeeds with non-null data.
     */
    val starOrderInfoSubject: BehaviorSubject<StarOrderInfo> = BehaviorSubject.create()

    /** 请求预约配置信息 */
    @SuppressLint("CheckResult")
    fun requestStarOrderConfig(): Disposable {
        // The caller owns the returned Disposable. Failures go to RxUtils.errorConsumer and leave
        // both the subject and the cache untouched.
        return requestStarOrderInfo().subscribe(Consumer {
            MLog.info(TAG, "requestStarOrderInfo data: %s", it.data)
            it.data?.let {d ->
                        starOrderInfoSubject.onNext(d)
                        // Caches the whole BaseNetData wrapper (it), not only the data d.
                        CommonPref.instance().putString(KEY_STAR_ORDER_INFO, JsonParser.toJson(it))
                    }
        }, RxUtils.errorConsumer(TAG))
    }

    private fun requestStarOrderInfo(): Single<BaseNetData<StarOrderInfo>> {
        val url: String = UrlSettings.All_STAR_ORDER_CHANNEL_INFO
        val params = CommonParamUtil.fillCommonParamPrivacy()
        return RequestManager.instance().get(url, params, StarOrderInfoParser)
    }

    fun requestStarOrderDetailInfo(aid: Long): Single<BaseNetData<StarOrderDetailInfo>> {
        val url: String = UrlSettings.USER_STAR_ORDER_CHANNEL_INFO
        val params = CommonParamUtil.fillCommonParamPrivacy()
        // aid is sent as a decimal string on top of the common privacy params.
        params.put("aid", aid.toString())
        return RequestManager.instance().get(url, params, StarOrderDetailInfoParser)
    }

    private fun obtainStarOrderInfoFromCache(): StarOrderInfo? {
        val jsonStr = CommonPref.instance().getString(KEY_STAR_ORDER_INFO)
        // A missing or empty cache gives null. A parse failure is logged and also gives null, so
        // the exception never reaches callers.
        if (jsonStr.isNullOrEmpty()) {
            return null
        }
        var cacheInfo: StarOrderInfo?
        try {
            cacheInfo = JsonParser.parseJsonObject(jsonStr, StarOrderInfo::class.java)
        } catch (e: Exception) {
            MLog.error(TAG, e)
            cacheInfo = null
        }
        return cacheInfo
    }

    /** 当天是否弹出过预约对话框 */
    @JvmStatic
    fun hasShowToday(uid: Long): Boolean {
        // The key is per uid, e.g. uid 42 reads "key_star_order_show_42", and the stored value is
        // the epoch millis of the last show.
        val todayTimes: Long = CommonPref.instance().getLong(KEY_STAR_ORDER_SHOW + uid)
        return MiscUtils.isToday(todayTimes)
    }

    /** 记录今日展示 */
    fun saveShowToday(uid: Long) {
        CommonPref.instance().putLong(KEY_STAR_ORDER_SHOW + uid, System.currentTimeMillis())
    }

    /** 根据uid判断预约是否成功 */
    @JvmStatic
    fun isOrderSuccessByUid(uid: Long): Boolean {
        val success = CommonPref.instance().getString(KEY_STAR_ORDER_SUCCESS + uid)
        // Success means any non-empty stored path, so saving an empty path reads back as not
        // successful.
        return !success.isNullOrEmpty()
    }

    /** 预约成功 */
    fun saveOrderSuccess(uid: Long, path: String?) {
        CommonPref.instance().putString(KEY_STAR_ORDER_SUCCESS + uid, path)
    }

    fun getLastShowDialogUid(): Long = CommonPref.instance().getLong(KEY_STAR_LAST_SHOW_DIALOG_UID)

    fun saveLastShowDialogUid(uid: Long) = CommonPref.instance().putLong(KEY_STAR_LAST_SHOW_DIALOG_UID, uid)

    fun hasShowInHome(): Boolean = CommonPref.instance().getBoolean(KEY_STAR_SHOW_HOME,false)

    fun saveShowInHome() = CommonPref.instance().putBoolean(KEY_STAR_SHOW_HOME, true)
}
