/*
 * Declares the young-mode core: password checks that answer through an Rx Single, tip dialogs
 * shown on a given Activity with a finish listener, a stored switch, a stored password and dialog
 * texts, and a state-change subscription that the returned Disposable ends.
 */
package com.garvato.core.young

import android.app.Activity

import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface IYoungManagerCore {

    /**
     * YoungModeRepo calls init after a successful open or quit request, so the switch follows the
     * server.
     */
    fun init()
    fun initYoungAnit()
    fun checkYoungModePwd(pwd : String) : Single<Boolean>
    fun showTipsDialogWhenOpenYM()
    fun encryptPwd(pwd: String): String
    fun showYoungTipDialog(activity: Activity, listener: OnYoungDialogFinishListener)
    fun showOpenTipsDialog(activity: Activity, listener: OnYoungDialogFinishListener?)
    val isYoungMode: Boolean
    fun isYoungSwitchOpen(): Boolean
    fun markYoungSwitch(isOpen : Boolean)
    fun markDialogText(homeTips : String?,
                       openHomeTips : String?,
                       timeOutTips : String?,
                       banTips : String?,
                       yongModeTips : String?)
    fun getHomeYoungDialogTips() : String
    fun getHomeOpenDialogTips() : String
    fun getTimeoutDialogTips() : String
    fun getNightLimitDialogTips() : String
    fun getYoungModeContents() : String
    fun toYoungModeActivity()
    fun toYoungForgetPwdAct(activity : Activity)
    fun saveYoungModePwd(pwd : String)
    fun getYoungModulePwd() : String?
    fun removeYoungModulePwd()
    fun registYoundStateChange(action: (boolean : Boolean) -> Unit) : Disposable
    fun isTodayNeedShow() : Boolean

    /**
     * showOpenTipsDialog accepts a null listener, while showYoungTipDialog requires one.
     */
    interface OnYoungDialogFinishListener {
        fun onFinish()
    }
}
