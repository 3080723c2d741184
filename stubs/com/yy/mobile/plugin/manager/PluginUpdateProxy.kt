package com.yy.mobile.plugin.manager

import com.yy.mobile.small.SmallProxy
import com.yy.mobile.util.log.MLog
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the plug-in framework's update and activation service. Activation is kept in
 * memory by plug-in id (SmallProxy answers isPluginActive from it); plug-ins of a load mode are
 * the ids the host gives in [pluginsByLoadMode]. [failures] makes that many calls fail first.
 */
object PluginUpdateProxy {
    private const val TAG = "PluginUpdateProxy"

    val pluginsByLoadMode = HashMap<Int, List<String>>()
    val failures = AtomicInteger(0)
    val calls = mutableListOf<String>()

    private fun call(name: String, body: () -> Unit): Completable = Completable.defer {
        MLog.info(TAG, name)
        synchronized(calls) { calls.add(name) }
        if (failures.getAndDecrement() > 0) {
            Completable.error(IllegalStateException("$name failed"))
        } else {
            failures.set(0)
            body()
            Completable.complete()
        }
    }

    private fun activeModes(modes: IntArray) = modes.forEach { mode ->
        pluginsByLoadMode[mode]?.forEach { SmallProxy.setPluginActive(it) }
    }

    fun activePlugin(pluginId: String): Completable = call("activePlugin $pluginId") {
        SmallProxy.setPluginActive(pluginId)
    }

    fun activeLoadModePlugins(isSync: Boolean, isForce: Boolean, loadModes: IntArray): Completable =
        call("activeLoadModePlugins ${loadModes.contentToString()}") { activeModes(loadModes) }

    fun activeLoadModePluginsWithRetry(
        delaySeconds: Long, retry: Int, isSync: Boolean, isForce: Boolean, loadModes: IntArray
    ): Completable = Completable.timer(delaySeconds, TimeUnit.SECONDS)
        .andThen(call("activeLoadModePluginsWithRetry ${loadModes.contentToString()}") { activeModes(loadModes) })

    fun updatePlugins(loadModes: IntArray, isForce: Boolean = true): Completable =
        call("updatePlugins ${loadModes.contentToString()} force:$isForce") {}

    fun parsePluginDependency(): Single<Boolean> = call("parsePluginDependency") {}.toSingleDefault(true)

    fun updateServerConfig(loadModes: IntArray): Completable =
        call("updateServerConfig ${loadModes.contentToString()}") {}

    fun downloadPlugin(plugin: Plugin): Completable = call("downloadPlugin ${plugin.id}") {}
}
