/*
 * Drives PluginInitImpl by adding init steps through the test helper, then checks which listeners
 * hear each step and which ready flags it sets. The second test makes PluginUpdateProxy fail a
 * chosen number of loads and counts the activation calls HpLoadPluginCoreImpl makes before it
 * gives up or moves on.
 */
package com.yy.mobile.init

import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.start.InitStep
import com.yy.mobile.testing.addStep
import com.yy.mobile.testing.hostContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The init-step bookkeeping; and the loader's bounded retry.
 */
@RunWith(RobolectricTestRunner::class)
class InitStepsTest {

    @Test
    fun stepsReachListenersAndMarkReadiness() {
        val told = mutableListOf<String>()
        val listener = object : PluginInitListener {
            override fun pluginIsReady(step: InitStep) { told.add(step.getDescription()) }
        }
        PluginInitImpl.addPluginInitListenerList(listener)
        // The listener is added twice, yet it hears each step only once, as the single entry in
        // told shows.
        PluginInitImpl.addPluginInitListenerList(listener)
        var baseMedia = 0
        PluginInitImpl.setOnBaseMediaInitListener(object : OnBaseMediaInitListener {
            override fun onBaseMediaInit() { baseMedia++ }
        })
        assertFalse(PluginInitImpl.homeUIReadySubject.value!!)

        addStep("plugin_live_init")
        assertTrue(PluginInitImpl.isEntLiveReady)
        assertFalse(PluginInitImpl.isBaseMediaReady)
        addStep("plugin_basemedia_first_init_v2")
        assertEquals(1, baseMedia)
        assertEquals("base-media steps go to their own listener only", listOf("plugin_live_init"), told)

        PluginInitImpl.setOnBaseMediaInitListener(object : OnBaseMediaInitListener {
            override fun onBaseMediaInit() { baseMedia += 10 }
        })
        assertEquals("once ready, a listener is told at once", 11, baseMedia)

        PluginInitImpl.rmPluginInitListenerList(listener)
        // After removal the listener hears nothing more, but the step is still recorded as ready.
        addStep("plugin_im_init")
        assertEquals(listOf("plugin_live_init"), told)
        assertTrue(PluginInitImpl.isPluginReady("plugin_im_init"))
        assertFalse(PluginInitImpl.isPluginReady("plugin_other"))
    }

    @Test
    fun loaderRetriesAFailedLoadAtMostThreeTimes() {
        hostContext()
        val loader = HpLoadPluginCoreImpl()
        // Counts the activation calls for load mode 5 that the proxy recorded; every load attempt
        // makes one.
        val attempts = { PluginUpdateProxy.calls.count { it == "activeLoadModePlugins [5]" } }

        // 100 failures are more than the retries can use up, so the loader stops after the first
        // try plus MAX_RETRY retries and never reaches updatePlugins.
        PluginUpdateProxy.failures.set(100)
        loader.loadPlugins(0)
        assertEquals(1 + HpLoadPluginCoreImpl.MAX_RETRY, attempts())
        assertFalse(PluginUpdateProxy.calls.any { it.startsWith("updatePlugins") })

        // Two failures and then a success add three attempts, which fit within the retry limit,
        // after which updatePlugins runs.
        PluginUpdateProxy.failures.set(2)
        loader.loadPlugins(0)
        assertEquals(1 + HpLoadPluginCoreImpl.MAX_RETRY + 3, attempts())
        assertTrue("the APK-mode manager runs after the load", PluginUpdateProxy.calls.any { it.startsWith("updatePlugins") })
    }
}
