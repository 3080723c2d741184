/*
 * Loads the delayed-init plug-ins and reports the phases to ApkModeManager. Pre-load is signalled
 * before each attempt. Success signals that the built-in delay plug-ins and all API plug-ins are
 * done. A failure calls loadPlugins again at once with a higher count.
 */
package com.yy.mobile.init

import android.annotation.SuppressLint
import com.yy.mobile.apkmode.ApkModeManager
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.util.log.MLog

/**
 * Loads the delayed plug-ins and tells the APK-mode manager each phase; a failed load is tried
 * again until [MAX_RETRY] retries have been spent.
 */
class HpLoadPluginCoreImpl : IHpLoadPluginCore {

    /**
     * The subscription's Disposable is not kept, which the CheckResult lint would otherwise flag.
     */
    @SuppressLint("CheckResult")
    override fun loadPlugins(retryCount: Int) {
        MLog.info(TAG, "loadPlugins retryCount:$retryCount")
        // Runs on every attempt, retries included.
        ApkModeManager.onPreLoadDelayPlugins()
        PluginUpdateProxy.activeLoadModePlugins(false, false, intArrayOf(ApkModeManager.LOAD_MODE_DELAY_INIT))
            .subscribe({
                ApkModeManager.onBuiltInDelayPluginsInitComplete()
                ApkModeManager.onAllApiPluginInitFinish()
            }) {
                MLog.error(TAG, "loadPlugins fail, retryCount:$retryCount", it)
                // A call with retryCount 0 makes at most four attempts (0, 1, 2, 3), back to back
                // with no delay; after the last failure nothing is signalled.
                if (retryCount < MAX_RETRY) {
                    loadPlugins(retryCount + 1)
                }
            }
    }

    companion object {
        private const val TAG = "HpLoadPluginCoreImpl"
        const val MAX_RETRY = 3
    }
}
