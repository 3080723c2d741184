/*
 * Drives normal plugin startup and updating through IApkModeManager callbacks. When the built-in
 * delay plugins finish initializing, it marks them all started and then requests the load-mode
 * plugins. When all API plugins finish, it clears the activity monitor and requests plugin
 * updates. Both requests log on success and send errors to RxUtils error consumers.
 */
package com.yy.mobile.apkmode

import android.annotation.SuppressLint
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

private const val TAG = "NormalApkModeManager"

/**
 * desc:   正常意义上启动插件和插件更新
 */

class NormalApkModeManager : IApkModeManager {


    /**
     * Does nothing, so preloading delay plugins is left alone in this mode.
     */
    override fun onPreLoadDelayPlugins() {

    }

    override fun onBuiltInDelayPluginsInitComplete() {
        // Runs before the autoload request, so plugins count as started before more are loaded.
        PluginInitImpl.onAllBuiltInPluginStart()
        startAutoloadPlugins()
    }

    @SuppressLint("CheckResult")
    private fun startAutoloadPlugins() {
        PluginUpdateProxy.activeLoadModePlugins(false, true, intArrayOf(4))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    MLog.info(TAG, "startAutoLoadPlugins success")
                }, RxUtils.errorConsumer("$TAG startAutoloadPlugins"))
    }

    @SuppressLint("CheckResult")
    override fun onAllApiPluginInitFinish() {
        SmallProxy.setNewActivityMonitor(null)
        // No observeOn here, so the success log runs on whichever thread the update stream
        // completes on.
        PluginUpdateProxy.updatePlugins(intArrayOf(0, 1, 3)).subscribe(Action {
            MLog.info(TAG, "update all plugins success")
        }, RxUtils.errorConsumer(TAG))
    }


}
