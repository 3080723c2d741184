/*
 * Reports the current APK build mode from BasicConfig and forwards the IApkModeManager
 * plugin-loading callbacks to an implementation chosen by that mode. The implementation is created
 * on the first forwarded callback: a MiniApkModeManager in mini mode, a NormalApkModeManager
 * otherwise. It is then kept in the field, so a later change of build mode does not switch it. The
 * LOAD_MODE_* constants are the plugin load-mode codes handed to PluginUpdateProxy.
 */
package com.yy.mobile.apkmode

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog

object ApkModeManager : IApkModeManager {

    private const val TAG = "ApkModeManager"

    /**
     * 按当前apk构建模式延迟创建的实现
     */
    private var apkModeManagerImpl: IApkModeManager? = null

    fun isMiniMode(): Boolean {
        // The ?. call makes all three mode checks return false when BasicConfig has no instance,
        // so a missing config counts as non-mini and leads to NormalApkModeManager.
        return BasicConfig.getInstance()?.apkBuildMode == BasicConfig.APK_BUILD_MODE.MINI
    }

    fun isNormalMode(): Boolean {
        return BasicConfig.getInstance()?.apkBuildMode == BasicConfig.APK_BUILD_MODE.NORMAL
    }

    fun isFullMode(): Boolean {
        return BasicConfig.getInstance()?.apkBuildMode == BasicConfig.APK_BUILD_MODE.FULL
    }

    const val LOAD_MODE_LAUNCH: Int = 0 // 启动时自动加载
    const val LOAD_MODE_NEEDED: Int = 1 // 外部调用时自动加载
    const val LOAD_MODE_PLUGINCENTER: Int = 2 // 插件中心
    const val LOAD_MODE_LAUNCH_DELAY: Int = 3 // 启动后延时加载；
    const val LOAD_MODE_AUTO_DOWNLOAD: Int = 4 // 启动后下载；
    const val LOAD_MODE_DELAY_INIT: Int = 5 // 启动时加载，但延后于其他启动时加载的插件；

    override fun onPreLoadDelayPlugins() {
        getApkModeManagerImpl().onPreLoadDelayPlugins()
    }

    override fun onBuiltInDelayPluginsInitComplete() {
        getApkModeManagerImpl().onBuiltInDelayPluginsInitComplete()
    }

    override fun onAllApiPluginInitFinish() {
        getApkModeManagerImpl().onAllApiPluginInitFinish()
    }

    private fun getApkModeManagerImpl(): IApkModeManager {
        if (apkModeManagerImpl != null) {
            return apkModeManagerImpl!!
        }
        apkModeManagerImpl = if (isMiniMode()) {
            MLog.info(TAG, "createApkModeManagerImpl cur apk mode is mini")
            MiniApkModeManager()
        } else {
            MLog.info(TAG, "createApkModeManagerImpl cur apk mode not mini")
            NormalApkModeManager()
        }
        return apkModeManagerImpl!!
    }
}
