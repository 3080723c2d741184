/*
 * Runs the home plug-in's tab setup, login-state accessors and a spread of card and utility
 * helpers under Robolectric against a started host activity. Every test begins from the same
 * fixture: a local server fed from the run's server folder, an experiment setting passed through a
 * system property, and a fresh host. The tab tests either parse tab configs with Gson or wait for
 * the host to load its own tabs. Singletons such as the login API, YYStore, the lifecycle manager
 * and the router keep their state across calls within a test, so the order of steps inside each
 * test matters.
 */
package com.yy.mobile.home

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TabWidget
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.rank.HotRank
import com.garvato.core.newuserlink.CheckAudioPermission
import com.garvato.core.shenqu.getRatio
import com.garvato.core.uri.fastAsyncNav
import com.garvato.core.uri.matchUri
import com.garvato.core.utils.InfoFlowHiidoUtil
import com.garvato.core.utils.VibrateUtils
import com.garvato.core.utils.anim.ImageTransitionManager
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.yy.abtest.YYABTestSDK
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_LastLoginUidAction
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.event.exp.LoginApi
import com.yy.mobile.host.HostActivity
import com.yy.mobile.host.HostLoginApi
import com.yy.mobile.host.HostStatisticCore
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.arouter.ARouterUtil
import com.yy.mobile.plugin.homeapi.core.PushDummyHandlerUtils
import com.yy.mobile.plugin.homeapi.lifecycle.SequenceLifecycle
import com.yy.mobile.plugin.homeapi.lifecycle.SequenceLifecycleManager
import com.yy.mobile.plugin.homeapi.tab.SubTabId
import com.yy.mobile.plugin.homeapi.tab.TabDeserializer
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.plugin.homepage.ui.home.TabNetConfig
import com.yy.mobile.plugin.homepage.ui.home.utils.CoverHeightConfigUtils
import com.yy.mobile.plugin.homepage.ui.home.utils.HomeUIUtils
import com.yy.mobile.plugin.homepage.ui.home.widget.navSpread.CustomTopTabUtil
import com.yy.mobile.plugin.homepage.ui.widget.pager.PagerFragment
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.common.NoMobileLiveFragment
import com.yy.mobile.ui.deeplink.DeepLinkBackManager
import com.yy.mobile.util.ScreenUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Makes the parent fragment's mLoadListener readable from the test, so its click can be fired
 * directly.
 */
class StatusPage : NoMobileLiveFragment() {
    val listener get() = mLoadListener
}

/**
 * Counts onReload calls, so a test can check that a restored status page asks for exactly one
 * reload.
 */
class ReloadingPage : PagerFragment() {
    var reloads = 0
    override fun onReload() { reloads++ }
}

/** Tabs, login state, card helpers, small helpers. */
@RunWith(RobolectricTestRunner::class)
class TabsLoginHelpersTest {
    /**
     * Set fresh in start before every test, so no test sees another test's host.
     */
    private lateinit var host: HostActivity

    /** The start with the run's server data, the discovery experiment in group 4. */
    @Before
    fun start() {
        // Serves every file under the run's server folder, so the requests the host makes while
        // starting, such as its tab config, are answered from those files.
        LocalServer.serveDir(File("src/test/resources/run/server"))
        // Must be set before startHost, because the host reads the experiment setting as it
        // starts; hostTabsComeFromTheServedConfig depends on the group value given here.
        System.setProperty(YYABTestSDK.SETTING, """{"yy_740_android_shotcutnew": {"action": 4}}""")
        host = startHost()
    }

    /**
     * Wraps a tabs JSON fragment in a code/data envelope and parses it as TabNetConfig. host.let
     * makes the helper throw the uninitialized-property error if it runs before start; the parse
     * itself does not use the host.
     */
    private fun config(tabs: String) = host.let { Gson() }.fromJson("""{"code":0,"data":$tabs}""", TabNetConfig::class.java)

    @Test
    fun defaultTabsAndANetworkTabConfigResolveToTheirTabInfos() {
        // An empty TabNetConfig makes getHomeTabs fall back to the default tab ids, in their
        // default order and with their built-in titles and icons.
        val defaults = HomeManager.getHomeTabs(host, TabNetConfig())
        assertEquals(TabDefaultTabsId.getDefaultTabsId().toList(), defaults.map { it.tabId })
        assertEquals(listOf("Live", "Light", "Follow", "Discover", "Me"), defaults.map { it.title })
        assertEquals(R.drawable.hp_ico_selector_live, defaults[0].defaultIconId)
        // No route for the tab's page in this host: the router's error path leaves it unknown.
        assertNull(defaults[0].fragmentClz)

        // The fifth path carries a query string, yet it still resolves to ME, because tab ids
        // match by path prefix.
        val paths = listOf("/YY5LiveIndex/Home", "/TinyVideo/Home", "/Follow/Home", "/NewDiscovery/Home", "/Me/Home?x=1")
        // Every path becomes one entry with the same title and thumb, so only the ids and the
        // thumb are checked.
        val tabs = HomeManager.getHomeTabs(host, config("""{"tabs":[${paths.joinToString { """{"tabId":"$it","title":"t","thumb":"th"}""" }}]}"""))
        assertEquals(listOf(HomeTabId.LIVE, HomeTabId.SMALLVIDEO, HomeTabId.FOLLOW, HomeTabId.NEW_DISCOVER, HomeTabId.ME), tabs.map { it.tabId })
        assertEquals("th", tabs[0].thumb)
        // The bundle is held on the TabInfo, so an extra written here can be read back from the
        // same tab.
        tabs[0].bundle.putString("from", "push")
        assertEquals("push", tabs[0].bundle.getString("from"))

        // The live-home deep link is rewritten into a MainActivity URI: the route path goes
        // URL-encoded into tag_1 and the original query follows it. As a side effect, the
        // deep-link back manager keeps the sub-page URI together with its childTab.
        val uri = HomeManager.getARouterToLiveHomeUri(ARouter.getInstance().build(Uri.parse("garvato://YY5LiveIndex/Home?childTab=hot")))
        assertEquals("garvato://Entrance/MainActivity?tag_1=%2FYY5LiveIndex%2FHome&childTab=hot", uri.toString())
        assertEquals("hot", DeepLinkBackManager.getInstance().subPageUri.getQueryParameter("childTab"))

        // findFollowTabTextView searches the widget's children for the view with id
        // tv_live_notice_count. Plain TextViews without that id give null, and the view is found
        // even when it is nested one level down inside a FrameLayout.
        val widget = TabWidget(host)
        repeat(2) { widget.addView(TextView(host)) }
        assertNull(HomeManager.findFollowTabTextView(widget))
        val count = TextView(host).apply { id = R.id.tv_live_notice_count }
        widget.addView(FrameLayout(host).apply { addView(count) })
        assertSame(count, HomeManager.findFollowTabTextView(widget))
    }

    /** The host's tabs from the served tab config, remapped by the discovery group; a config of four gives the default five. */
    @Test
    fun hostTabsComeFromTheServedConfig() {
        // The host loads its tabs asynchronously, so the assertions wait until the list has been
        // filled.
        idleUntil { host.tabs.isNotEmpty() }
        // With the experiment group set in start, the served discovery tab appears as
        // DISCOVER_INTERACT in the third slot, and its bundle's from extra is DiscoveryAsync.
        assertEquals(listOf(HomeTabId.LIVE, HomeTabId.FOLLOW, HomeTabId.DISCOVER_INTERACT, HomeTabId.SMALLVIDEO, HomeTabId.ME), host.tabs.map { it.tabId })
        assertEquals(listOf("Live", "DiscoveryAsync"), listOf(host.tabs[0].title, host.tabs[2].bundle.getString("from")))

        // A served list of four entries, all of them Follow, is not used; the next host shows the
        // default tab ids instead.
        LocalServer.serve("/mob/tabs", """{"code":0,"data":{"tabs":[${List(4) { """{"tabId":"/Follow/Home"}""" }.joinToString()}]}}""")
        // A second host is started so that the new response is fetched, because the first host's
        // tabs are already fixed.
        val next = startHost()
        idleUntil { next.tabs.isNotEmpty() }
        assertEquals(TabDefaultTabsId.getDefaultTabsId().toList(), next.tabs.map { it.tabId })
    }

    @Test
    fun tabIdIsTheFirstWhosePathPrefixesTheRoute() {
        // A query after the path is ignored, while a route shorter than every tab path, such as
        // /Me, gives null.
        assertEquals(HomeTabId.ME, HomeTabId.getTabId("/Me/Home?from=push"))
        assertEquals(HomeTabId.SMALLVIDEO, HomeTabId.getTabId("/TinyVideo/Home"))
        assertNull(HomeTabId.getTabId("/Me"))
        // Sub-tab ids match by prefix in the same way, so the trailing /2 after the discover path
        // still matches.
        assertEquals(SubTabId.DISCOVER, SubTabId.getTabId("/Discovery/NewDiscover/2"))
        // Deserializes a single tab entry the way a tab config does, to show which id table wins
        // for a given path.
        fun tab(path: String) = TabDeserializer.deserialize(JsonParser.parseString("""{"tabId":"$path"}""")).tabId
        assertEquals("a home tab before a sub-tab", HomeTabId.DISCOVER_LIVE, tab("/Discovery/Live"))
        assertEquals(SubTabId.MORE, tab("/Discovery/More"))
        // A path that neither table knows leaves tabId null.
        assertNull(tab("/Nowhere"))
    }

    @Test
    fun tabConfigEntriesWithNoTabIdAreLeftOut() {
        // The tabs list mixes a valid entry, a title-only entry, a JSON null, an unknown path and
        // a second valid entry. flowTabs and discoverTabs each hold one entry with an id.
        val cfg = config("""{"tabs":[{"tabId":"/Me/Home"},{"title":"no id"},null,{"tabId":"/Nowhere"},{"tabId":"/Follow/Home"}],
            "flowTabs":[{"tabId":"/Young/Home"},{"title":"x"}],"discoverTabs":[{"tabId":"/Discovery/More"}]}""")
        // Entries without an id, the null and the unknown path are dropped, and the rest keep
        // their order, so the result is ME then FOLLOW.
        assertEquals(listOf(HomeTabId.ME, HomeTabId.FOLLOW), cfg.homeTab.map { it.tabId })
        assertEquals(listOf(HomeTabId.YOUNG), cfg.homeFlowTab.map { it.tabId })
        assertEquals("a sub-tab without a routed page is left out", 0, cfg.getSubTabInfo(HomeTabId.DISCOVER).size)
    }

    @Test
    fun loginStateWithAndWithoutASignedInUid() {
        // The login API is cast to the host's own implementation so the test can call its login
        // method.
        val login = host.let { LoginApi.INSTANCE.iLoginApi as HostLoginApi }
        // A fresh host has no signed-in user and no stored account, so both uids are 0.
        assertEquals(listOf(0L, 0L), listOf(LoginUtilHomeApi.getUid(), LoginUtilHomeApi.getLastLoginUid()))
        assertFalse(LoginUtilHomeApi.isLogined())
        // An account kept from an earlier run is read from the preferences and then held in the store.
        val account = host.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
        // commit writes synchronously, so the next read already sees uid 55.
        account.edit().putLong("userId", 55).commit()
        // getLastLoginUid reads the AccountInfo preferences and puts what it found into YYStore,
        // whose state now holds 55.
        assertEquals(55L, LoginUtilHomeApi.getLastLoginUid())
        assertEquals(55L, YYStore.INSTANCE.state.lastLoginUid)

        // Logging in as 100 sets both the current uid and the last-login uid, replacing the 55.
        login.login(100)
        assertTrue(LoginUtilHomeApi.isLogined())
        assertEquals(listOf(100L, 100L), listOf(LoginUtilHomeApi.getUid(), LoginUtilHomeApi.getLastLoginUid()))

        // Logging out clears the current uid to 0 but keeps 100 as the last login.
        LoginApi.INSTANCE.iLoginApi.onLogout()
        assertFalse(LoginUtilHomeApi.isLogined())
        assertEquals(listOf(0L, 100L), listOf(LoginUtilHomeApi.getUid(), LoginUtilHomeApi.getLastLoginUid()))
        // Unlike the first read, a 0 put into the store explicitly is reported as it is.
        YYStore.INSTANCE.dispatch(YYState_LastLoginUidAction(0))
        assertEquals("a signed-out account is not the last login", 0L, LoginUtilHomeApi.getLastLoginUid())
    }

    @Test
    fun cardHelpers() {
        // Counts below ten thousand print as plain digits. 123456 is divided by 10000, giving
        // 12.3456, and is shown with one decimal and the ten-thousand unit as 12.3万.
        assertEquals(listOf("9999", "12.3万"), listOf(9999L, 123456L).map { LivingClientConstant.formatCount(it) })
        val tag = TextView(host).also { RelativeLayout(host).addView(it) }
        // Style 2 with text shows the tag with that text; the same style with empty text hides it
        // as GONE.
        LivingClientConstant.setLiveTagFromTagStyle(host, tag, 2, "hot")
        assertEquals(View.VISIBLE to "hot", tag.visibility to tag.text.toString())
        LivingClientConstant.setLiveTagFromTagStyle(host, tag, 2, "")
        assertEquals(View.GONE, tag.visibility)
        val mic = ImageView(host)
        // Link-mic type 1 shows the icon, while type 6 hides it.
        HomeUIUtils.setLinkMicIcon(mic, 1)
        assertEquals(View.VISIBLE, mic.visibility)
        HomeUIUtils.setLinkMicIcon(mic, 6)
        assertEquals(View.GONE, mic.visibility)

        // The card height starts from the shorter screen side. Three 5dp gaps are subtracted, the
        // rest is halved for two columns and then scaled by 10/11 in integer math. For example,
        // 720 px with 5dp = 10 px gives (720 - 30) / 2 = 345, and 345 * 10 / 11 = 313.
        val width = minOf(ScreenUtil.getInstance().windowWidthPixels, ScreenUtil.getInstance().windowHeightPixels)
        assertEquals((width - ScreenUtil.getInstance().dip2px(5f) * 3) / 2 * 10 / 11, CoverHeightConfigUtils.getInstance(host).doubleHeight)

        // A status page restored over a pager page asks that page to load again.
        val pager = ReloadingPage()
        // commitNow attaches each fragment synchronously, so the status page is already a child of
        // the pager when the pager's view state is restored.
        host.supportFragmentManager.beginTransaction().add(pager, "pager").commitNow()
        val status = StatusPage()
        pager.childFragmentManager.beginTransaction().add(status, "STATUS_TAG").commitNow()
        // After the restore, clicking the status page's load listener with a null view calls the
        // pager's onReload once.
        pager.onViewStateRestored(Bundle())
        status.listener!!.onClick(null)
        assertEquals(1, pager.reloads)

        val lives = mutableListOf<String>()
        // Records each create and release as the name plus its data, so the list shows the order
        // of the lifecycle calls.
        class Source(val name: String) : SequenceLifecycle {
            override fun onLifecycleCreated(data: Any?) { lives.add("$name+$data") }
            override fun onLifecycleRelease() { lives.add("$name-") }
        }
        val first = Source("a")
        val second = Source("b")
        // Although a is added twice, only one create is recorded for it, and a is released before
        // b is created, so two observers are never alive at once; b, added without data, receives
        // null.
        SequenceLifecycleManager.INSTANCE.addObserver(first, 1)
        SequenceLifecycleManager.INSTANCE.addObserver(first, 1)
        SequenceLifecycleManager.INSTANCE.addObserver(second)
        SequenceLifecycleManager.INSTANCE.removeObserver(second)
        assertEquals(listOf("a+1", "a-", "b+null", "b-"), lives)

        // Each call hands out the next tag_N path in order, with tag_2 before tag_5 despite the
        // gap, and returns null once the paths are used up.
        val routes = Bundle().apply { putString("tag_2", "/A"); putString("tag_5", "/B") }
        assertEquals(listOf("/A", "/B", null), List(3) { ARouterUtil.getRoutePathForBundle(routes) })

        PushDummyHandlerUtils.saveEnterLivingChannel()
        assertFalse(PushDummyHandlerUtils.isNotEnterLivingChannel())

        // saveCustomTopNavInfo alone leaves nothing readable; getCustomTopNavInfo returns the info
        // only after saveLocalCustomTopNavInfo, so the two calls must run in this order.
        CustomTopTabUtil.saveCustomTopNavInfo(LiveNavInfo().apply { biz = "game" })
        assertNull(CustomTopTabUtil.getCustomTopNavInfo())
        CustomTopTabUtil.saveLocalCustomTopNavInfo()
        assertEquals("game", CustomTopTabUtil.getCustomTopNavInfo().biz)
    }

    @Test
    fun smallHelpers() {
        // With two segments after labelList the URI matches; with one it does not.
        assertTrue(matchUri(Uri.parse("garvato://YY5LiveIndex/labelList/a/b")))
        assertFalse(matchUri(Uri.parse("garvato://YY5LiveIndex/labelList/a")))
        // fastAsyncNav accepts the async content-transfer URI, and for null it returns false
        // rather than throwing.
        assertTrue(fastAsyncNav(Uri.parse("garvato://Async/content/tranfer")))
        assertFalse(fastAsyncNav(null))

        val count = TextView(host)
        // A null count leaves the text empty.
        HotRank.setUserCount(count, null)
        assertEquals("", count.text.toString())

        // The first argument is the duration, which the Robolectric vibrator shadow records.
        VibrateUtils.startVibrate(120, 50)
        assertEquals(120L, shadowOf(host.getSystemService(Vibrator::class.java)).milliseconds)

        // Stays null until a callback runs, so each assertion also proves that exactly one branch
        // was called.
        var granted: Boolean? = null
        val callback = object : CheckAudioPermission.GrantCallBack {
            override fun granted() { granted = true }
            override fun denied() { granted = false }
        }
        // Without RECORD_AUDIO the check calls denied; once the shadow application grants it, the
        // same check calls granted.
        CheckAudioPermission.realCheckAudioPermission(host, callback)
        assertEquals(false, granted)
        shadowOf(host.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        CheckAudioPermission.realCheckAudioPermission(host, callback)
        assertEquals(true, granted)

        // The click is reported through the statistic core registered with DartsApi, which here is
        // HostStatisticCore; its last recorded event carries the passed value under key1.
        InfoFlowHiidoUtil.onInfoFlowNavItemClickStatis("7")
        assertEquals("30102/0001 {key1=7}", (DartsApi.getDartsNullable(IBaseHiidoStatisticCore::class.java) as HostStatisticCore).events.last())

        // The named constant and the literal key return the same animation instance.
        val anims = ImageTransitionManager.getInstance()
        assertSame(anims.getAnim(ImageTransitionManager.ANIM_HOME_TO_ASYNC_CONTENT), anims.getAnim("async_content"))

        // getRatio parses width*height and returns height/width within limits. 720*1280 gives
        // 1280/720; 100*900 would be 9 but is capped at 2; 900*100 would be 0.11 but is raised to
        // 0.5; a string without * gives 0.75.
        assertEquals(listOf(1280f / 720, 2f, 0.5f, 0.75f), listOf("720*1280", "100*900", "900*100", "720").map { getRatio(it) })
    }
}
