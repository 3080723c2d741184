/*
 * Keeps teen mode's on/off state in a BehaviorSubject that markYoungSwitch feeds and init
 * refreshes from the server; isYoungMode reads its latest value, and registYoundStateChange lets
 * callers hear later changes. Password and tip strings are plain fields that the host sets and
 * reads, and the dialog and screen methods finish at once or do nothing. A companion-object block
 * ties sign-in and sign-out events to init of whichever core is registered.
 */
package com.garvato.core.young

import android.app.Activity
import com.garvato.core.young.repo.YoungModeRepo
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The plug-in's young (teen) mode core, registered by the plug-in's start: its switch follows the
 * teen-mode server for the signed-in user ([init], after a sign-in or a sign-out, and after teen
 * mode is opened or quit through [YoungModeRepo]); it keeps the password and the dialog tips given
 * to it and checks a password with the teen-mode server. Its dialogs and screens are the host's
 * and are not shown here.
 */
class YoungManagerCoreImpl : IYoungManagerCore {
    /**
     * Starts false, so teen mode reads as off until the server or a caller says otherwise.
     */
    private val switch = BehaviorSubject.createDefault(false)
    private var pwd: String? = null
    private var homeTips = ""
    private var openHomeTips = ""
    private var timeOutTips = ""
    private var banTips = ""
    private var youngModeTips = ""

    /**
     * Compares with true so that a missing value also reads as off.
     */
    override val isYoungMode: Boolean get() = switch.value == true
    override fun isYoungSwitchOpen() = isYoungMode
    override fun markYoungSwitch(isOpen: Boolean) = switch.onNext(isOpen)
    /**
     * skip(1) drops the value replayed on subscribe, so the action hears only later calls, and
     * every markYoungSwitch call reaches it even when the value is unchanged: with the switch off,
     * markYoungSwitch(false) still calls action(false).
     */
    override fun registYoundStateChange(action: (boolean: Boolean) -> Unit): Disposable = switch.skip(1).subscribe(action)
    /**
     * Only a response code of 0 gives true; a failed request reaches the caller as an error of the
     * Single.
     */
    override fun checkYoungModePwd(pwd: String): Single<Boolean> = YoungModeRepo.checkYoungModePwd(pwd).map { it.code == 0 }
    override fun saveYoungModePwd(pwd: String) { this.pwd = pwd }
    override fun getYoungModulePwd() = pwd
    override fun removeYoungModulePwd() { pwd = null }
    /**
     * Returns the given text unchanged.
     */
    override fun encryptPwd(pwd: String) = pwd

    /** Asks the teen-mode server whether teen mode is open for the signed-in user, and follows it. */
    override fun init() {
        // The switch moves only when the code is 0 and data is present; any other reply leaves it
        // as it was, and errors are logged under TAG.
        YoungModeRepo.getYoungMode().subscribe({ rsp ->
            rsp.data?.takeIf { rsp.code == 0 }?.let { markYoungSwitch(it.state) }
        }, RxUtils.errorConsumer(TAG))
    }

    override fun initYoungAnit() {}
    override fun showTipsDialogWhenOpenYM() {}
    override fun showYoungTipDialog(activity: Activity, listener: IYoungManagerCore.OnYoungDialogFinishListener) = listener.onFinish()
    override fun showOpenTipsDialog(activity: Activity, listener: IYoungManagerCore.OnYoungDialogFinishListener?) { listener?.onFinish() }

    /** A tip given as null keeps the one given before. */
    override fun markDialogText(homeTips: String?, openHomeTips: String?, timeOutTips: String?, banTips: String?, yongModeTips: String?) {
        // For example, markDialogText("a", null, null, null, null) changes only homeTips and
        // leaves the other four tips as they were.
        homeTips?.let { this.homeTips = it }
        openHomeTips?.let { this.openHomeTips = it }
        timeOutTips?.let { this.timeOutTips = it }
        banTips?.let { this.banTips = it }
        yongModeTips?.let { youngModeTips = it }
    }

    override fun getHomeYoungDialogTips() = homeTips
    override fun getHomeOpenDialogTips() = openHomeTips
    override fun getTimeoutDialogTips() = timeOutTips
    override fun getNightLimitDialogTips() = banTips
    override fun getYoungModeContents() = youngModeTips
    override fun toYoungModeActivity() {}
    override fun toYoungForgetPwdAct(activity: Activity) {}
    override fun isTodayNeedShow() = false

    companion object {
        private const val TAG = "YoungManagerCoreImpl"

        /**
         * Both event streams are mapped to Unit so they merge into one trigger; when getCore finds
         * no registered core, the event passes without any call.
         */
        init {
            // Once a process, as each start registers a new core: after a sign-in or a sign-out the
            // registered core's switch follows the server for the user now signed in (on the main
            // thread, once the common params know that user).
            RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs::class.java).map { Unit }
                .mergeWith(RxBus.getDefault().register(IAuthClient_onLogout_EventArgs::class.java).map { Unit })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ IHomePageDartsApi.getCore(IYoungManagerCore::class.java)?.init() }, RxUtils.errorConsumer(TAG))
        }
    }
}
