/*
 * Checks that every experiment resolves to the group its layer config names, and that the
 * home-page code follows that group. The config is built from the annotations of each experiment
 * and its chosen group in CONFIGURED. It goes into the A/B SDK's system property, and the host
 * starts once for the whole class. The tests then read each group's flags, injected values, view
 * types, request parameters and diversion rules. Most of them drive the live core through RxBus
 * events and LocalServer stubs. The follow-tab request runs once and its results are shared by two
 * tests.
 */
package com.yy.mobile.abtest

import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.duowan.mobile.kinds.KindMapSyringeKINDSyybasesdkandroidKINDShomeapi
import com.duowan.mobile.main.annotation.IntKindSetting
import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.annotation.KindsItemTest
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.Kinds
import com.garvato.core.channel.ChannelState
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.NavExtendInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.yy.mobile.RxBus
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.abtest.GameBlack.GameBlackCall1
import com.yy.mobile.abtest.GameBlack.GameBlackCallABTest
import com.yy.mobile.abtest.asynccontent.*
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest1
import com.yy.mobile.abtest.bigcard.BigCardManager
import com.yy.mobile.abtest.discoveryasync.*
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest1
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatus1
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatusABTest
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest2
import com.yy.mobile.abtest.innerpushandim.*
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest2
import com.yy.mobile.abtest.nav.FastPopSubPageAb
import com.yy.mobile.abtest.nav.FastPopSubPageImpl1
import com.yy.mobile.abtest.newuserguide.*
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest1
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest1
import com.yy.mobile.abtest.rain.RedPacketRainABTest
import com.yy.mobile.abtest.rain.RedPacketRainABTest1
import com.yy.mobile.abtest.starorder.StarOrderABTest
import com.yy.mobile.abtest.starorder.StarOrderABTest1
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest1
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTest
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTestV6
import com.yy.mobile.http.LocalServer
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.plugin.homepage.core.live.livecore.types
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.plugin.homepage.ui.home.widget.navSpread.CustomTopTabUtil
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestHomePage_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestMorePage_EventArgs
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The layer id or int-setting path of an experiment, from its annotation. */
internal fun layerOf(kind: Class<*>) =
    kind.getAnnotation(KindsLayer::class.java)?.layerId ?: kind.getAnnotation(IntKindSetting::class.java).settingPath

/** The value that chooses a group, from its annotation. */
internal fun valueOf(group: Class<*>) =
    group.getAnnotation(KindsItemTest::class.java)?.value ?: group.getAnnotation(IntKindValue::class.java).value

/**
 * The experiments through the start: the host gives the A/B SDK a layer config for every experiment (the
 * setting `abtest.layers`), the start registers the syringe, and each experiment gives its
 * configured group, whose flags, URLs, view types and rules the plug-in's code goes by.
 */
@RunWith(RobolectricTestRunner::class)
class KindsTest {

    /**
     * Static state survives the new test instance JUnit creates for each method, so the started
     * flag and the follow page are shared by all tests.
     */
    companion object {
        /** Each experiment and the group its layer config chooses (not the default group). */
        val CONFIGURED = mapOf(
            YReadUndertakeOptABTest::class.java to YReadUndertakeOptABTest1::class.java,
            DiscoveryNearbyAnchorsABTest::class.java to DiscoveryNearbyAnchorsABTest1::class.java,
            AsyncContent733FeatureABTest::class.java to AsyncContent733FeatureABTest1::class.java,
            AsyncContentDiversionABTest::class.java to AsyncContentDiversionABTest1::class.java,
            NewGeneralABTest::class.java to NewGeneralABTest1::class.java,
            AsyncContentPrivacyABTest::class.java to AsyncContentPrivacyABTest1::class.java,
            PushContentABTest::class.java to PushContentABTest1::class.java,
            DummyMsgAbTest::class.java to DummyMsgAbTest1::class.java,
            FastPopSubPageAb::class.java to FastPopSubPageImpl1::class.java,
            RedPacketRainABTest::class.java to RedPacketRainABTest1::class.java,
            FollowLivingSubscribeStatusABTest::class.java to FollowLivingSubscribeStatus1::class.java,
            TopViewChannelABTest::class.java to TopViewChannelABTest1::class.java,
            InnerPushOldABTest::class.java to InnerPushOldABTest1::class.java,
            InnerPushLowABTest::class.java to InnerPushLowABTest1::class.java,
            AsyncContentNewUserFiveDayABTest::class.java to AsyncContentNewUserFiveDayABTest1::class.java,
            NewUserGuideABTest::class.java to NewUserGuideABTest2::class.java,
            LongStayUserABTest::class.java to LongStayUserABTest1::class.java,
            SilentPlayABTest::class.java to SilentPlayABTest2::class.java,
            AsyncContentABTest::class.java to AsyncContentDeeplink::class.java,
            AthIpv6AbTest::class.java to AthIpv6AbTestV6::class.java,
            NewUserGuide3ABTest::class.java to NewUserGuide3ABTest1::class.java,
            OnepieceCoverABTest::class.java to OnepieceCoverABTest1::class.java,
            BigCardDanmuABTest::class.java to BigCardDanmuABTest1::class.java,
            StarOrderABTest::class.java to StarOrderABTest1::class.java,
            MiniApkLoginOptABTest::class.java to MiniApkLoginOptABTest2::class.java,
            AsyncContentVideoCountABTest::class.java to AsyncContentVideoCountABTest1::class.java,
            NewUserGuideH5LinkABTest::class.java to NewUserGuideH5LinkABTest2::class.java,
            NewUserGuide2ABTest::class.java to NewUserGuide2ABTest1::class.java,
            DiscoveryAsyncABTest::class.java to DiscoveryAsyncABTest3::class.java,
            GameBlackCallABTest::class.java to GameBlackCall1::class.java)

        private var started = false
        /**
         * Looked up on every access instead of being stored.
         */
        private val core get() = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
        /**
         * Each nav gets one sub-nav "idx", which ends up in the request paths, such as
         * /mobyy/nav/subscribe/idx.
         */
        private fun navInfo(biz: String) = LiveNavInfo().apply { this.biz = biz; navs = listOf(SubLiveNavItem().apply { this.biz = "idx" }) }

        /** The follow tab's first page through the live core: its rows and its request. */
        private val followPage by lazy {
            // A 2025 module and a 1005 module with three live items, of which only the first has
            // showType 1.
            LocalServer.serve("/mobyy/nav/subscribe/idx", """{"code": 0, "message": "", "data": [
                {"type": 2025, "id": 1, "subscribe": 0, "data": []},
                {"type": 1005, "id": 2, "data": [{"id": 601, "uid": 61, "sid": 161, "type": 1, "showType": 1},
                 {"id": 602, "uid": 62, "sid": 162, "type": 1}, {"id": 603, "uid": 63, "sid": 163, "type": 1}]}]}""")
            // Subscribes before the request so the reply event is not missed; the filter keeps
            // only the follow tab's page.
            val pages = RxBus.getDefault().register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java)
                .filter { it.pageId == BigCardManager.PAGERID_FOLLOW_LIVE_TAB }.test()
            val nav = navInfo("subscribe")
            // Page id PAGERID_FOLLOW_LIVE_TAB, so the event filter above picks up this reply.
            core.requestHomePage(nav, nav.navs[0], BigCardManager.PAGERID_FOLLOW_LIVE_TAB, 0)
            idleUntil { pages.valueCount() > 0 }
            // Pairs the row descriptors from types() with the parameters of the last follow
            // request, so the tests check both without asking again.
            pages.values()[0].data.types() to LocalServer.requests.last { it.path == "/mobyy/nav/subscribe/idx" }.params
        }
    }

    @Before
    fun start() {
        // @Before runs before every test, but the layer config and the host start may happen only
        // once per class.
        if (started) return
        val layers = JSONObject()
        // An int-setting experiment takes the bare group value; a layer experiment takes an object
        // whose "action" is the group value.
        CONFIGURED.forEach { (kind, group) ->
            layers.put(layerOf(kind), if (kind.isAnnotationPresent(IntKindSetting::class.java)) valueOf(group)
            else JSONObject().put("action", valueOf(group)))
        }
        // Must come after the loop, which creates the layer object; the value 5 is read back by
        // the injection test.
        layers.getJSONObject(layerOf(AsyncContentVideoCountABTest::class.java)).put("count", 5)
        // Set before startHost, so the SDK reads these layers when the host starts.
        System.setProperty(YYABTestSDK.SETTING, layers.toString())
        startHost()
        started = true
    }

    /** Every experiment the start's syringe registers gives the group its layer config names. */
    @Test
    fun eachExperimentGivesItsConfiguredGroup() {
        val kinds = HashMap<String, Class<out Kind>>()
        // Fills the map with every experiment the syringe registers; the second map is not read.
        KindMapSyringeKINDSyybasesdkandroidKINDShomeapi().injectFeatureInto(kinds, HashMap())
        assertEquals(CONFIGURED.keys, kinds.values.toSet())
        // The cast is unchecked; assertSame uses the experiment's simple name as the failure
        // message.
        CONFIGURED.forEach { (kind, group) -> assertSame(kind.simpleName, group, Kinds.of(kind as Class<Kind>).javaClass) }
        // Two lookups of one experiment give the same instance.
        assertSame(Kinds.of(RedPacketRainABTest::class.java), Kinds.of(RedPacketRainABTest::class.java))
    }

    /** `<Layer>KINDSInject` fills the group's @KindsInject fields from the layer config. */
    @Test
    fun injectFillsFieldsFromTheLayerConfig() {
        // Comes from the count of 5 written into this layer in start.
        assertEquals(5, Kinds.of(AsyncContentVideoCountABTest::class.java).getTheCount())
    }

    /** The small flags, read where the plug-in reads them. */
    @Test
    fun smallFlags() {
        assertTrue(Kinds.of(FastPopSubPageAb::class.java).useRouter())
        assertTrue(Kinds.of(RedPacketRainABTest::class.java).isMatchAb())
        val general = Kinds.of(NewGeneralABTest::class.java)
        assertTrue(general.isHit)
        // The configured group adds these request parameters to search and to discovery.
        assertEquals(Pair("gangUpExp", "1"), general.searchReqParam())
        assertEquals(Pair("showPlayTogether", "1"), general.discoveryReqParam())
        assertTrue(Kinds.of(GameBlackCallABTest::class.java).isShowCallEntrance())
        val ipv6 = Kinds.of(AthIpv6AbTest::class.java)
        assertTrue(ipv6.hasHitIpv6())
        assertEquals(2, ipv6.abTestValue)

        // The one-piece template's tag in the new style: the Q-coin icon on the right.
        val liveTag = TextView(RuntimeEnvironment.getApplication()).apply { layoutParams = RelativeLayout.LayoutParams(0, 0) }
        // With tag style 4, the tag's icon is set on the right of the text, not on the left.
        LivingClientConstant.setLiveTagFromTagStyle(liveTag.context, liveTag, HomeItemInfo().apply { tpl = 0x2000052L; tagStyle = 4; tag = "Q" })
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is left and index 2 is
        // right.
        assertNull(liveTag.compoundDrawables[0])
        assertNotNull(liveTag.compoundDrawables[2])

        // In the mini APK, the control group keeps the old loading page of the me tab.
        BasicConfig.getInstance().apkBuildMode = BasicConfig.APK_BUILD_MODE.MINI
        // The finally block puts NORMAL back, so later tests do not run in mini mode.
        try {
            assertNull(HomeTabId.ME.defaultLodingFragment)
        } finally {
            BasicConfig.getInstance().apkBuildMode = BasicConfig.APK_BUILD_MODE.NORMAL
        }
    }

    /** The big card with danmu on the hot tab; on the follow tab, the big cards of the silent-play group. */
    @Test
    fun bigCardDanmuAndSilentPlay() {
        val context = RuntimeEnvironment.getApplication()
        val danmu = DanmakuGLTextureView(context)
        // A dynamic proxy answers getDanmuView with the danmu view and every other call with null.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LightLivePlayer::class.java)) { _, m, _ ->
            if (m.name == "getDanmuView") danmu else null
        } as LightLivePlayer
        val container = FrameLayout(context)
        val bigCard = Kinds.of(BigCardDanmuABTest::class.java)
        bigCard.addDanmuView(container, player)
        // The player's danmu view is added as the container's first child, and removal leaves the
        // container empty.
        assertSame(danmu, container.getChildAt(0))
        bigCard.removeDanmView(container)
        assertEquals(0, container.childCount)

        // Shares the one follow request with followTab, whichever test runs first.
        val (rows, params) = followPage
        // The failure message prints all row descriptors.
        assertTrue(rows.toString(), "10000:2" in rows)
        // The follow request must carry the silent-play group's value and the card-live flag.
        assertEquals("2", params["silentTypeAb"])
        assertEquals("1", params["cardLive"])
    }

    /** The follow tab's living-status view type and request URL (with the guess-you-like flag); the follow tab leaves the subscribe nav out. */
    @Test
    fun followTab() {
        val (rows, params) = followPage
        // The first row descriptor is the follow tab's living-status view type.
        assertEquals("-20253:1", rows[0])
        // Asks for recommendations and leaves the guess-you-like section open.
        assertEquals("1", params["needRec"])
        assertEquals("0", params["guessClose"])

        // Saved defaults that include the subscribe nav come back without it.
        CustomTopTabUtil.saveDefaultNavInfo(listOf("index", "subscribe").map { LiveNavInfo().apply { biz = it } }, NavExtendInfo())
        assertEquals(listOf("index"), CustomTopTabUtil.getDefaultNavInfo().map { it.biz })
    }

    /** The nearby anchors group asks the discovery tab's more pages for the LBS module and rebuilds its rows. */
    @Test
    fun discoveryNearbyAnchors() {
        // Module 3 of the discovery page, of type 3032, with two items.
        LocalServer.serve("/mobyy/module/discover/idx/3", """{"code": 0, "message": "", "data": {"type": 3032, "data": [
            {"id": 701, "uid": 71, "type": 1}, {"id": 702, "uid": 72, "type": 1}]}}""")
        // Subscribes before the request so the reply event is recorded.
        val more = RxBus.getDefault().register(ILiveCoreClient_onRequestMorePage_EventArgs::class.java).test()
        val discover = navInfo("discover")
        // Page 3 matches the stubbed path ending in /idx/3.
        core.requestMorePage(discover, discover.navs[0], 3, 0, 0, "discoveridxidx")
        idleUntil { more.valueCount() > 0 }
        // The two items are paired into one row holding a DoubleItemInfo; single fails if there is
        // not exactly one.
        val row = more.values()[0].data.single { it.data is DoubleItemInfo }
        // The rebuilt row is a 1005 module, and its first item has view type -3032.
        assertEquals(1005, row.moduleType)
        assertEquals(-3032, (row.data as DoubleItemInfo).first.multiLineViewType)
        // The last request must ask for the LBS module.
        assertEquals("1", LocalServer.requests.last().params["showLbsModule"])
    }

    /**
     * The discovery tab's async groups: each remaps the discovery tab (the control only the old
     * one) and signals by its rule when to take the user there; the start's group takes the user
     * there, once at most.
     */
    @Test
    fun discoveryAsyncGroups() {
        // Each call builds fresh tabs, so one group's remapping cannot affect the next group's
        // check.
        fun tabs() = mutableListOf(HomeTabInfo().apply { tabId = HomeTabId.DISCOVER }, HomeTabInfo().apply { tabId = HomeTabId.NEW_DISCOVER })
        // Only group 3 comes from Kinds, the group the start configured; the others are built
        // directly.
        val configured = Kinds.of(DiscoveryAsyncABTest::class.java)
        val groups = listOf(DiscoveryAsyncABTest1(), DiscoveryAsyncABTest2(), configured, DiscoveryAsyncABTest4(), DiscoveryAsyncABTest5(), DiscoveryAsyncABTest6())
        val rules = mutableListOf<DiversionRule>()
        groups.forEach { group ->
            val control = group is DiscoveryAsyncABTest6
            // Every group except control group 6 maps both tabs to the interactive discovery tab;
            // group 6 remaps only the old one. Only the control group leaves the discover-tab
            // bubble off.
            assertEquals(if (control) listOf(HomeTabId.DISCOVER_INTERACT, HomeTabId.NEW_DISCOVER) else List(2) { HomeTabId.DISCOVER_INTERACT },
                group.dealHomeTabInfo(tabs()).map { it.tabId })
            assertEquals(!control, group.isOpenBubbleForDiscoverTab())
            // Every rule any group signals goes into one list, in order.
            group.toDiscoveryAsyncSingle.observeForever { rules.add(it) }
        }
        // 1: the second launch; 4: the first launch; 5 and 6: never.
        groups[0].startTask(null)
        // Group 1 signals only on its second start, group 4 on its first, and groups 5 and 6
        // never. That gives exactly two rules.
        groups[0].startTask(null)
        groups[3].startTask(null)
        groups[4].startTask(null)
        groups[5].startTask(null)
        assertEquals(listOf(DiversionRule.SECOND_ENTER_CHANNEL, DiversionRule.FIRST_LAUNCH), rules)
        // 2: staying on the home page without entering a channel.
        val time = TestScheduler()
        // The stay-home timer is created on the test clock while startTask runs. It stays on that
        // clock after the handler is reset, so advancing time below fires it.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        try {
            groups[1].startTask(null)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        time.advanceTimeBy(DiscoveryAsyncABTest.STAY_HOME_MS, TimeUnit.MILLISECONDS)
        // The timer's rule is delivered asynchronously, so the test waits for a third entry.
        idleUntil { rules.size == 3 }
        // 3 (the start's): a short stay in a channel takes the user to the discovery tab.
        fun shortStay() {
            YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(ChannelState.In_Channel))
            // Entering and leaving a channel at once makes a short channel stay.
            YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(ChannelState.No_Channel))
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        shortStay()
        // Waits for both the fourth rule and the started activity, because they arrive separately.
        idleUntil { rules.size == 4 && app.peekNextStartedActivity() != null }
        assertEquals(listOf(DiversionRule.STAY_HOME_NOT_ENTER_CHANNEL, DiversionRule.STAY_CHANNEL_SHORT_TIME), rules.drop(2))
        // Reading nextStartedActivity consumes the intent, so a later null means nothing new was
        // started.
        assertEquals("DiscoveryAsync", app.nextStartedActivity.getStringExtra("from"))
        // Once guided, no group guides again.
        groups[3].startTask(null)
        shortStay()
        // The wait gives any late rule or activity start time to appear before the checks.
        idleFor(300)
        assertEquals(4, rules.size)
        // No second guidance follows, although group 4 starts again and another short stay
        // happens.
        assertNull(app.nextStartedActivity)
    }
}
