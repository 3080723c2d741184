/*
 * Runs the experiment-driven features under Robolectric: the dummy message, the inner and
 * in-station pushes, the new-user guide and the star-order dialog. A class-level setup writes
 * every layer's config into the system property the A/B SDK reads, so the groups are chosen before
 * any host starts. The long test stubs server replies on LocalServer, starts the host and follows
 * each feature through its requests, prefs, store actions and shown pushes. The shorter tests call
 * single groups directly. LocalServer's recorded requests, CommonPref, YYStore and
 * InStationPushView.SHOWN are shared state that the assertions read.
 */
package com.yy.mobile.abtest

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.main.kinds.Kinds
import com.garvato.core.channel.ChannelState
import com.garvato.core.reqaction.DummyMsgTriggerAction
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.RxBus
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest1
import com.yy.mobile.abtest.innerpushandim.InnerPushImMgr
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest2
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest3
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideH5LinkABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest1
import com.yy.mobile.abtest.pushcontent.PushContentABTest4
import com.yy.mobile.abtest.starorder.StarOrderABTest1
import com.yy.mobile.abtest.starorder.StarOrderABTest3
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_LoginUidAction
import com.yy.mobile.event.exp.LoginApi
import com.yy.mobile.host.HostLoginApi
import com.yy.mobile.http.LocalServer
import com.yy.mobile.exposure.instationpush.NotInChannelInStationPushManager
import com.yy.mobile.plugin.homepage.ui.home.guide.newuser.NewUserGuideManager
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onBack2foreground_EventArgs
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onFore2background_EventArgs
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.testing.hostContext
import com.yy.mobile.testing.hostController
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.notify.InStationPushView
import com.yy.mobile.ui.starorder.StarOrderManager
import com.yy.mobile.ui.starorder.entity.StarOrderInfo
import com.yy.mobile.ui.starorder.entity.StarUserEntity
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The dummy message, the pushes, the new-user guide and the star order from the start (layer
 * configs through `abtest.layers`, server JSON through the
 * server stand-in), then each job's rules: the dummy message's limits, each push group's decision,
 * the guide's config switch, the star-order dialog's daily and order checks.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentFeaturesTest {

    companion object {
        /**
         * Runs once before any test in the class, so every host start and every Kinds lookup sees
         * these layers. "action" picks the group of each layer, and the other keys, such as
         * conditionThree, stayDuration and showCount, are config values for the chosen group. The
         * later check that the recall request carries rule "3" depends on this low-activity layer
         * config.
         */
        @BeforeClass
        @JvmStatic
        fun layers() { System.setProperty(YYABTestSDK.SETTING, """{
            "yy_android_735_im": {"action": 1},
            "yy_android_737_pushcontent": {"action": 2},
            "yy_android_739_innerpushlow": {"action": 1, "conditionThree": 1, "stayDuration": 5, "showCount": 2},
            "yy_android_739_innerpushold": {"action": 2},
            "yy_android_739newuser2": {"action": 2},
            "yy_android733_listyouhua01": {"action": 1},
            "yy_android_739_calendarevents": {"action": 1}}""") }

        /**
         * The guide config reply with tSwitch 1, which the long test waits to see as open.
         */
        private const val GUIDE_OPEN = """{"code":0,"data":{"tSwitch":1,"homeExposeDuration":3}}"""
        /**
         * One star entity built from 9, 0, 0 and 90; the tests refer to this star as aid 9 and sid
         * 90.
         */
        private val STAR = StarOrderInfo(listOf(StarUserEntity(9, 0, 0, 90)), 9, 0)
    }

    /**
     * Stubs both star-order endpoints. The list names 9 as lastFollowAid, and the detail reply is
     * for uid 9 and sid 90, so requests about star 9 get a detail back.
     */
    private fun serveStarOrder() {
        LocalServer.serve("/queryAllStarOrderChannelInfo",
            """{"code":0,"data":{"starOrderChannelInfoList":[{"uid":9,"sid":90}],"lastFollowAid":9,"watchedAid":0}}""")
        LocalServer.serve("/queryUserStarOrderChannelInfo", """{"code":0,"data":{"id":1,"uid":9,"name":"star","sid":90,
            "accessTime":0,"calendarTime":0,"calendarTitle":"t","calendarContent":"c"}}""")
    }

    @Test
    fun experimentFeaturesRunFromTheStart() {
        // Every test starts by calling hostContext before touching prefs, the server or the store.
        hostContext()
        CommonPref.instance().putBoolean("app_version_manager_started", true)
        // Starts the not-in-channel push's daily counter at 0. The later refusal of that push
        // depends on the in-station push shown in between, which counts for the day.
        CommonPref.instance().putInt("not_in_channel_in_station_push_home_expose", 0)
        // Stubs are registered before startHost because the start fires these requests itself.
        LocalServer.serve("/noviceGuide/config", GUIDE_OPEN)
        LocalServer.serve("/push/recall", """{"code":0,"data":{"title":"come back","notify_id":7}}""")
        LocalServer.serve("/push/channelRecall", """{"code":0,"data":{}}""")
        serveStarOrder()
        val activity = startHost()

        // The guide's config is pulled; group 2 of the 739 layer lets the dialog show
        idleUntil { NewUserGuideManager.config?.isOpen() == true }
        assertTrue(NewUserGuideManager.canShowDialog())
        var after = false
        // goto finishes asynchronously; the callback sets the flag the next line waits for.
        Kinds.of(NewUserGuideH5LinkABTest::class.java).goto(activity) { after = true }
        idleUntil { after }
        // The last page started through SmallProxy must carry group 2's guide link.
        assertEquals("https://web.platform.example/newcomer_guide_sy202004/followList.html", SmallProxy.STARTED.last().getStringExtra("url"))

        // The low-activity group publishes the push of the rule its config turns on, the old-user
        // control group nothing; the push-content group 2 publishes the in-station push
        idleUntil { InnerPushImMgr.innerPushEntity.value != null }
        assertEquals("come back", InnerPushImMgr.innerPushEntity.value!!.title)
        // The rule parameter of the last recall request comes from the low-activity layer's
        // config.
        assertEquals("3", LocalServer.requests.last { it.path == "/push/recall" }.params["rule"])
        // The old-user group configured here starts no inner push and returns null.
        assertNull(Kinds.of(InnerPushOldABTest::class.java).startInnerPushTask(activity))
        // Group 2 must return a live value; the !! fails the test if it gives null.
        val inStation = Kinds.of(PushContentABTest::class.java).startInStationPushTask(activity)!!
        idleUntil { inStation.value != null }
        // both pushes reach the host's in-station push display; the in-station push counts for the day
        assertTrue(inStation.value in InStationPushView.SHOWN && InStationPushView.SHOWN.any { it.title == "come back" })
        // Returns false because the in-station push already shown counts against the day's limit.
        assertFalse(NotInChannelInStationPushManager().startTaskIfNeed(null))
        // a sign-in asks for the inner push again
        val asked = LocalServer.requests.count { it.path == "/push/recall" }
        (LoginApi.INSTANCE.iLoginApi as HostLoginApi).login(42)
        // Waits for exactly one new recall request after the sign-in, not just any.
        idleUntil { LocalServer.requests.count { it.path == "/push/recall" } == asked + 1 }

        // The config is asked for and the star it names is shown in home
        idleUntil { activity.supportFragmentManager.findFragmentByTag("StarOrderDialog") != null }
        // The detail is asked for with the lastFollowAid from the served list.
        assertEquals("9", LocalServer.requests.last { it.path == "/queryUserStarOrderChannelInfo" }.params["aid"])
        assertTrue(StarOrderManager.hasShowInHome())

        // After a minute in the foreground (signed in) the message is asked for, but not while in a
        // channel (the live room tells the experiment); the start's next count-down, out of it, asks
        val triggered = YYStore.INSTANCE.observable.filter { it.action is DummyMsgTriggerAction }.test()
        val clock = TestScheduler()
        // Computation-scheduler timers created from here on run only when the test clock is
        // advanced. The handler must be installed before the count-down starts.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            YYStore.INSTANCE.dispatch(YYState_LoginUidAction(42))
            activity.setChannelState(ChannelState.In_Channel)
            RxBus.getDefault().post(IForeBackgroundClient_onFore2background_EventArgs())
            RxBus.getDefault().post(IForeBackgroundClient_onBack2foreground_EventArgs())
            // A full minute passes while in a channel, and no trigger is recorded.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            triggered.assertNoValues()
            activity.setChannelState(ChannelState.No_Channel)
            // Restarts the count-down after leaving the channel; the two 30-second steps show it
            // fires only after 60 seconds from this restart.
            Kinds.of(DummyMsgAbTest::class.java).startCountDown()
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            triggered.assertNoValues()
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            triggered.assertValueCount(1)
        } finally {
            // Restores the default scheduler even when an assertion fails, so other tests use real
            // timers.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }

        // The home screen left and opened again the same day shows none of the earlier pushes;
        // a sign-in asks for the inner push once, and the push that comes is shown
        val shown = InStationPushView.SHOWN.size
        // Tears the first activity down fully before a second start on the same day.
        hostController.pause().stop().destroy()
        startHost()
        // The new home screen shows none of the pushes already shown.
        assertEquals(shown, InStationPushView.SHOWN.size)
        // Counts again on each call, so before and after can be compared.
        val recalls = { LocalServer.requests.count { it.path == "/push/recall" } }
        val before = recalls()
        (LoginApi.INSTANCE.iLoginApi as HostLoginApi).login(43)
        // The sign-in must bring exactly one new push to the display and exactly one recall
        // request.
        idleUntil { InStationPushView.SHOWN.size == shown + 1 }
        assertEquals(before + 1, recalls())
    }

    @Test
    fun dummyMessageKeepsItsLimits() {
        hostContext()
        val triggered = YYStore.INSTANCE.observable.filter { it.action is DummyMsgTriggerAction }.test()
        // Built directly, bypassing Kinds, so the limits are tested on this group alone.
        val test = DummyMsgAbTest1()
        YYStore.INSTANCE.dispatch(YYState_LoginUidAction(42))
        test.isJoinChannel(true)
        test.executeReq()
        test.isJoinChannel(false)
        test.executeReq()
        test.executeReq()
        // The request made in a channel is ignored; of the two made outside it, only the first
        // passes the once-a-day rule.
        triggered.assertValueCount(1) // not in a channel, and once a day

        val pref = CommonPref.instance()
        pref.put(DummyMsgAbTest.SP_DUMMY_MSG_ONE_REQ, "")
        // Two saved, unanswered message ids reach the continue limit, so the next request is
        // blocked.
        repeat(2) { test.saveDummyMsgId(7) } // two messages unanswered: the continue limit
        test.executeReq()
        // The blocked request resets the continue count to 0.
        assertEquals(0, pref.getInt(DummyMsgAbTest.SP_DUMMY_MSG_CONTINUE_COUNT, -1))
        pref.put(DummyMsgAbTest.SP_DUMMY_MSG_ONE_REQ, "")
        // Sets the total to its limit, so the next request is blocked by the total rule instead.
        pref.putInt(DummyMsgAbTest.SP_SAVE_DUMMY_MSG_TOTAL_COUNT, DummyMsgAbTest.TOTAL_LIMIT_COUNT)
        test.executeReq()
        triggered.assertValueCount(1)
        // Answering message 7 takes one from the total, from TOTAL_LIMIT_COUNT down to
        // TOTAL_LIMIT_COUNT minus one, which is below the limit again.
        test.handleLimitFlag(7) // answered today: one fewer in the total
        assertEquals(DummyMsgAbTest.TOTAL_LIMIT_COUNT - 1, pref.getInt(DummyMsgAbTest.SP_SAVE_DUMMY_MSG_TOTAL_COUNT, 0))
        pref.put(DummyMsgAbTest.SP_DUMMY_MSG_ONE_REQ, "")
        test.executeReq()
        // Under the total limit and outside the continue limit, the request triggers again.
        triggered.assertValueCount(2)
    }

    @Test
    fun eachPushGroupDecides() {
        hostContext()
        // A plain activity is enough here, because these groups decide without the host.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Push-content group 1 starts no in-station push but shows the async content card. Group 4
        // starts none and shows no push.
        assertNull(PushContentABTest1().startInStationPushTask(activity))
        assertTrue(PushContentABTest1().isShowAsyncContentCard())
        assertNull(PushContentABTest4().startInStationPushTask(activity))
        assertFalse(PushContentABTest4().isShowPush())
        assertNull(InnerPushLowABTest3().startInnerPushTask(activity))
        // Low-activity group 3 starts no inner push and reports a stay time of 0.
        assertEquals(0, InnerPushLowABTest3().getPushStayTime())
        val bubble = TextView(activity)
        InnerPushLowABTest2().handleInnerPushBubble(bubble)
        // Group 2 hides the inner-push bubble it is given.
        assertEquals(View.GONE, bubble.visibility)
    }

    @Test
    fun guideDialogFollowsTheConfigSwitch() {
        hostContext()
        // No host is started in this test, so the local server is started by hand before stubbing.
        LocalServer.start()
        LocalServer.serve("/noviceGuide/config", """{"code":0,"data":{"tSwitch":0}}""")
        Kinds.of(com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest::class.java).pullConfig()
        // Waits until the pulled config reaches the manager; only then is the dialog check
        // meaningful.
        idleUntil { NewUserGuideManager.config?.tSwitch == 0 }
        assertFalse(NewUserGuideManager.canShowDialog())

    }

    @Test
    fun starOrderDialogOncePerDayAndNotOnceOrdered() {
        hostContext()
        LocalServer.start()
        serveStarOrder()
        CommonPref.instance().putBoolean("app_version_manager_started", true)
        val test = StarOrderABTest1()
        // Star 8 is not the star in STAR, so no dialog is requested.
        assertNull(test.requestToShowDialogInLivingRoom(STAR, 8))
        assertNotNull(test.requestToShowDialogInLivingRoomBySid(STAR, 90))
        // blockingGet waits for the stubbed detail reply of star 9.
        val detail = test.requestToShowDialogInLivingRoom(STAR, 9)!!.blockingGet()
        assertEquals(9L, detail.data!!.uid)
        StarOrderManager.saveShowToday(9)
        // After the dialog is saved as shown today, star 9 gets no second request the same day.
        assertNull(test.requestToShowDialogInLivingRoom(STAR, 9))
        // Resets star 9's daily record so the following nulls come from the order rule, not the
        // daily one.
        CommonPref.instance().putLong("key_star_order_show_9", 0)
        StarOrderManager.saveOrderSuccess(9, "calendar")
        // Once star 9 is ordered, neither group 1 nor group 3 asks for a home dialog.
        assertNull(test.requestToShowDialogInHome(STAR))
        assertNull(StarOrderABTest3().requestToShowDialogInHome(STAR))
    }
}
