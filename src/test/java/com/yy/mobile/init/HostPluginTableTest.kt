/*
 * Starts a host and checks, for each load mode listed by PluginUpdateProxy, whether the plug-ins
 * of that mode are active. Each mode's flags are reduced to their distinct values, so [true] means
 * all of them are active and [false] means none are.
 */
package com.yy.mobile.init

import com.yy.mobile.apkmode.ApkModeManager
import com.yy.mobile.plugin.manager.CustomPluginManager
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's load-mode activations act on the plug-ins of the host's plug-in table. */
@RunWith(RobolectricTestRunner::class)
class HostPluginTableTest {

    @Test
    fun startActivatesTheDelayInitAndAutoloadPluginsOfTheHostsTable() {
        startHost()
        fun active(mode: Int) = PluginUpdateProxy.pluginsByLoadMode.getValue(mode).map { CustomPluginManager.INSTANCE.isPluginActive(it) }.distinct()
        // Activation finishes after startHost returns, so the test waits for the autoload group
        // before checking the other modes.
        idleUntil { active(ApkModeManager.LOAD_MODE_AUTO_DOWNLOAD) == listOf(true) }
        assertEquals(listOf(true), active(ApkModeManager.LOAD_MODE_DELAY_INIT))
        assertEquals("plug-ins loaded when needed wait", listOf(false), active(ApkModeManager.LOAD_MODE_NEEDED))
    }
}
