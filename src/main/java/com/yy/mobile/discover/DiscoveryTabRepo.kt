/*
 * Keeps two in-memory discovery-tab flags, PK match and live-first, and wraps two string query
 * requests as RxJava Singles. Each Single parses the body with Gson. A code equal to SUCCESS leads
 * to reading data, while any other code or a parse exception ends in onError.
 * requestDiscoveryLiveTab also stores its answer, so isLiveFirst() reflects the last successful
 * response. The flags are plain vars with no synchronization.
 */
package com.yy.mobile.discover

import com.google.gson.JsonParser
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.http.ResponseListener
import com.yy.mobile.util.log.MLog
import com.garvato.core.UrlSettings
import com.garvato.core.utils.CommonParamUtil
import io.reactivex.Single

object DiscoveryTabRepo : INewDiscoverCore {
    /**
     * Only set through setMathPk; no response here changes it.
     */
    private var isPk = false
    private var isLiveFirst = false
    const val TAG = "DiscoveryTabRepo"

    // 0表示请求成功
    const val SUCCESS = 0


    fun isLiveFirst(): Boolean {
        return isLiveFirst
    }

    fun setLiveFirst(isLiveFirst: Boolean) {
        this.isLiveFirst = isLiveFirst
    }

    override fun isMatchPk(): Boolean {
        return this.isPk
    }

    override fun setMathPk(isMatch: Boolean) {
        this.isPk = isMatch
    }
    // 判断当前发现Tab是否优先展示直播
    fun requestDiscoveryLiveTab(): Single<Boolean> {
        // The request is sent when the Single is subscribed, so each subscription sends a new
        // request.
        return Single.create { e ->
            val uri = UrlSettings.DISCOVERY_TAB_LIVE_URL
            // Only this request carries the common privacy params; the chat room request passes
            // none.
            val params = CommonParamUtil.fillCommonParamPrivacy()
            MLog.info(TAG, "requestDiscoveryLiveTab uri: $uri params:$params")
            RequestManager.instance().submitStringQueryRequest(uri, params,
                    ResponseListener { response ->
                        MLog.info(TAG, "requestDiscoveryLiveTab response = $response")
                        try {
                        val jsonParser = JsonParser()
                        val resultElement = jsonParser.parse(response)
                        // A missing "code" or "message" field or a non-object body throws here,
                        // and the exception is passed to onError below.
                        val code = resultElement.asJsonObject["code"].asInt
                        val message = resultElement.asJsonObject["message"].asString
                        if (code != SUCCESS) {
                            MLog.warn(TAG, "requestDiscoveryLiveTab failed code:$code, message:$message")
                            // The whole raw body becomes the error message, so subscribers see it
                            // in the Throwable text.
                            e.onError(Throwable(response))
                        } else {
                            // Only 1 means live first. Any other integer, such as 0 or 2, stores
                            // false and emits false. A missing data field throws into the catch
                            // below.
                            val data = resultElement.asJsonObject["data"].asInt
                            if (data == 1) {
                                setLiveFirst(true)
                                e.onSuccess(true)
                            } else {
                                setLiveFirst(false)
                                e.onSuccess(false)
                            }
                        }
                        } catch (ex: Exception) {
                            // Skipped once disposed, because a later onError would go to the
                            // global RxJavaPlugins handler instead of a subscriber.
                            if (!e.isDisposed) e.onError(ex)
                        }
                    }, ResponseErrorListener { throwable ->
                e.onError(Throwable(throwable))
                // Logged after signaling. The emitted Throwable wraps the original as its cause.
                MLog.error(TAG, "error:", throwable)
            })
        }
    }

    fun requestDiscoveryChatRoomInValidPeriod(): Single<Boolean> {
        return Single.create(){ e ->
            val uri = UrlSettings.DISCOVERY_TAB_CHATROOM_INPERIOD_URL
            MLog.info(TAG, "chatRoomInValidPeriod uri: $uri")
            // Sends no query parameters.
            RequestManager.instance().submitStringQueryRequest(uri, null,
                    ResponseListener { response ->
                        MLog.info(TAG, "chatRoomInValidPeriod response = $response")
                        try {
                        val jsonParser = JsonParser()
                        val resultElement = jsonParser.parse(response)
                        val rootObject = resultElement.asJsonObject
                        // Example: a body of {"code":0,"data":{"inPeriod":1}} emits true, and
                        // inPeriod 0 emits false. Unlike the live tab request, a failing code is
                        // not logged.
                        if (rootObject.get("code").asInt == SUCCESS) {
                            val dataObject = rootObject.get("data").asJsonObject
                            val inPeriod = (dataObject.get("inPeriod")).asInt
                            e.onSuccess(inPeriod == 1)
                        } else {
                            e.onError(Throwable(response))
                        }
                        } catch (ex: Exception) {
                            // Same disposal guard as the live tab parser.
                            if (!e.isDisposed) e.onError(ex)
                        }
                    }, ResponseErrorListener { throwable ->
                e.onError(throwable)
            })
        }
    }
}
