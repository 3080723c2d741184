package com.yy.mobile.plugin.manager.loading

import android.content.Context
import com.yy.mobile.plugin.manager.Plugin
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.util.log.MLog

/**
 * Stand-in for the plug-in framework's loading dialog: loads (activates) the plug-in, then runs
 * the task that needs it.
 */
class PluginLoadingDialog private constructor(private val context: Context) {
    private var plugin: Plugin? = null

    fun withPlugin(plugin: Plugin): PluginLoadingDialog {
        this.plugin = plugin
        return this
    }

    fun post(task: Runnable) {
        plugin?.let {
            MLog.info("PluginLoadingDialog", "load plugin:" + it.id)
            SmallProxy.setPluginActive(it.id)
        }
        task.run()
    }

    companion object {
        fun createLoader(context: Context) = PluginLoadingDialog(context)
    }
}
