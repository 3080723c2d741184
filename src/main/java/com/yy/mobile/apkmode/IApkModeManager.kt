/*
 * Declares the three plugin-loading callbacks that ApkModeManager forwards to its build-mode
 * implementation.
 */
package com.yy.mobile.apkmode

interface IApkModeManager {

    /**
     * 轻量化模式生效时，预下载资源模式插件
     */
    fun onPreLoadDelayPlugins()

    /**
     * 轻量化模式生效时，通知预加载完成
     */
    fun onBuiltInDelayPluginsInitComplete()

    /**
     * 轻量化模式生效时，插件开始采用轻量化方案
     */
    fun onAllApiPluginInitFinish()

}
