/*
 * Checks the statistics the plug-in sends through the host's statistics core, whose logged events
 * read as "id/label {keys}". The companion starts the host once on the run's data, with the
 * process start moved 1 s back. It waits for the boot-time event and keeps a copy of everything
 * logged up to then in boot. Each test calls events(), which forces that start and clears the live
 * event list, so it sees only what it sends itself. Several senders also post requests to the
 * local server, and those are checked after polling.
 */
package com.yy.mobile.plugin.homepage.core.statistic

import com.garvato.core.channel.ChannelState
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livenav.LabelNavInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.host.HostStatisticCore
import com.yy.mobile.http.LocalServer
import com.yy.mobile.init.StartupMonitorImpl
import com.yy.mobile.init.StartupMonitorImpl.StartStone
import com.yy.mobile.perf.PerfSDK
import com.yy.mobile.rapidboot.RapidBoot
import com.yy.mobile.plugin.homeapi.core.IHomeCore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReport
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReportHelper
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoInfo
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoReportUtil
import com.yy.mobile.plugin.homepage.core.statistic.http.HttpStatistic
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The statistics the plug-in sends through the host's statistics core. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /**
     * The companion's state outlives a single test, so the start runs the first time any test
     * touches started.
     */
    companion object {
        /** The events up to the boot report, which the first covers of the start's home list send. */
        private lateinit var boot: List<String>

        /** The start on the run's data, in a process started 1 s before. */
        private val started by lazy {
            // Moving the process start 1,000 ms into the past makes the reported boot time at
            // least 1,000, which bootTimesAreReported relies on.
            RapidBoot.mProcessTime.sysTime = System.currentTimeMillis() - 1_000
            LocalServer.serveDir(File("src/test/resources/run/server"))
            startHost().also {
                idleUntil { statistics().any { it.startsWith("52002/0016") } }
                // A copy is taken because events() later clears the live list.
                boot = statistics().toList()
            }
        }

        /**
         * The cast to the host's core exposes its events list, which is mutable.
         */
        private fun statistics() = (DartsApi.getDartsNullable(IBaseHiidoStatisticCore::class.java) as HostStatisticCore).events
    }

    /** Starts the host once for the class; returns the events its statistics core logged since. */
    private fun events(): MutableList<String> {
        // Reading the lazy property is what triggers the one-time start.
        started
        // Returns the live list after clearing it, so events logged after this call show up in the
        // returned reference.
        return statistics().apply { clear() }
    }

    private fun nav(biz: String, vararg subs: String) = LiveNavInfo().apply {
        this.biz = biz
        navs = subs.map { s -> SubLiveNavItem().apply { this.biz = s } }
    }

    /**
     * Sets every builder field to a distinct value so each one can be found in the logged keys.
     */
    private fun card(nav: LiveNavInfo, sub: SubLiveNavItem?, from: String = "LivingHomeFragment") =
        VHolderHiidoInfo.Builder(nav, sub, from, 101, 22).uid(7).sid(8).ssid(9).position(3).token("tk")
            .contentType(6).contentId(55).moduleStyle("st").isBrightLabel(1).isVideoPlaying(1).title("a b")
            .moduleIndex(2).imgID(4).tinyVideoID("tv").flag(HomeItemInfo.FLAG_CLICK_GUIDE).isBigcard(true).entrySidType("2").recexp("rx")
            .create()

    @Test
    fun cardSendersLogTheirKeys() {
        val events = events()
        val nav = nav("index", "rec")
        val info = card(nav, nav.navs[0])
        VHolderHiidoReportUtil.sendVHolderExposure(info)
        // A list produces one event whose key2 joins the cards' entries, each ending with '#'; the
        // FollowLiveFragment card contributes a shorter entry.
        VHolderHiidoReportUtil.sendVHolderExposure(listOf(info, card(nav, nav.navs[0], "FollowLiveFragment")))
        VHolderHiidoReportUtil.sendVHolderClick(info)
        VHolderHiidoReportUtil.sendRankingListExposure(info)
        VHolderHiidoReportUtil.sendVideoPlayingExposure(info)
        VHolderHiidoReportUtil.sendSlipViewHolderExposure(info)
        VHolderHiidoReportUtil.sendStatisticForTitle(info)
        VHolderHiidoReportUtil.sendUninterestedClick(info)
        VHolderHiidoReportUtil.sendUninterestedContainerLongClick(info)
        VHolderHiidoReportUtil.sendUserRankAvatarClick(info)
        VHolderHiidoReportUtil.sendUserRankFollowClick(info)
        // key1 is the page id from getPageId (index plus rec), key3 and key4 are the builder's 101
        // and 22, and the title "a b" is logged URL-encoded as a%20b.
        assertEquals(listOf(
            "50001/0002 {key1=index_rec, key2=7_8_3_tk_st_1_4_tv_55_6_1_rx#, key3=101, key4=22, key5=2, key6=55}",
            "50001/0002 {key1=index_rec, key2=7_8_3_tk_st_1_4_tv_55_6_1_rx#7_8_3_tk_st_1_1#, key3=101, key4=22, key5=2, key6=55}",
            "50002/0001 {key1=index_rec, key2=101, key3=22, key4=55, key5=3, key6=, key7=8, key8=7, key9=tk, key10=st, " +
                "key11=9, key13=6, key14=1, key15=1, key16=4, key17=tv, is_show_smt=1, is_bcard_mde=1, entry_sid_type=2}",
            "50002/0007 {key1=55, key2=index_rec, key3=22}",
            "50001/0008 {key1=index_rec, key2=7_8_3}",
            "50002/0008 {key1=3, key2=7, key3=index_rec}",
            "50002/0002 {key1=index_rec, key2=101, key3=22, key4=a%20b}",
            "50002/0010 {key1=index_rec, key2=7, key3=3}",
            "50002/0009 {key1=index_rec, key2=7, key3=3}",
            "50002/0004 {key1=index_rec, key2=101, key3=22}",
            "50002/0005 {key1=index_rec, key2=101, key3=22}"), events)
        // The generic exposures also go to the server stand-in, one per call.
        idleUntil { LocalServer.requests.count { it.params["moduleId"] == "22" && it.params["pageId"] == "index_rec" } == 2 }
    }

    @Test
    fun discoverClickIsRemappedAndAbnormalCardsGetDefaults() {
        val events = events()
        val discover = nav("discover")
        // A click on the discover nav logs the usual click event and also a separate discover
        // event.
        VHolderHiidoReportUtil.sendVHolderClick(card(discover, null))
        // abnormalHiido set to 1 makes the card report as index, module 1005/8, with default keys,
        // as the comment below describes.
        VHolderHiidoReportUtil.sendVHolderClick(VHolderHiidoInfo.Builder(discover, null, null, 101, 22).abnormalHiido(1).create())
        assertEquals(3, events.size)
        assertTrue(events[0].startsWith("50002/0001 {key1=discover, key2=101, key3=22,"))
        assertEquals("50014/0004 {key1=22, key2=3, key3=8, key4=7, key5=9, key7=55}", events[1])
        // An abnormal card counts as the index page with module 1005/8, so no discover event.
        assertEquals("50002/0001 {key1=index, key2=1005, key3=8, key4=0, key5=0, key6=, key7=, key8=, key9=, key10=, " +
            "key11=, key13=0, key14=0, key15=0, key16=0, key17=0, is_show_smt=0, is_bcard_mde=0, entry_sid_type=1}", events[2])
    }

    @Test
    fun pageSendersLogTheirEvents() {
        val events = events()
        // The upload path is served with an empty JSON body, and the recorded requests are cleared
        // so only this test's are counted.
        LocalServer.serve("/upload/send", "{}")
        LocalServer.requests.clear()
        val nav = nav("index", "rec")
        val sub = nav.navs[0]
        val helper = HiidoReportHelper.INSTANCE
        val row = DoubleItemInfo().apply {
            first = HomeItemInfo().apply { moduleId = 31; uid = 1 }
            second = HomeItemInfo().apply { moduleId = 31; uid = 2 }
        }
        // hdid matches what the SDK returns for the started host, and it is not empty.
        assertEquals(HiidoSDK.instance().getHdid(started), helper.hdid)
        assertTrue(helper.hdid.isNotEmpty())
        helper.sendStatisticForModule(nav, sub, 3, 4, "0003")
        // With a null sub-nav nothing is logged: only one 50002/0003 event appears below.
        helper.sendStatisticForModule(nav, null, 3, 4, "0003")
        helper.pullDropModule()
        helper.clickDropLogo()
        helper.exposureDropLogo()
        // Passing true adds a 50011/0001 event before 50011/0002; false logs only the 0002 event.
        helper.sendStaticsForScroll("p", true, 2)
        helper.sendStaticsForScroll(nav, sub, false, 5)
        // A row exposure logs one event per item (uids 1 and 2); the list and pager exposures log
        // one joined event each.
        helper.sendStatisticForRowExposure(row, nav, sub, "ct")
        helper.sendStatisticForRowListExposure(listOf(row), nav, sub, "ct")
        IHomePageDartsApi.getCore(IHomeCore::class.java).addStaticPosition("pager", row)
        helper.sendStatisticForPagerExposure("pager", nav, sub, "ct")
        // Sending the pager exposure empties the positions stored for "pager".
        assertTrue(IHomePageDartsApi.getCore(IHomeCore::class.java).getStaticAllPostion("pager").isEmpty())
        // The label statistic takes its label and from from the label nav info held by the live
        // core.
        IHomePageDartsApi.getCore(IHomepageLiveCore::class.java).labelNavInfo = LabelNavInfo().apply { label = "a b"; from = "f" }
        HiidoReportHelper.sendStatisticForLabel(5, 0, 6)
        helper.sendSubNavClickEvent(nav, "ct")
        helper.sendLoadPageClick(listOf(nav), 0)
        helper.sendSplashIgnore("s1")
        helper.sendSplashClick("s2")
        helper.sendNewLiveTipsExposure(1, 2, 3)
        helper.sendNewLiveTipsClick(1, 2, 3)
        HiidoReportHelper.sendNavShowEvent("n")
        HiidoReportHelper.sendShoppingProtocolEventStatistic("u")
        HiidoReportHelper.sendDiscoverTabClickEvent(2)
        // Two tab clicks produce a single 50003/0009 event in the list below.
        HiidoReportHelper.sendDiscoverTabClickEvent(3)
        HiidoReportHelper.sendInfoFlowLoginBtnClickEvent()
        HiidoReportHelper.sendLoginCloseClickEvent()
        HiidoReport.internalReport("e1", "i1", "a", "b")
        HiidoReport.internalReport("e2", "i2", Property().apply { putString("k", "v") })
        HttpStatistic.sendStatisticForRowExposure(nav, sub)
        HttpStatistic.sendStatisticForRowListExposure(listOf(row, row), nav, sub)
        YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(ChannelState.Entering_Channel))
        YYStore.INSTANCE.dispatch(YYState_ChannelStateAction(ChannelState.In_Channel))

        val rowKeys = "key3=0, key4=31, key5=, key6=0}"
        // events[13] carries a number that differs from run to run, so it is matched by a regex
        // and then reused as itself in the exact list.
        assertTrue(events[13], events[13].matches(Regex("50001/index \\{key1=, key2=\\d+}")))
        assertEquals(listOf(
            "50002/0003 {key1=index_rec, key2=3, key3=4}",
            "50017/0002 {}", "50017/0003 {}", "50017/0001 {}",
            "50011/0001 {key1=p}", "50011/0002 {key1=p, key2=2}", "50011/0002 {key1=index_rec, key2=5}",
            "50001/0002 {key1=index_rec, key2=1__0___0_0_0___0_#, $rowKeys",
            "50001/0002 {key1=index_rec, key2=2__0___0_0_0___0_#, $rowKeys",
            "50001/0002 {key1=index_rec, key2=1__0___0_0_0___0_#2__0___0_0_0___0_#, $rowKeys",
            "50001/0002 {key1=index_rec, key2=1__0___0_0_0___0_#2__0___0_0_0___0_#, $rowKeys",
            "52201/0002 {key1=a%20b, key2=f, key3=5, key4=, key5=6}",
            "50006/index {key1=ct}", events[13], "50004/index {}", "1303/s1 {}", "1302/s2 {}",
            "50010/0004 {key1=1, key2=2, key3=3}", "50010/0005 {key1=1, key2=2, key3=3}",
            "50026/n {}", "53401/0050 {key1=u}", "50003/0009 {}", "55029/0001 {}", "55029/0002 {}",
            "e1/i1 {key1=a, key2=b}", "e2/i2 {k=v}"), events)
        // Row exposures and the channel entry reach the server stand-in.
        idleUntil { LocalServer.requests.size >= 7 }
        // After the seventh request arrives, a further 300 ms wait lets any extra request show up
        // before the count is compared.
        idleFor(300)
        // The requests are sorted, so the comparison does not depend on the order they were sent
        // in.
        assertEquals(listOf("1//", "2/31/index_rec", "2/31/index_rec", "2/31/index_rec", "2/31/index_rec", "2/31/index_rec",
            "2/all/index_rec"),
            LocalServer.requests.filter { it.path == "/upload/send" && it.params["productId"] == "171" }
                .map { "${it.params["stepType"]}/${it.params["moduleId"]}/${it.params["pageId"]}" }.sorted())
    }

    @Test
    fun pageIdJoinsTheSubNavUnlessIdx() {
        val events = events()
        val nav = nav("index", "idx", "rec")
        // getPageId gives "" for no nav, the nav's biz when the sub-nav is null or idx, and
        // biz_sub otherwise.
        assertEquals("", HiidoReportHelper.getPageId(null, null))
        assertEquals("index", HiidoReportHelper.getPageId(nav, null))
        assertEquals("index", HiidoReportHelper.getPageId(nav, nav.navs[0]))
        assertEquals("index_rec", HiidoReportHelper.getPageId(nav, nav.navs[1]))
        // The loading page click takes the sub-nav the live core holds as selected, if there is one.
        val live = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
        // Worked trace: the sub-navs are idx at 0 and rec at 1, so index 1 gives index_rec, while
        // index 2 matches none and falls back to index.
        live.setSubNavSelected("index", 1)
        HiidoReportHelper.INSTANCE.sendLoadPageClick(listOf(nav), 0)
        live.setSubNavSelected("index", 2)
        HiidoReportHelper.INSTANCE.sendLoadPageClick(listOf(nav), 0)
        assertEquals(listOf("50004/index_rec {}", "50004/index {}"), events.filter { it.startsWith("50004/") })
    }

    @Test
    fun bootTimesAreReported() {
        started
        // single() requires exactly one boot event up to that point; key3 holds the measured time.
        val report = Regex("52002/0016 \\{key1=1, key2=2, key3=(\\d+), key4=}").matchEntire(boot.single { it.startsWith("52002/0016") })!!
        // The lower bound follows from the process start being moved 1 s back; times of 20,000 and
        // above are never logged, as the next test shows.
        assertTrue(report.value, report.groupValues[1].toInt() in 1_000 until 20_000)
    }

    @Test
    fun bootTimesOf20sAndMoreGoToPerfOnly() {
        val events = events()
        // The perf records are cleared so only the three reports below are counted.
        val records = PerfSDK.instance().records.apply { clear() }
        StartupMonitorImpl.INSTANCE.reportBootTime(StartStone.BOOT_ADVERTISE, 19_999)
        // 20,000 is not logged as an event and goes to perf only; 19,999 is still logged.
        StartupMonitorImpl.INSTANCE.reportBootTime(StartStone.BOOT_ADVERTISE_TO_HOME, 20_000)
        StartupMonitorImpl.INSTANCE.reportBootTime(StartStone.BOOT_ADVERTISE, 1_000)
        assertEquals(listOf("52002/0016 {key1=2, key2=2, key3=19999, key4=}"), events)
        // A stone already reported counts as an abnormal boot.
        assertEquals(listOf("50038/boot_too_slow/20000", "50038/BootNormal/1500"), records)
    }
}
