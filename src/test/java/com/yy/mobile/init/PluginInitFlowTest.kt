/*
 * Walks HpInitManager through one whole plug-in init, with the home plug-in started on a TestHost
 * and the init steps added by the test. Until the finish, posted clicks, SmallWrapper actions and
 * RxBusWrapper events are held. The live and base-media steps release only the enter-channel
 * click, and the finish also waits for the privacy-and-permission action in YYStore. Afterwards
 * the held work is replayed, the registered hosts are told, and later hosts, listeners,
 * subscribers and clicks are answered at once.
 */
package com.yy.mobile.init

import android.app.Activity
import android.content.Intent
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_AfterPrivacyAndPermissionAction
import com.yy.mobile.plugin.homeapi.RxBusWrapper
import com.yy.mobile.plugin.homeapi.SmallWrapper
import com.yy.mobile.plugin.homepage.HomePagePlugin
import com.yy.mobile.plugin.manager.CustomPluginManager
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.testing.TestHost
import com.yy.mobile.testing.addStep
import com.yy.mobile.testing.hostContext
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.util.activity.YYActivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The plug-in init from its start to its finish, with what is held until then.
 */
@RunWith(RobolectricTestRunner::class)
class PluginInitFlowTest {

    @Test
    fun initFinishesAfterPrivacyAndReplaysWhatWasHeld() {
        hostContext()
        YYActivityManager.INSTANCE.setMainActivity(Robolectric.buildActivity(Activity::class.java).create().get())
        val host = TestHost()
        val leaving = TestHost()
        val ran = mutableListOf<String>()
        val events = mutableListOf<Any>()
        // Collects every String posted on RxBus, so the held event's late arrival can be checked.
        RxBus.getDefault().register(String::class.java).subscribe { events.add(it) }

        HomePagePlugin.start(host)
        // leaving is registered for the init and then unregistered, so it must not receive the
        // finish call.
        HpInitManager.INSTANCE.startAsyncInit(leaving)
        HpInitManager.INSTANCE.unregisterInitPluginHost(leaving)

        // A removed click is cancelled; clicks, actions and events before the finish are held,
        // and only the latest click survives.
        HpInitManager.INSTANCE.post(object : HpInitManager.CancelableRunnable {
            override fun onCancel() { ran.add("cancel") }
            override fun getPluginId() = "p0"
            override fun onActiveFail() {}
            override fun run() { ran.add("removed") }
        })
        HpInitManager.INSTANCE.removeCurrentClickTask()
        assertEquals(listOf("cancel"), ran)
        ran.clear()
        // Two plain clicks are posted, and the second replaces the first, so only latest is kept.
        HpInitManager.INSTANCE.post { ran.add("first") }
        HpInitManager.INSTANCE.post { ran.add("latest") }
        // Passing true marks this as an enter-channel click, which is held apart from the ordinary
        // click and released earlier.
        HpInitManager.INSTANCE.post(Runnable { ran.add("enter") }, true)
        SmallWrapper.startAction(Intent("HELD_ACTION"), null)
        RxBusWrapper.getDefault().post("held event")
        // The posts and the removal leave five show/hide entries on the host; the held action and
        // event add none.
        assertEquals(listOf("show:false", "hide:false", "show:false", "show:false", "show:true"), host.calls)

        // The live step on its own releases nothing.
        addStep("plugin_live_init")
        assertEquals(listOf<String>(), ran)
        addStep("plugin_basemedia_first_init")
        assertEquals("an enter-channel click waits for base media only", listOf("enter"), ran)

        // The plug-ins load, but the finish waits for the privacy action.
        idleUntil { PluginInitImpl.isPluginReady("plugin_basemedia_first_init") && PluginInitImpl.timeForDiscoverPluginInitTime > 0 }
        idleFor(300)
        assertFalse(HpInitManager.INSTANCE.isPluginInitFinish)
        assertTrue(SmallProxy.STARTED.isEmpty())
        assertTrue(events.isEmpty())

        // This action is what lets the init finish.
        YYStore.INSTANCE.dispatch(YYState_AfterPrivacyAndPermissionAction())
        idleUntil { HpInitManager.INSTANCE.isPluginInitFinish && host.calls.contains("finish") }
        // enter ran earlier, latest runs at the finish, and first was dropped.
        assertEquals(listOf("enter", "latest"), ran)
        assertEquals(listOf("HELD_ACTION"), SmallProxy.STARTED.map { it.action })
        assertEquals(listOf<Any>("held event"), events)
        assertFalse("an unregistered host is not told", leaving.calls.contains("finish"))
        // After the finish, the update proxy is asked to force-update load modes 0, 1 and 3.
        idleUntil { PluginUpdateProxy.calls.contains("updatePlugins [0, 1, 3] force:true") }
        assertTrue("normal mode autoloads its plug-ins", PluginUpdateProxy.calls.contains("activeLoadModePlugins [4]"))

        // After the finish: a new host, listener or subscriber is answered at once.
        val late = TestHost()
        // Once the init has finished, a new host gets only the finish call, at once and without
        // the show/hide calls.
        HpInitManager.INSTANCE.startAsyncInit(late)
        assertEquals(listOf("finish"), late.calls)
        var inited = false
        HpInitManager.INSTANCE.registerOnPluginInitedListener { inited = true }
        assertTrue(inited)
        var subscribed = false
        HpInitManager.INSTANCE.subscribePluginFinish { subscribed = true }
        assertTrue(subscribed)
        // With the init finished, a post runs synchronously.
        HpInitManager.INSTANCE.post { ran.add("direct") }
        assertEquals("direct", ran.last())

        // A click that needs a plug-in activates it first.
        assertFalse(CustomPluginManager.INSTANCE.checkPluginIsActive("p1"))
        assertFalse(CustomPluginManager.INSTANCE.checkPluginIsActive(""))
        // The click's plug-in is activated first, and run follows once activation succeeds;
        // onActiveFail is not reached here.
        HpInitManager.INSTANCE.post(object : HpInitManager.RunnableWithActivePlugin {
            override fun getPluginId() = "p1"
            override fun onActiveFail() { ran.add("fail") }
            override fun run() { ran.add("with p1") }
        })
        idleUntil { ran.last() == "with p1" }
        assertTrue(CustomPluginManager.INSTANCE.isPluginActive("p1"))
        // activePlugin returns a stream whose first value is true on success, after which
        // checkPluginIsActive sees p2.
        assertTrue(CustomPluginManager.INSTANCE.activePlugin("p2", 0).blockingFirst())
        assertTrue(CustomPluginManager.INSTANCE.checkPluginIsActive("p2"))
    }
}
