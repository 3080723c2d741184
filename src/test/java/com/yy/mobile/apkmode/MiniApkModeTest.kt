/*
 * Runs the home page plugin's start in mini APK mode, with a TestScheduler in place of the
 * computation scheduler, and checks the calls recorded by PluginUpdateProxy and TestHost. Privacy
 * consent and a login as 42 are dispatched before the start. The start is expected to sync the
 * plugin config, download and activate the plugins it needs, and then force an update of the full
 * plugin list. A later login as 43 must trigger a second forced update of the same list.
 */
package com.yy.mobile.apkmode

import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_AfterPrivacyAndPermissionAction
import com.yy.mobile.baseapi.model.store.action.YYState_LoginUidAction
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.init.HpInitManager
import com.yy.mobile.plugin.homepage.HomePagePlugin
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.manager.PluginUpdateProxy
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.testing.TestHost
import com.yy.mobile.testing.addStep
import com.yy.mobile.testing.hostContext
import com.yy.mobile.testing.idleUntil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * In the mini APK mode the plug-in syncs the plug-in config, downloads and activates the
 * plug-ins it needs, and updates them after a login.
 */
@RunWith(RobolectricTestRunner::class)
class MiniApkModeTest {

    @Test
    fun miniModeSyncsActivatesAndUpdatesAfterLogin() {
        val time = TestScheduler()
        // Each idleUntil poll below advances this clock a second, so delayed steps run without
        // real waiting.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        hostContext()
        BasicConfig.getInstance().apkBuildMode = BasicConfig.APK_BUILD_MODE.MINI
        YYStore.INSTANCE.dispatch(YYState_AfterPrivacyAndPermissionAction())
        YYStore.INSTANCE.dispatch(YYState_LoginUidAction(42))
        val calls = PluginUpdateProxy.calls
        val host = TestHost()

        HomePagePlugin.start(host)
        addStep("plugin_live_init")
        idleUntil { time.advanceTimeBy(1, TimeUnit.SECONDS); host.calls.contains("finish") && SmallProxy.getUid() == 42L }
        // The forced update of plugins 0, 1, 3, 4 and 5 follows the start's finish and the login
        // as 42.
        idleUntil { time.advanceTimeBy(1, TimeUnit.SECONDS); calls.contains("updatePlugins [0, 1, 3, 4, 5] force:true") }

        assertTrue(HpInitManager.INSTANCE.isPluginInitFinish)
        // The start parsed dependencies, synced an empty server config, updated and downloaded
        // entlive, and activated plugin 4 and then plugins 5 and 1 with retries.
        assertTrue(calls.containsAll(listOf("parsePluginDependency", "updateServerConfig []",
            "updatePlugins [4] force:false", "downloadPlugin entlive",
            "activeLoadModePluginsWithRetry [4]", "activeLoadModePluginsWithRetry [5, 1]")))
        assertTrue(ApkModeManager.isMiniMode())

        // The second login needs both the store's uid action and the login-succeed event on RxBus.
        YYStore.INSTANCE.dispatch(YYState_LoginUidAction(43))
        RxBus.getDefault().post(IAuthClient_onLoginSucceed_EventArgs(43))
        idleUntil { time.advanceTimeBy(1, TimeUnit.SECONDS); SmallProxy.getUid() == 43L }
        // A count of 2 shows the new login repeated the forced update.
        idleUntil { time.advanceTimeBy(1, TimeUnit.SECONDS); calls.count { it == "updatePlugins [0, 1, 3, 4, 5] force:true" } == 2 }
        // Plugin 4 is activated only through the retrying call, never through the plain
        // activeLoadModePlugins.
        assertEquals(0, calls.count { it == "activeLoadModePlugins [4]" })
        // Clears the scheduler hook, so later tests use the real schedulers.
        RxJavaPlugins.reset()
    }
}
