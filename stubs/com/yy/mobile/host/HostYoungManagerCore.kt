package com.yy.mobile.host

import android.app.Activity
import com.garvato.core.young.IYoungManagerCore
import com.garvato.core.young.repo.YoungModeRepo
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Stand-in for the host's young (teen) mode core, handed in by the host: it keeps the teen-mode
 * switch and the password given to it, and checks a password with the teen-mode server through
 * the plug-in's [YoungModeRepo]. Its dialogs and screens are the host's and are not shown here.
 */
class HostYoungManagerCore : IYoungManagerCore {
    private val switch = BehaviorSubject.createDefault(false)
    private var pwd: String? = null

    override val isYoungMode: Boolean get() = switch.value == true
    override fun isYoungSwitchOpen() = isYoungMode
    override fun markYoungSwitch(isOpen: Boolean) = switch.onNext(isOpen)
    override fun registYoundStateChange(action: (boolean: Boolean) -> Unit): Disposable = switch.skip(1).subscribe(action)
    override fun checkYoungModePwd(pwd: String): Single<Boolean> = YoungModeRepo.checkYoungModePwd(pwd).map { it.code == 0 }
    override fun saveYoungModePwd(pwd: String) { this.pwd = pwd }
    override fun getYoungModulePwd() = pwd
    override fun removeYoungModulePwd() { pwd = null }
    override fun encryptPwd(pwd: String) = pwd

    override fun init() {}
    override fun initYoungAnit() {}
    override fun showTipsDialogWhenOpenYM() {}
    override fun showYoungTipDialog(activity: Activity, listener: IYoungManagerCore.OnYoungDialogFinishListener) = listener.onFinish()
    override fun showOpenTipsDialog(activity: Activity, listener: IYoungManagerCore.OnYoungDialogFinishListener?) { listener?.onFinish() }
    override fun markDialogText(homeTips: String?, openHomeTips: String?, timeOutTips: String?, banTips: String?, yongModeTips: String?) {}
    override fun getHomeYoungDialogTips() = ""
    override fun getHomeOpenDialogTips() = ""
    override fun getTimeoutDialogTips() = ""
    override fun getNightLimitDialogTips() = ""
    override fun getYoungModeContents() = ""
    override fun toYoungModeActivity() {}
    override fun toYoungForgetPwdAct(activity: Activity) {}
    override fun isTodayNeedShow() = false
}
