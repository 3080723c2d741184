/*
 * Tests the exposure features (in-station push, nearby entry, star order, discovery tab and young
 * mode) against a LocalServer whose replies are set per path. The companion's lazy host property
 * sets those replies and starts the host at most once. Each test reads host first, so the start
 * and its requests have happened before it asserts. Daily rules are checked by moving the clock a
 * day with dayPasses. LocalServer.requests records every request with its params, which shows what
 * each call sent.
 */
package com.yy.mobile.exposure

import android.os.SystemClock
import android.view.MotionEvent
import com.duowan.mobile.main.kinds.Kinds
import com.garvato.core.channel.ChannelState
import com.garvato.core.live.livedata.DataParser
import com.garvato.core.live.livedata.IDataParseListener
import com.garvato.core.live.livedata.LineData
import com.google.gson.JsonParser
import com.garvato.core.young.IYoungManagerCore
import com.garvato.core.young.repo.YoungModeRepo
import com.yy.abtest.YYABTestSDK
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.closelike.CloseLikeManager
import com.yy.mobile.discover.DiscoveryTabRepo
import com.yy.mobile.discover.INewDiscoverCore
import com.yy.mobile.event.exp.LoginApi
import com.yy.mobile.exposure.instationpush.NotInChannelInStationPushManager
import com.yy.mobile.host.HostLoginApi
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.rain.CONFIGS
import com.yy.mobile.testing.dayPasses
import com.yy.mobile.testing.hostContext
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.notify.PushEntity
import com.yy.mobile.ui.notify.PushTokenUtils
import com.yy.mobile.ui.starorder.StarOrderManager
import com.yy.mobile.util.pref.CommonPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The in-station push, the nearby entry, the star order, the discovery tab, young mode: each from the
 * start (or the host's public call) against the server stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureManagersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun layers() {
            // Sets only the push-content layer, with action 2; experiments not named here, such as
            // the rain's, are out of their groups.
            System.setProperty(YYABTestSDK.SETTING, """{"yy_android_737_pushcontent":{"action":2}}""")
        }

        private const val RECALL = "/push/channelRecall"

        /**
         * Lazy, so the first test that reads host starts the server, sets the replies and starts
         * the host, and later reads reuse it. The nearby config gives rule 5 with popCount 2, and
         * the recall reply's title is come back.
         */
        val host by lazy {
            LocalServer.start()
            LocalServer.serve("/exposure/conditionConfig", """{"code":0,"data":{"nearbyPageEnter":{"ruleId":5,"popCount":2,"permanent":1}}}""")
            LocalServer.serve("/exposure/nearbyPageEnter", """{"code":0,"data":{"type":1,"title":"near","recmdInfoList":[{"uid":8,"sid":80}]}}""")
            LocalServer.serve("/chosen/liveTab/white", """{"code":0,"message":"ok","data":1}""")
            LocalServer.serve(RECALL, """{"code":0,"data":{"title":"come back","desc":"live now"}}""")
            hostContext()
            // Written before startHost, so the start already reads this value.
            CommonPref.instance().putInt("not_in_channel_in_station_push_home_expose", 1)
            // the start's push comes a second after the start: it is waited for in the test that starts the host
            startHost().also { idleUntil { NotInChannelInStationPushManager.INSTANCE.pushEntity.value != null } }
        }
    }

    /**
     * Counts recall requests; a rule that fires shows up as exactly one more request.
     */
    private fun recalls() = LocalServer.requests.count { it.path == RECALL }

    /** A push task of its own, with short lengths: no touch 300 ms, short stay < 300 ms, low stick 100 ms to 5 s. */
    private fun pushTask() = NotInChannelInStationPushManager(60_000, 300, 300, 100, 5_000).also { assertTrue(it.startTaskIfNeed(null)) }

    /**
     * Sends an ACTION_UP at (1, 1) to the host; this is the touch that cancels the no-touch rule.
     */
    private fun touchUp() = host.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))

    @Test
    fun inStationPushPublishesWhenARuleIsMetOnceADay() {
        // Starts the experiment's push task on the host; its push arrives through the LiveData
        // once the recall reply is read.
        val push = Kinds.of(PushContentABTest::class.java).startInStationPushTask(host)!!
        var entity: PushEntity? = null
        push.observeForever { entity = it }
        idleUntil { entity != null }
        assertEquals("come back", entity!!.title)
        // The start's push comes from the home live tab rule, whose recall request sends taskType
        // 2.
        assertEquals(ShowRule.HOME_LIVE_TAB, NotInChannelInStationPushManager.INSTANCE.currentRule)
        assertEquals("2", LocalServer.requests.last { it.path == RECALL }.params["taskType"])
        dayPasses() // the push shown on the host's display counts for its day

        // Left search without searching; a short stay in a channel; a low-stick stay, but not on
        // the third channel of the day; no touch on a newly picked tab, unless touched.
        fun met(act: () -> Unit): ShowRule {
            val task = pushTask()
            val before = recalls()
            act()
            // 700 ms outlasts every length set in pushTask. If a rule fired, the case then waits
            // for its one recall request and its entity before clearing the task, so the next case
            // starts from a clean count.
            idleFor(700)
            if (task.currentRule != ShowRule.NONE) idleUntil { recalls() == before + 1 && task.pushEntity.value != null }
            task.clearAll()
            return task.currentRule
        }
        assertEquals(ShowRule.SEARCH, met { host.search(2) })
        // Leaving at once is a short stay; the next case stays 400 ms, past 300 ms and within 100
        // ms to 5 s, which is a low stick.
        assertEquals(ShowRule.CHANNEL, met { host.setChannelState(ChannelState.In_Channel); host.setChannelState(ChannelState.No_Channel) })
        assertEquals(ShowRule.LOW_STICK_CHANNEL, met { host.setChannelState(ChannelState.In_Channel); idleFor(400); host.setChannelState(ChannelState.No_Channel) })
        // The same low-stick stay again is the third channel of the day, counting the short stay,
        // so no rule fires.
        assertEquals(ShowRule.NONE, met { host.setChannelState(ChannelState.In_Channel); idleFor(400); host.setChannelState(ChannelState.No_Channel) })
        assertEquals(ShowRule.NO_TOUCH_ON_TAB, met { host.clickTab(HomeTabId.FOLLOW) })
        // A search of 3 followed by picking the ME tab fires no rule, and neither does picking
        // LIVE and touching at 250 ms, before the 300 ms limit.
        assertEquals(ShowRule.NONE, met { host.search(3); host.clickTab(HomeTabId.ME) })
        assertEquals(ShowRule.NONE, met { host.clickTab(HomeTabId.LIVE); idleFor(250); touchUp() })

        // Shown: no task again today; a day later there is.
        NotInChannelInStationPushManager.INSTANCE.saveShowPushToday()
        // A new task can't start on the day a show was saved.
        assertFalse(NotInChannelInStationPushManager().startTaskIfNeed(null))
        dayPasses()
        assertTrue(NotInChannelInStationPushManager().startTaskIfNeed(null))
    }

    @Test
    fun nearbyEntryShowsWithinItsDailyCount() {
        host
        // The start fetches the condition config and then the entry, whose request carries ruleId
        // 5 from that config.
        idleUntil { NearByInactiveExMgr.mNearbyEntryInfo.recmdInfoList.isNotEmpty() }
        assertEquals("near", NearByInactiveExMgr.mNearbyEntryInfo.title)
        assertEquals("5", LocalServer.requests.last { it.path == "/exposure/nearbyPageEnter" }.params["ruleId"])
        assertTrue(NearByInactiveExMgr.canShowEntry())
        // With popCount 2, only the first two checks pass, each counting a show; the count is
        // reset the next day.
        val shown = (1..3).map { NearByInactiveExMgr.canShow().also { show -> if (show) NearByInactiveExMgr.increaseShowCount() } }
        assertEquals(listOf(true, true, false), shown)
        assertFalse(NearByInactiveExMgr.canShow())
        dayPasses()
        assertTrue(NearByInactiveExMgr.canShow())
    }

    @Test
    fun starOrderConfigAndDetailArrive() {
        host
        LocalServer.serve("/queryAllStarOrderChannelInfo", """{"code":0,"data":{"starOrderChannelInfoList":[{"uid":9,"sid":90}],"lastFollowAid":9,"watchedAid":0}}""")
        LocalServer.serve("/queryUserStarOrderChannelInfo", """{"code":0,"data":{"id":1,"uid":9,"name":"star","sid":90,"accessTime":5}}""")
        // The config lists user 9 in channel 90, and the detail request sends aid 9.
        StarOrderManager.requestStarOrderConfig()
        idleUntil { StarOrderManager.starOrderInfoSubject.value?.startUserList?.firstOrNull()?.sid == 90L }
        assertEquals("star", StarOrderManager.requestStarOrderDetailInfo(9).blockingGet().data!!.name)
        assertEquals("9", LocalServer.requests.last().params["aid"])

        // An empty answer and a server error.
        LocalServer.serve("/queryUserStarOrderChannelInfo", "")
        // An empty body yields code -13, while a handler that throws makes blockingGet throw.
        assertEquals(-13, StarOrderManager.requestStarOrderDetailInfo(9).blockingGet().code)
        LocalServer.handle("/queryUserStarOrderChannelInfo") { throw IllegalStateException() }
        assertTrue(runCatching { StarOrderManager.requestStarOrderDetailInfo(9).blockingGet() }.isFailure)

        // Shown to a user today, not a day later.
        StarOrderManager.saveShowToday(9)
        assertTrue(StarOrderManager.hasShowToday(9))
        dayPasses()
        assertFalse(StarOrderManager.hasShowToday(9))
    }

    @Test
    fun discoveryRequestsGiveTheirFlags() {
        host
        // (The rain is out of its experiment's group here: the start does not even ask for its configs.)
        assertEquals(0, LocalServer.requests.count { it.path == CONFIGS })
        // The white-list reply set in host, data 1, makes the live tab come first.
        idleUntil { DiscoveryTabRepo.isLiveFirst() }
        // A channel-pk module in a parsed page sets the discovery core's pk flag.
        val core = DartsApi.getDartsNullable(INewDiscoverCore::class.java)!!
        assertFalse(core.isMatchPk())
        // The listener ignores the parse result; only the effect on the core's pk flag is checked.
        DataParser.getInstance().parseData(JsonParser.parseString("""[{"type":1210,"id":9,"data":[]}]""").asJsonArray,
            object : IDataParseListener {
                override fun onParseResult(lineData: List<LineData>, hasPageable: Int) {}
                override fun onParseError(code: Int, hasPageable: Int) {}
            }, "pk")
        assertTrue(core.isMatchPk())

        val period = "/chatroom/inValidPeriod"
        var result: Result<Boolean>? = null
        // ask clears result and polls until the request succeeds or fails, so each check sees only
        // its own answer.
        fun ask() { result = null; DiscoveryTabRepo.requestDiscoveryChatRoomInValidPeriod().subscribe({ result = Result.success(it) }, { result = Result.failure(it) }) ; idleUntil { result != null } }
        LocalServer.serve(period, """{"code":0,"data":{"inPeriod":1}}""")
        ask(); assertEquals(true, result!!.getOrNull())
        // A non-zero code with null data fails the request.
        LocalServer.serve(period, """{"code":2,"data":null}""")
        ask(); assertTrue(result!!.isFailure)
        // Data 0 from the white list turns live-first off.
        LocalServer.serve("/chosen/liveTab/white", """{"code":0,"message":"ok","data":0}""")
        var live: Boolean? = null
        DiscoveryTabRepo.requestDiscoveryLiveTab().subscribe({ live = it }, {})
        idleUntil { live != null }
        assertFalse(DiscoveryTabRepo.isLiveFirst())
        // a reply without its code fails the request
        LocalServer.serve("/chosen/liveTab/white", """{"data":1}""")
        var failed: Throwable? = null
        DiscoveryTabRepo.requestDiscoveryLiveTab().subscribe({}, { failed = it })
        idleUntil { failed != null }

        // dealSubscribeTabReqUrl adds guessClose after & or ?, depending on whether the URL
        // already has a query. The value follows the close-like preference: 0 when unset and 1
        // when true.
        assertEquals("http://sub/list?x=1&guessClose=0", CloseLikeManager.dealSubscribeTabReqUrl("http://sub/list?x=1"))
        CommonPref.instance().putBoolean(CloseLikeManager.SP_KEY_CLOSELIKE, true)
        assertEquals("http://sub/list?guessClose=1", CloseLikeManager.dealSubscribeTabReqUrl("http://sub/list"))
    }

    /** The teen-mode requests carry the passwords and push tokens, and their answers are read. */
    @Test
    fun youngModeRequestsSendThePasswordsAndReadTheAnswers() {
        host
        val core = DartsApi.getDartsNullable(IYoungManagerCore::class.java)!!
        // Two push tokens joined by a comma are sent unchanged as the token param.
        CommonPref.instance().putString(PushTokenUtils.KEY, "t1,t2")
        fun sent(path: String, vararg keys: String) =
            LocalServer.requests.last { it.path == "/mobyy/adolescent/$path" }.params.let { p -> keys.map { p[it] } }
        assertEquals(0, YoungModeRepo.openYoungMode("1234").blockingGet().code)
        // open sends the password, productId 171 and the tokens.
        assertEquals(listOf("1234", "171", "t1,t2"), sent("open", "password", "productId", "token"))
        assertTrue(YoungModeRepo.getYoungMode().blockingGet().data!!.state)
        // The password check compares against 1234, the password open was called with.
        assertFalse(core.checkYoungModePwd("0000").blockingGet())
        assertTrue(core.checkYoungModePwd("1234").blockingGet())
        assertEquals(0, YoungModeRepo.changeYoungModePwd("1234", "5678").blockingGet().code)
        // changePwd sends the new password as password and the old one as op.
        assertEquals(listOf("5678", "1234"), sent("changePwd", "password", "op"))
        assertEquals(0, YoungModeRepo.quitYoungMode("5678").blockingGet().code)
        assertFalse(YoungModeRepo.getYoungMode().blockingGet().data!!.state)

        // the switch follows the user signed in: 91's teen mode is open, 92's is not; signed out, no one's
        val login = LoginApi.INSTANCE.iLoginApi as HostLoginApi
        val gets = { LocalServer.requests.count { it.path == "/mobyy/adolescent/get" } }
        val asked = gets()
        login.login(91)
        YoungModeRepo.openYoungMode("1111").blockingGet()
        // After a login as 91 and opening teen mode, the manager fetches get twice more and
        // reports teen mode on.
        idleUntil { core.isYoungMode && gets() == asked + 2 }
        // Each user switch re-reads the state: 92 is off, 91 again is on, and a logout turns it
        // off.
        login.login(92)
        idleUntil { !core.isYoungMode }
        login.login(91)
        idleUntil { core.isYoungMode }
        login.onLogout()
        idleUntil { !core.isYoungMode }
    }
}
