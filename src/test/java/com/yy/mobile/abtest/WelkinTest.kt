/*
 * Drives the welkin (async content) feature under Robolectric. The first test starts the host
 * against LocalServer and checks three things: the boot index request carries the welkin params,
 * the welkin config in the reply reaches HomePageStore, and its audio is stored on disk. The
 * remaining tests call the managers and helpers directly. The experiment layers are set once in a
 * system property before any test runs, so every group decision here comes from that fixed
 * setting. Each test writes the preference values it relies on, such as the boot show count,
 * before it reads them.
 */
package com.yy.mobile.abtest

import android.content.Intent
import android.net.Uri
import com.duowan.mobile.kinds.KindMapSyringeKINDSyybasesdkandroidKINDShomeapi
import com.duowan.mobile.main.kinds.KindsManager
import com.garvato.core.channel.ChannelState
import com.garvato.core.live.livecore.LoadType
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.abtest.asynccontent.AsyncContentCompatABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentDeeplink
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest1
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest2
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest3
import com.yy.mobile.abtest.asynccontent.AsyncContentExemptionUtils
import com.yy.mobile.abtest.asynccontent.AsyncContentManager
import com.yy.mobile.abtest.asynccontent.AsyncContentUtils
import com.yy.mobile.abtest.asynccontent.LongStayUserABTestV2
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.asynccontent.IAsyncContentCore
import com.yy.mobile.http.DefaultRequestParam
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.homeapi.store.HomePageStore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import com.yy.mobile.testing.hostContext
import com.yy.mobile.ui.utils.DateUtils
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The welkin (async content) from the start, then its rules: the groups' decisions, the time
 * window, the show count of the show-count experiment, the deeplink's show count, the daily skip
 * exemption and the diversion groups.
 */
@RunWith(RobolectricTestRunner::class)
class WelkinTest {

    /**
     * Holds the class-wide setup: the layer JSON, the hook that installs it, and the preference
     * key for the boot show count.
     */
    companion object {
        /**
         * Three layers, all with action 1. The one-day layer has a 0 to 24 hour window. The
         * many-shows layer allows a count of 2, so a boot count of 1 still shows and 2 is used up.
         * The string has no outer braces; layers() adds them.
         */
        private const val LAYERS = """
            "yy_android_736_tianmu_1_day": {"action": 1, "startTime": 0, "endTime": 24},
            "yy_android_738_tianmumany": {"action": 1, "count": 2},
            "yy_736_tianmu733": {"action": 1}"""

        /**
         * Runs once before any test in the class, so the AB setting is in place before anything
         * reads it.
         */
        @BeforeClass
        @JvmStatic
        fun layers() {
            // Wraps LAYERS in braces to form a complete JSON object for the SDK's setting
            // property.
            System.setProperty(YYABTestSDK.SETTING, "{$LAYERS}")
            // Registers the kind map with KindsManager once, before any test touches the
            // experiments.
            KindsManager.register(KindMapSyringeKINDSyybasesdkandroidKINDShomeapi())
        }

        /**
         * Preference key for the number of boot welkin shows already made; tests write 1 or 2 to
         * put the show-count group below or at its limit.
         */
        private const val BOOT_COUNT = "boot_welkin_show_count"
    }

    /**
     * Fills a fresh DefaultRequestParam the way the current AsyncContentManager does for an
     * app-boot load of the index page, and returns only its URL params. The tests compare these
     * with the welkin and welkinCount values the index request should carry.
     */
    private fun welkinParams() = DefaultRequestParam().also {
        AsyncContentManager.get().setRequestParams(LoadType.APP_BOOT, "index", it)
    }.urlParams

    @Test
    fun welkinFromTheStart() {
        // Serves the stored server files, then overrides the index page with a copy whose
        // extendInfo gains welkinType 1 and a welkinConfig with resid 5, aid 6 and sid 7. The
        // replace only takes effect if the file contains the exact text "extendInfo": {.
        LocalServer.serveDir(File("src/test/resources/run/server"))
        LocalServer.serve("/mobyy/nav/index/idx", File("src/test/resources/run/server/mobyy/nav/index/idx.json").readText()
            .replace("\"extendInfo\": {", """"extendInfo": {"welkinType": 1,
                "welkinConfig": {"resid": 5, "aid": 6, "sid": 7, "audioUrl": "http://audio.example/welkin/6.mp3"},"""))
        // Answers the audio request with the body AUDIO, so the stored file's content can be
        // checked below.
        LocalServer.serve("/welkin/6.mp3", "AUDIO")
        startHost()

        // the boot preload asks for the index page once, with the welkin's params
        idleUntil { HomePageStore.INSTANCE.state.welkinConfigInfo != null }
        // single also fails if the index page was requested more than once during the start.
        val page = LocalServer.requests.single { it.path == "/mobyy/nav/index/idx" }
        // With the boot count unset, the request carries welkin 1 and welkinCount 0.
        assertEquals("1" to "0", page.params["welkin"] to page.params["welkinCount"])
        // its welkin reaches the home page store, and its audio is kept on the device by uid
        assertEquals(5L, HomePageStore.INSTANCE.state.welkinConfigInfo.resid)
        // The audio lookups below pass the config's aid 6 as the uid.
        val core = IHomePageDartsApi.getCore(IAsyncContentCore::class.java)
        // The download is asynchronous: a failed lookup is mapped to an empty path, and the check
        // is polled until a path appears.
        idleUntil { core.findWelkinAudioPathByUid("6").onErrorReturnItem("").blockingGet().isNotEmpty() }
        // Reading the stored file proves the served body, AUDIO, was written to disk.
        assertEquals("AUDIO", File(core.findWelkinAudioPathByUid("6", "http://audio.example/welkin/6.mp3").blockingGet()).readText())
    }

    @Test
    fun deeplinkWelkinParamsOnTheFirstPage() {
        LocalServer.serveDir(File("src/test/resources/run/server"))
        // Clears the recorded requests, so the single() below sees only the index request of this
        // start.
        LocalServer.requests.clear()
        // Creates the host context first, so CommonPref can be written before the host starts.
        hostContext()
        CommonPref.instance().putInt(BOOT_COUNT, 2) // the boot shows are used up: only a deeplink welkin may show
        // Starts the host with a welkin deeplink granting three shows; the index request then asks
        // for a welkin with a count of 1.
        startHost(Intent(Intent.ACTION_VIEW, Uri.parse("garvato://Async/content?showCount=3")))
        idleUntil { LocalServer.requests.any { it.path == "/mobyy/nav/index/idx" } }
        val page = LocalServer.requests.single { it.path == "/mobyy/nav/index/idx" }
        assertEquals("1" to "1", page.params["welkin"] to page.params["welkinCount"])
        AsyncContentManager.resetDeeplinkWelkinData() // no deeplink state or page request left to the other tests
        LocalServer.requests.clear()
    }

    @Test
    fun groupDecisions() {
        hostContext()
        // These follow from LAYERS: the 733 group turns welkin audio on and the hot dynamic cover
        // off. The long-stay V2 experiment, which is not in the layers, has no async content.
        assertTrue(AsyncContentManager.feature733.isWelkinAudioFeature())
        assertFalse(AsyncContentManager.feature733.isHotDynamicCoverFeature())
        assertFalse(AsyncContentManager.featurePrivacy.obtainCanShowFollow(200).blockingGet())
        assertTrue(AsyncContentManager.hasABOrServiceWelkin)
        assertFalse(LongStayUserABTestV2().hasAsyncContent())
    }

    @Test
    fun timeWindow() {
        // Reads the current hour, so the windows below hold at whatever time the test runs.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // A 0 to 24 window, an empty 0 to 0 window and a window that starts and ends at the
        // current hour all show.
        assertTrue(AsyncContentCompatABTest.checkTimeToShow(0, 24))
        assertTrue(AsyncContentCompatABTest.checkTimeToShow(0, 0))
        assertTrue(AsyncContentCompatABTest.checkTimeToShow(hour, hour))
        // A window from the next hour to 23 is closed now. At 23 o'clock, where hour + 1 would be
        // 24, the 0 to 22 window is checked instead, and it excludes 23.
        assertFalse(if (hour < 23) AsyncContentCompatABTest.checkTimeToShow(hour + 1, 23) else AsyncContentCompatABTest.checkTimeToShow(0, 22))
        // A start later than the end, 22 to 2, is expected to show at any hour the test runs.
        assertTrue(AsyncContentCompatABTest.checkTimeToShow(22, 2))
    }

    @Test
    fun showCountAndDeeplink() {
        hostContext()
        // the show-count group allows two boot shows
        CommonPref.instance().putInt(BOOT_COUNT, 1)
        // One of the two allowed boot shows is used, so the params ask for a welkin with count 1.
        assertEquals(mapOf("welkin" to "1", "welkinCount" to "1"), welkinParams())
        CommonPref.instance().putInt(BOOT_COUNT, 2)
        // At 2 the limit from LAYERS is reached: the welkin can't show, and the welkin param drops
        // to 0.
        assertFalse(AsyncContentUtils.isAsyncContentCanShow())
        assertEquals("0", welkinParams()["welkin"])

        // a welkin deeplink gives three more shows, counted by the welkin page
        AsyncContentManager.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("garvato://Async/content?showCount=3")))
        // A welkin URI switches the manager to its deeplink variant, which sends a count of 1
        // although the boot shows are used up.
        assertTrue(AsyncContentManager.get() is AsyncContentDeeplink)
        assertEquals(mapOf("welkin" to "1", "welkinCount" to "1"), welkinParams())
        AsyncContentManager.isDeepLinkWelkin = false // as after a restart
        // Two of the deeplink's three shows are saved.
        repeat(2) { AsyncContentManager.saveDeepLinkWelkinData() }
        // A null intent keeps the deeplink data, and with one show left the welkin can still show.
        AsyncContentManager.handleIntent(null)
        assertTrue(AsyncContentManager.isDeepLinkWelkinCanShow)
        // The third save uses up the three shows, and an unrelated URI does not refill them.
        AsyncContentManager.saveDeepLinkWelkinData()
        AsyncContentManager.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("garvato://other")))
        assertFalse(AsyncContentManager.isDeepLinkWelkinCanShow)
        // The /tranfer path is also read as a welkin deeplink; here it is given a count that is
        // not a number.
        AsyncContentManager.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("garvato://Async/content/tranfer?showCount=x")))
        assertFalse(AsyncContentManager.isDeepLinkWelkinCanShow) // a bad count keeps the old total
        AsyncContentManager.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("garvato://Async/content/tranfer?showCount=99999999999")))
        assertTrue(AsyncContentManager.isDeepLinkWelkinCanShow) // so does one past an int (reads were reset)
        // Resetting clears the deeplink data and returns the manager to its non-deeplink variant.
        AsyncContentManager.resetDeeplinkWelkinData()
        assertFalse(AsyncContentManager.get() is AsyncContentDeeplink)
    }

    @Test
    fun skipIsExemptFromTheSecondDayOn() {
        hostContext()
        val pref = CommonPref.instance()
        // Turns the exemption switch on and records a skip click.
        pref.putInt("ASYNC_CONTENT_EXEMPTION_SWITCH", 1)
        pref.putBoolean(AsyncContentExemptionUtils.SP_CLICK_SKIP, true)
        assertTrue(AsyncContentExemptionUtils.isShowAsyncContent()) // first day: the skip is cleared
        // Sets the last exemption date to the day of Date(0), long past, so today is not the first
        // day.
        pref.putString("sp_exemption_last_date", DateUtils.dateToString(Date(0), "yyyy-MM-dd"))
        // The skip flag set on the first day was cleared there, so the welkin still shows.
        assertTrue(AsyncContentExemptionUtils.isShowAsyncContent())
        // A new skip on a later day now hides the welkin.
        pref.putBoolean(AsyncContentExemptionUtils.SP_CLICK_SKIP, true)
        assertFalse(AsyncContentExemptionUtils.isShowAsyncContent())
        // With the switch off, the skip flag no longer hides it.
        pref.putInt("ASYNC_CONTENT_EXEMPTION_SWITCH", 0)
        assertTrue(AsyncContentExemptionUtils.isShowAsyncContent())
    }

    @Test
    fun diversionGroups() {
        hostContext()
        // Routes the computation scheduler to a TestScheduler, so the diversion delays run only
        // when the clock is advanced. The finally block removes the hook for the other tests.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val home = AsyncContentDiversionABTest2()
            home.registerChannel()
            home.startDiversionTaskInHome(null)
            // After ten seconds on the home page with no channel entered, the home task signals
            // home once the main looper runs the posted work.
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper()
            assertEquals("home", home.getToAsyncContentSignal().value)

            // A second home task, a channel task and a start-app task are all registered before a
            // channel is entered and left.
            val inChannel = AsyncContentDiversionABTest2()
            inChannel.registerChannel()
            inChannel.startDiversionTaskInHome(null)
            val channel = AsyncContentDiversionABTest3()
            channel.registerChannel()
            val first = AsyncContentDiversionABTest1()
            assertTrue(first.isShowOnStartApp())
            first.registerChannel()
            // After entering and leaving a channel and ten more seconds, the home task gives no
            // signal, the channel task signals channel, and the first task no longer shows on app
            // start.
            YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(ChannelState.In_Channel))
            YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(ChannelState.No_Channel))
            ShadowLooper.idleMainLooper()
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper()
            assertNull(inChannel.getToAsyncContentSignal().value)
            assertEquals("channel", channel.getToAsyncContentSignal().value)
            assertFalse(first.isShowOnStartApp())
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
