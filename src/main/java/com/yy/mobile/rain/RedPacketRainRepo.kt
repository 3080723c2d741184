/*
 * Fetches the red packet rain configuration from the server and returns it as an RxJava Single.
 * requestConfigInfo builds the common request parameters and adds encoded location fields. It
 * submits a string query to UrlSettings.RED_PACKET_RAIN and turns the JSON reply into a list of
 * RedPacketRainConfig. Because Single.create runs its block per subscriber, the request is sent
 * only when the Single is subscribed, once for each subscription.
 */
package com.yy.mobile.rain

import com.google.gson.JsonParser
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.RequestParam
import com.yy.mobile.util.LocationPref
import com.yy.mobile.util.log.MLog
import com.garvato.core.UrlSettings
import com.garvato.core.utils.CommonParamUtil
import io.reactivex.Single

class RedPacketRainRepo {
    companion object {
        const val TAG = "RedPacketRainRepo"
    }

    private fun putLocationParams(params: RequestParam) {
        // When no current location is stored, none of the location parameters are added and the
        // request still goes out without them.
        LocationPref.readCurLocation()?.let { location ->
            params.put("y5", CommonParamUtil.encodeContent(location.longitude.toString()))
            params.put("y6", CommonParamUtil.encodeContent(location.latitude.toString()))
            params.put("y2", CommonParamUtil.encodeContent(location.country))
            params.put("y3", CommonParamUtil.encodeContent(location.province))
            params.put("y4", CommonParamUtil.encodeContent(location.city))
        }
    }

    fun requestConfigInfo(): Single<List<RedPacketRainConfig>> = Single.create<List<RedPacketRainConfig>> { emitter ->
        val params = CommonParamUtil.fillCommonParamPrivacy()
        putLocationParams(params)

        val url = UrlSettings.RED_PACKET_RAIN
        RequestManager.instance().submitStringQueryRequest(url, params, { response ->
            MLog.debug(TAG, "requestConfigInfo response = $response")
            try {
            val parser = JsonParser()
            val responseJson = parser.parse(response)
            // A reply that is not a JSON object, or that lacks "code", throws here and reaches the
            // catch below as an error.
            val code = responseJson.asJsonObject["code"].asInt
            val message = responseJson.asJsonObject["message"]

            if (code == 0) {
                val dataJson = responseJson.asJsonObject["data"].asJsonArray
                // An empty data array is reported as an error rather than emitted as an empty
                // list, so subscribers only ever receive a non-empty list.
                if (dataJson.size() <= 0) {
                    emitter.onError(Throwable("empty data"))
                    MLog.warn(TAG, "code:$code, message:$message, data:$dataJson")
                } else {
                    val result = com.yy.mobile.util.json.JsonParser.parseJsonList(dataJson, RedPacketRainConfig::class.java)
                    // The list parser may give null or an empty list, and both count as failure.
                    if (result != null && result.size != 0) {
                        emitter.onSuccess(result)
                    } else {
                        emitter.onError(Throwable("data is null"))
                    }
                }
            } else {
                MLog.warn(TAG, "requestConfigInfo failed code:$code, message:$message")
                // The whole raw response becomes the error message for a non-zero code.
                emitter.onError(Throwable(response))
            }
            } catch (ex: Exception) {
                if (!emitter.isDisposed) emitter.onError(ex)
            }
        }, {
            // The request's failure callback is wrapped as a Throwable on the same error path.
            emitter.onError(Throwable(it))
        })
    }
}
