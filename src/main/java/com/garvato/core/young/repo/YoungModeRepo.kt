/*
 * Builds and sends the teen-mode HTTP requests: open, quit, fetch state, check password and change
 * password. Each call starts from the common privacy parameters, adds the fixed product id and
 * returns the request as an Rx Single of the server's wrapped response. Open and quit also
 * re-initialise the young-mode core once they succeed, so its local switch is refreshed from the
 * server.
 */
package com.garvato.core.young.repo

import android.text.TextUtils

import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.RequestParam
import com.yy.mobile.ui.notify.PushTokenUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.UrlSettings
import com.garvato.core.utils.CommonParamUtil
import com.garvato.core.young.IYoungManagerCore
import com.garvato.core.young.entry.TeenModeEntry
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi

import io.reactivex.Single

object YoungModeRepo {

    private const val TAG = "YoungModeRepo"

    /**
     * All endpoints share the teen-mode host from UrlSettings and differ only in their final path.
     */
    private val TEEN_URL_OPEN_YOUNG_MODE: String =
            UrlSettings.TEEN_MODE_ADOLESCENT_HOST + "/mobyy/adolescent/open"
    private val TEEN_URL_QUIT_YOUNG_MODE: String =
            UrlSettings.TEEN_MODE_ADOLESCENT_HOST + "/mobyy/adolescent/quit"
    private val TEEN_URL_GET_YOUNG_MODE: String =
            UrlSettings.TEEN_MODE_ADOLESCENT_HOST + "/mobyy/adolescent/get"
    private val TEEN_URL_CHECK_YOUNG_PWD : String =
            UrlSettings.TEEN_MODE_ADOLESCENT_HOST + "/mobyy/adolescent/check"
    private val TEEN_URL_CHANGE_YOUNG_PWD : String =
            UrlSettings.TEEN_MODE_ADOLESCENT_HOST + "/mobyy/adolescent/changePwd"

    private const val PRODUCT_ID = "171"

    /**
     * Open is the only POST and the only call that also sends the cached push tokens.
     */
    fun openYoungMode(pwd : String?): Single<BaseNetData<Any>> {

        MLog.info(TAG, "openYoungMode")

        val url = TEEN_URL_OPEN_YOUNG_MODE
        val param: RequestParam = CommonParamUtil.fillCommonParamPrivacy()
        param.put("productId",PRODUCT_ID)
        param.put("password",pwd)

        val token = getToken()

        // With no cached tokens the joined string is empty, and the token parameter is left out
        // entirely.
        if (!TextUtils.isEmpty(token)) {
            param.put("token",token)
        }

        // followServer runs only on success, so a failed request leaves the core untouched. If
        // getCore returns null, nothing is called.
        return RequestManager.instance().postNetData(url, param, Any::class.java).doOnSuccess { followServer() }
    }

    /** Once teen mode was opened or quit, the young-mode core's switch follows the server. */
    private fun followServer() = IHomePageDartsApi.getCore(IYoungManagerCore::class.java)?.init()

    // Cached push tokens joined with commas.
    private fun getToken(): String {
        // For example, tokens a, b and c give "a,b,c": the last token gets no trailing comma, and
        // an empty list gives an empty string.
        val tokenList: List<String> = PushTokenUtils.getCacheTokenList()
        val sb = StringBuilder()
        var i = 0
        for (token in tokenList) {
            if (i == tokenList.size - 1) {
                sb.append(token)
            } else {
                sb.append(token).append(",")
            }
            i++
        }
        val token: String = sb.toString()
        MLog.info(TAG, "getToken:$token")
        return token
    }

    fun quitYoungMode(pwd : String?): Single<BaseNetData<Any>> {

        MLog.info(TAG, "quitYoungMode")

        val url = TEEN_URL_QUIT_YOUNG_MODE
        val param: RequestParam = CommonParamUtil.fillCommonParamPrivacy()
        param.put("productId",PRODUCT_ID)
        param.put("password",pwd)

        return RequestManager.instance().getNetData(url, param, Any::class.java).doOnSuccess { followServer() }
    }

    fun getYoungMode(): Single<BaseNetData<TeenModeEntry>> {

        MLog.info(TAG, "getYoungMode")

        val url = TEEN_URL_GET_YOUNG_MODE
        val param: RequestParam = CommonParamUtil.fillCommonParamPrivacy()
        param.put("productId",PRODUCT_ID)

        // The response body is parsed as a TeenModeEntry, and this call does not trigger
        // followServer.
        return RequestManager.instance().getNetData(url, param, TeenModeEntry::class.java)
    }

    /**
     * Verifies a password without changing state, so no followServer refresh follows.
     */
    fun checkYoungModePwd(pwd : String?): Single<BaseNetData<Any>> {

        MLog.info(TAG, "checkYoungModePwd")

        val url = TEEN_URL_CHECK_YOUNG_PWD
        val param: RequestParam = CommonParamUtil.fillCommonParamPrivacy()
        param.put("productId",PRODUCT_ID)
        param.put("password",pwd)

        return RequestManager.instance().getNetData(url, param, Any::class.java)
    }

    fun changeYoungModePwd(oldPwd : String?, changePwd : String?): Single<BaseNetData<Any>> {

        MLog.info(TAG, "changeYoungModePwd")

        val url = TEEN_URL_CHANGE_YOUNG_PWD
        val param: RequestParam = CommonParamUtil.fillCommonParamPrivacy()
        param.put("productId",PRODUCT_ID)
        // The new password is sent as password and the old one as op.
        param.put("password",changePwd)
        param.put("op",oldPwd)

        return RequestManager.instance().getNetData(url, param, Any::class.java)
    }
}
