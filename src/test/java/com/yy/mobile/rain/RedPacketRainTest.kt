/*
 * Holds shared helpers for the rain tests and one test that follows a config from the host's start
 * through its daily count, a day change, young mode and timed windows. serveRain puts configs on
 * the local server. restartRain tears down the current home page and starts the manager's task on
 * a new one. rainOpened drains Robolectric's queue of started activities, and awaitRain waits for
 * the rain page, then shows and closes it. The manager singleton, the served configs and the
 * statistic event list carry over between steps, so the order of the steps matters.
 */
package com.yy.mobile.rain

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.garvato.core.young.IYoungManagerCore
import com.garvato.core.young.repo.YoungModeRepo
import com.yy.abtest.YYABTestSDK
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.event.exp.LoginApi
import com.yy.mobile.host.HostLoginApi
import com.yy.mobile.host.HostStatisticCore
import com.yy.mobile.host.HostWebPopupActivity
import com.yy.mobile.http.LocalServer
import com.yy.mobile.testing.dayPasses
import com.yy.mobile.testing.hostController
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date

const val CONFIGS = "/redEnvelopeRain/configs"

/** Serves the rain configs: each is a JSON object's fields (without braces). */
fun serveRain(vararg configs: String) =
    LocalServer.serve(CONFIGS, """{"code":0,"message":"ok","data":[${configs.joinToString { "{$it}" }}]}""")

/** The rain page that the manager opened since the last call, if any. */
fun rainOpened(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    .firstOrNull { it.component?.className == HostWebPopupActivity::class.java.name }

/** Waits for the rain page to be opened; it shows, then the user closes it. */
fun awaitRain(): Intent {
    var opened: Intent? = null
    // Keeps the first intent found, because rainOpened has already removed it from the queue and a
    // later poll would return null.
    idleUntil { opened = opened ?: rainOpened(); opened != null }
    // setup then destroy shows the page and closes it, which the rules test treats as the page
    // having closed.
    Robolectric.buildActivity(HostWebPopupActivity::class.java, opened).setup().destroy()
    return opened!!
}

/**
 * Casts to HostStatisticCore to read its recorded events. Each entry is an event key followed by
 * its fields in braces, which the assertions match by prefix or suffix.
 */
val statistics get() = (DartsApi.getDartsNullable(IBaseHiidoStatisticCore::class.java) as HostStatisticCore).events

/**
 * Holds the page restartRain last built, so the next restart tears that page down instead of the
 * host's.
 */
private var page: ActivityController<FragmentActivity>? = null

/** The home screen goes and comes again: the host starts the rain on it with the configs served now. */
fun restartRain(vararg configs: String) {
    (page ?: hostController).pause().stop().destroy()
    // The configs are served before the new page exists, so the task started just below reads
    // these configs.
    serveRain(*configs)
    page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    RedPacketRainDialogManger.INSTANCE.startMyTask(page!!.get())
}

/**
 * The red-packet rain from the start: the rain opens through the host's router when a rule is met, not again once
 * the day's count is reached, again a day later, never in young mode; the timed windows.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketRainTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun layers() {
            System.setProperty(YYABTestSDK.SETTING, """{"yy_android_742_hongbaoyu":{"action":1}}""")
        }
    }

    /**
     * A config with nav "*" that opens after a stay of 1, once a day, with no cooldown and an
     * empty window list. Later steps reuse it.
     */
    private val stay = """"id":1,"nav":"*","path":"${HostWebPopupActivity.PATH}","stayTime":1,"displayCount":1,"triggerInterval":0,"triggerTimeRange":[]"""

    @Test
    fun rainOpensFromTheStartWithinItsDailyCount() {
        serveRain(stay)
        startHost()
        // The rain page is recognised by the int extra is_red_packet_rain = 1; the default of 0
        // would fail the check.
        assertEquals(1, awaitRain().getIntExtra("is_red_packet_rain", 0))
        // Scene type 1 marks the stay rule here too.
        assertTrue(statistics.contains("50043/0001 {exp_cnt=1, entry_type=1, trgr_scene_type=1}"))
        assertTrue(statistics.contains("50043/0002 {}"))

        // The day's count (1) is reached: a slide down does not open it again.
        RedPacketRainDialogManger.INSTANCE.isTabScrolled = true
        RedPacketRainDialogManger.INSTANCE.dealTabsSlideDown(10)
        // Waits 1.5 s, longer than the stay of 1, so a late opening would be caught.
        idleFor(1500)
        assertNull(rainOpened())

        // A day later, teen mode opened for the signed-in user: young mode follows the server, and
        // the rain is not even asked for; teen mode quit, it opens again.
        dayPasses()
        // The young-mode core is fetched once and polled below until it follows the server's
        // state.
        val young = DartsApi.getDartsNullable(IYoungManagerCore::class.java)!!
        (LoginApi.INSTANCE.iLoginApi as HostLoginApi).login(77)
        YoungModeRepo.openYoungMode("1234").blockingGet()
        idleUntil { young.isYoungMode }
        // Young mode is read from the server for the signed-in user, so the request carries uid
        // 77.
        assertEquals("77", LocalServer.requests.last { it.path == "/mobyy/adolescent/get" }.params["uid"])
        // Counts config requests so far; an unchanged count after the restart shows the manager
        // did not ask for configs in young mode.
        val asked = LocalServer.requests.count { it.path == CONFIGS }
        restartRain(stay)
        idleFor(1500)
        assertEquals(asked, LocalServer.requests.count { it.path == CONFIGS })
        assertNull(rainOpened())
        YoungModeRepo.quitYoungMode("1234").blockingGet()
        idleUntil { !young.isYoungMode }
        restartRain(stay)
        awaitRain()

        // Timed windows: one that is over, one that has begun: it opens at once; that window has
        // then had its show.
        val f = SimpleDateFormat(RedPacketRainDialogManger.DATE_FORMAT)
        // Gives a time the given number of minutes from now, in the manager's date format and
        // quoted as a JSON string; for example, at(-1) is one minute ago.
        fun at(minutes: Int) = "\"" + f.format(Date(System.currentTimeMillis() + minutes * 60_000L)) + "\""
        // The four values make two windows: -60 to -30 minutes has ended, and -1 to +30 has begun.
        // timerDisplayCount 1 allows one show per window.
        val timed = """"id":2,"nav":"*","path":"${HostWebPopupActivity.PATH}","displayCount":3,"timerDisplayCount":1,
            "triggerTimeRange":[${at(-60)},${at(-30)},${at(-1)},${at(30)}]"""
        restartRain(timed)
        awaitRain()
        // Scene type 4 marks a timed window opening.
        assertTrue(statistics.contains("50043/0001 {exp_cnt=1, entry_type=1, trgr_scene_type=4}"))
        // checkTriggerTask is false: the running window has used its one timed show and the other
        // is over.
        assertFalse(RedPacketRainDialogManger.INSTANCE.checkTriggerTask())
        // a config without a window list has no timed windows
        restartRain(stay.substringBefore(",\"triggerTimeRange\""))
        idleFor(500)
        assertFalse(RedPacketRainDialogManger.INSTANCE.checkTriggerTask())
    }
}
