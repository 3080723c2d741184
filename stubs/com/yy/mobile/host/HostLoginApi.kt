package com.yy.mobile.host

import android.app.Activity
import android.content.Context
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_LastLoginUidAction
import com.yy.mobile.baseapi.model.store.action.YYState_LoginUidAction
import com.yy.mobile.event.exp.ILoginApi
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs
import com.yy.mobile.util.log.MLog

/**
 * Stand-in for the host's sign-in service, which the host hands in through `LoginApi`: signing in
 * and out set the uid in the host's store, keep the account in the "AccountInfo" preferences and
 * tell the bus; its pages (settings, feedback, ...) are log lines.
 */
class HostLoginApi(private val context: Context) : ILoginApi {

    fun login(uid: Long) {
        MLog.info(TAG, "login $uid")
        account().edit().putLong("userId", uid).putBoolean("auto_login", true).apply()
        YYStore.INSTANCE.dispatch(YYState_LoginUidAction(uid))
        YYStore.INSTANCE.dispatch(YYState_LastLoginUidAction(uid))
        RxBus.getDefault().post(IAuthClient_onLoginSucceed_EventArgs(uid))
    }

    override fun onLogout() {
        MLog.info(TAG, "onLogout")
        account().edit().putBoolean("auto_login", false).apply()
        YYStore.INSTANCE.dispatch(YYState_LoginUidAction(0))
        RxBus.getDefault().post(IAuthClient_onLogout_EventArgs())
    }

    override fun getLoginState() = if (YYStore.INSTANCE.state.isLogined) 1 else 0

    private fun account() = context.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)

    private fun page(name: String) = MLog.info(TAG, "open $name")

    override fun toSetting(context: Context) = page("setting")
    override fun toFeedback(context: Context) = page("feedback")
    override fun toSafe(context: Context) = page("safe")
    override fun clickBack() = page("back")
    override fun toContryZone(activity: Activity) = page("country zone")
    override fun cancelLogin() = page("cancel login")
    override fun toPrivacy(context: Context) = page("privacy")
    override fun reqServerSendSmsDown(account: String) = page("sms for $account")
    override fun verifySmsCode(account: String, code: String) = page("verify sms for $account")
    override fun loginByMobileAndSms(account: String, code: String) = page("sms login for $account")
    override fun toSetPasswordActivity(account: String, code: String, context: Activity) = page("set password")
    override fun initShared() = page("init shared")
    override fun thirdClickStat(account: String, type: Int) = page("third login $type")
    override fun toTransUrls(startPage: String, context: Context) = page(startPage)
    override fun hasSpeakOrModifyInfoAuth(isShowTip: Boolean) = YYStore.INSTANCE.state.isLogined
    override fun hasSpeakOrModifyInfoAuth(context: Context, isShowTip: Boolean) = YYStore.INSTANCE.state.isLogined
    override fun hasAudioAuth(isShowTip: Boolean, context: Context) = YYStore.INSTANCE.state.isLogined

    companion object {
        private const val TAG = "HostLoginApi"
    }
}
