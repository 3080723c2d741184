/*
 * Drives plugin loading for the mini APK build mode through RxJava chains, keeping their
 * Disposables in fields. Each entry point first goes through syncPluginConfig, which syncs plugin
 * dependency and server config unless a per-version preference flag is already set. After the
 * built-in delay plugins finish, the auto-download plugins are activated, then the delay-init and
 * needed plugins. Only that second activation sets the flag to true, and a failure of either
 * activation resets it to false. Success also schedules a delayed update of all load modes,
 * repeated after later logins, while a delayed Live plugin download runs alongside.
 */
package com.yy.mobile.apkmode

import android.annotation.SuppressLint
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.manager.Plugin
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MiniApkModeManager: IApkModeManager {

    /**
     * Each field tracks one pending request. The download, activation, update and login methods
     * return early while their field is set and not yet disposed; syncPluginConfig instead
     * disposes its previous request and starts over.
     */
    private var syncConfigReq: Disposable? = null
    private var downloadEntLiveReq: Disposable? = null
    private var activeNeededPluginsReq: Disposable? = null
    private var loginSuccessNotify: Disposable? = null
    private var updatePluginsReq: Disposable? = null

    companion object {
        private const val TAG = "MiniApkModeManager"

        private const val SP_HAS_DOWNLOAD_ALLNEED_PLUGINS = "HAS_ALL_NEEDED_PLUGIN_DOWNLOAD_"
    }

    override fun onPreLoadDelayPlugins() {
        MLog.info(TAG, "onPreLoadDelayPlugins")
        syncPluginConfig {
            // 下载自动下载模式的插件
            PluginUpdateProxy.updatePlugins(intArrayOf(ApkModeManager.LOAD_MODE_AUTO_DOWNLOAD), false)
                .subscribe({
                               MLog.info(TAG, "download autodownload plugins success")
                           }, RxUtils.errorConsumer("MiniApkModeManager download autodownload plugins error"))
            // 触发主播间下载
            downloadEntLivePlugin()
        }
    }

    override fun onBuiltInDelayPluginsInitComplete() {
        startAutoloadPlugins()
    }

    @SuppressLint("CheckResult")
    private fun startAutoloadPlugins(delay: Long = 0L) {
        MLog.info(TAG, "startAutoloadPlugins")
        syncPluginConfig {
            // The result is observed on the main thread, so onAllApiPluginInitFinish and then
            // PluginInitImpl.onAllBuiltInPluginStart run there, and only after activation
            // succeeds.
            PluginUpdateProxy.activeLoadModePluginsWithRetry(
                0L,
                0,
                false,
false,
                intArrayOf(ApkModeManager.LOAD_MODE_AUTO_DOWNLOAD)
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   MLog.info(TAG, "startAutoloadPlugins success")
                                   onAllApiPluginInitFinish()
                                   PluginInitImpl.onAllBuiltInPluginStart()
                               }) {
                                   MLog.error(TAG, "startAutoloadPlugins fail", it)
                                   // 加载所有插件失败，重置标识，等待下次触发
                                   CommonPref.instance().putBoolean(getHasAllNeedPluginsLoadedKey(), false)
                               }
            // 触发主播间下载
            downloadEntLivePlugin()
        }
    }

    @SuppressLint("CheckResult")
    private fun syncPluginConfig(block: () -> Unit) {
        // Disposing the previous sync first means that when two callers arrive while a sync is
        // still retrying, only the latest block runs once the sync succeeds.
        RxUtils.dispose(syncConfigReq)
        // 当前版本的标识已记录时直接执行，否则先同步插件配置
        val getHasDownloadAllNeedPlugins = CommonPref.instance().getBoolean(getHasAllNeedPluginsLoadedKey(), false)
        MLog.info(TAG, "autoload plugins config sync->$getHasDownloadAllNeedPlugins")
        // With the flag true, the block runs at once on the caller's thread with no network sync.
        // The flag only becomes true after onAllApiPluginInitFinish succeeds for this app version.
        if (getHasDownloadAllNeedPlugins) {
            block()
        } else {
            syncConfigReq = PluginUpdateProxy.parsePluginDependency().toCompletable()
                    .andThen(PluginUpdateProxy.updateServerConfig(intArrayOf()))
                    .retryWhen { error ->
                        error.flatMap {
                            MLog.info(TAG, "syncPluginConfig retry")
                            Flowable.timer(5L, TimeUnit.SECONDS)
                        }
                    }.subscribe({
                                    MLog.info(TAG, "sync plugin config success")
                                    block()
                                }) {
                                    MLog.error(TAG, "sync plugin config error", it)
                                }
        }
    }

    /**
     * Appends the installed version name to the prefix, e.g. version name 7.1.0 gives
     * HAS_ALL_NEEDED_PLUGIN_DOWNLOAD_7.1.0. A new app version therefore starts with the flag unset
     * and syncs config again.
     */
    internal fun getHasAllNeedPluginsLoadedKey(): String {
        val localVer = VersionUtil.getLocalVer(BasicConfig.getInstance().appContext)
        val versionName = localVer.getVersionName(BasicConfig.getInstance().appContext)
        return SP_HAS_DOWNLOAD_ALLNEED_PLUGINS + versionName
    }

    /**
     * 触发下载插件，延迟3秒下载
     */
    @SuppressLint("CheckResult")
    internal fun downloadEntLivePlugin() {
        // Both onPreLoadDelayPlugins and startAutoloadPlugins call this method. The check keeps a
        // second call from starting another Live download while the first, including its 3-second
        // wait, is still pending.
        if (downloadEntLiveReq != null && !downloadEntLiveReq!!.isDisposed) {
            MLog.info(TAG, "downloadEntLivePlugin but download req has add")
            return
        }
        downloadEntLiveReq = Completable.timer(3L, TimeUnit.SECONDS)
                .andThen(PluginUpdateProxy.downloadPlugin(Plugin.Live))
                .subscribeOn(Schedulers.io())
                .subscribe({
                               MLog.info(TAG, "download entlive plugin success")
                           }, RxUtils.errorConsumer("MiniApkModeManager download entlive plugin error"))
    }

    /**
     * 自动开启依然需要加载的插件
     */
    @SuppressLint("CheckResult")
    override fun onAllApiPluginInitFinish() {
        if (activeNeededPluginsReq != null && !activeNeededPluginsReq!!.isDisposed) {
            MLog.info(TAG, "onAllApiPluginInitFinish request has commit")
            return
        }
        MLog.info(TAG, "onAllApiPluginInitFinish commit active needed plugins")
        // Activates the LOAD_MODE_DELAY_INIT and LOAD_MODE_NEEDED plugins on the io scheduler.
        // Because of the guard above, repeated calls made while this request runs are ignored.
        activeNeededPluginsReq = PluginUpdateProxy.activeLoadModePluginsWithRetry(10L, 0, false, true, intArrayOf(
            ApkModeManager.LOAD_MODE_DELAY_INIT,
            ApkModeManager.LOAD_MODE_NEEDED
        ))
                .subscribeOn(Schedulers.io())
                .subscribe({
                               MLog.info(TAG, "active 1/5 loadMode plugins success")
                               // 记录所有依赖插件激活成功
                               CommonPref.instance().putBoolean(getHasAllNeedPluginsLoadedKey(), true)
                               SmallProxy.setNewActivityMonitor(null)
                               if (LoginUtilHomeApi.isLogined()) {
                                   MLog.info(TAG, "user hasLogined")
                                   SmallProxy.setUid(LoginUtilHomeApi.getUid())
                               }
                               // 登陆成功监听，只监听一次
                               updatePlugins()
                               registerLoginSuccess()
                           }) {
                               MLog.error(TAG, "active 1/5 loadMode plugins fail", it)
                               // 激活失败，重置状态，等待下次触发
                               CommonPref.instance().putBoolean(getHasAllNeedPluginsLoadedKey(), false)
                           }
    }

    /**
     * 延迟10秒后更新插件
     */
    @SuppressLint("CheckResult")
    private fun updatePlugins() {
        if (updatePluginsReq != null && !updatePluginsReq!!.isDisposed) {
            MLog.info(TAG, "updatePlugins req has commit")
            return
        }
        // Waits 10 seconds, then updates the plugins of the five load modes listed here. Any call
        // made during the wait or the update is dropped by the guard above.
        updatePluginsReq = Completable.timer(10, TimeUnit.SECONDS)
                .andThen(PluginUpdateProxy.updatePlugins(intArrayOf(
                    ApkModeManager.LOAD_MODE_LAUNCH,
                    ApkModeManager.LOAD_MODE_NEEDED,
                    ApkModeManager.LOAD_MODE_LAUNCH_DELAY,
                    ApkModeManager.LOAD_MODE_AUTO_DOWNLOAD,
                    ApkModeManager.LOAD_MODE_DELAY_INIT
                )))
                .subscribeOn(Schedulers.io())
                .subscribe({
                               MLog.info(TAG, "update plugins success")
                           }, RxUtils.errorConsumer("LazyTask", "update plugins error"))
    }

    private fun registerLoginSuccess() {
        if (loginSuccessNotify != null && !loginSuccessNotify!!.isDisposed) {
            return
        }
        loginSuccessNotify = RxBus.getDefault()
                .register(IAuthClient_onLoginSucceed_EventArgs::class.java)
                .observeOn(Schedulers.io())
                .subscribe({
                               // The login state is rechecked when the event arrives. If the user
                               // is logged in, the uid goes to SmallProxy and a plugin update is
                               // scheduled, which updatePlugins drops if one is still pending.
                               if (LoginUtilHomeApi.isLogined()) {
                                   MLog.info(TAG, "onLoginSuccess")
                                   SmallProxy.setUid(LoginUtilHomeApi.getUid())
                                   updatePlugins()
                               }
                           }, RxUtils.errorConsumer("MiniApkModeManager loginSuccess"))
    }
}
