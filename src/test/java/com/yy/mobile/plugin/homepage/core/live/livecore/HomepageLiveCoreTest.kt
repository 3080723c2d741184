/*
 * Exercises the home live core end to end under Robolectric. start() points the local server at
 * the run's JSON directory, starts the host, and waits until drop-down info for the hot page id is
 * cached, which arrives with the first page. Each test listens for one RxBus event type through an
 * RxJava test observer. It then compares the posted args with the core's cached data, the requests
 * the local server recorded, the ad and statistics reports, and the host's RecyclerView. Rows are
 * compared as moduleType:id strings and item uids, so row order, pairing and de-duplication are
 * all checked.
 */
package com.yy.mobile.plugin.homepage.core.live.livecore

import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvato.core.LivingCoreConstant
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livedata.LineData
import com.garvato.core.live.livenav.LiveNavRowData
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.host.HostStatisticCore
import com.yy.mobile.RxBus
import com.yy.mobile.ad.AdPosMonitorCoreImpl
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.ui.home.widget.navSpread.CustomTopTabUtil
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onChangeSubNavName_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onDropdownConfigParse_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestHomePage_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestLabelPage_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestMorePage_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestSubNavHomePage_EventArgs
import com.yy.mobile.testing.hostController
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.liveList
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Rows as "moduleType:id". */
fun List<LineData>.types() = map { "${it.moduleType}:${it.id}" }

/** The uids of the items the rows show, row by row. */
fun List<LineData>.uids(): List<Long> = flatMap { row ->
    when (val d = row.data) {
        is DoubleItemInfo -> listOf(d.first.uid, d.second.uid)
        is List<*> -> d.filterIsInstance<HomeItemInfo>().map { it.uid }
        else -> emptyList()
    }
}

/** The descriptions on the cards of the list's row [position]. */
fun RecyclerView.descs(position: Int) = (findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).let { row ->
    (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.hp_card_desc).text.toString() }
}

/**
 * The live data, the requests and the nav data (and the home start-up reports) through the live core as the start registers it, with the run's JSON served
 * (src/test/resources/run/server): the host stand-in requests the nav list and the first page of
 * its selected tab, as the home screen does.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageLiveCoreTest {
    /**
     * Page id of the hot tab's first page; getPageData, getPageableIds and getDropInfo are all
     * looked up by it.
     */
    private val pageId = "indexidxidx"

    /** The start with the run's JSON served; returns once the host's first page is in. */
    private fun start(): IHomepageLiveCore {
        LocalServer.serveDir(File("src/test/resources/run/server"))
        startHost()
        val core = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
        // The drop-down info is parsed from the same first-page answer, so once it is cached the
        // page itself is in.
        idleUntil { core.getDropInfo(pageId) != null }
        return core
    }

    @Test
    fun d1HomePageRowsFromTheStart() {
        // Registered before start() so the first-page event, which is posted during the start, is
        // captured.
        val pages = RxBus.getDefault().register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java).test()
        val core = start()
        val page = pages.values()[0]
        assertEquals(pageId, page.pageId)
        // Every row is listed in order, repeated module ids included (module 5 spans several
        // rows), so any change in branch order, pairing or de-duplication fails here.
        assertEquals(listOf("2034:1", "1001:2", "108:2", "1011:3", "108:3", "101:4", "2010:4", "108:4", "1004:6", "108:6",
            "2032:7", "5007:8", "101:5", "10000:5", "108:5", "1118:51", "108:51", "1005:5", "1004:5", "1005:5"), page.data.types())
        // hasPageable is 1 because module 5 is pageable, which getPageableIds confirms two lines
        // below.
        assertEquals(1, page.hasPageable)
        // The rows posted to listeners and the rows cached by the core must be equal, so later
        // readers of the cache see what the event carried.
        assertEquals(page.data, core.getPageData(pageId))
        assertEquals(listOf(5), core.getPageableIds(pageId))
        // The cast to the implementation exposes its reports list, which holds the ad positions
        // reported while the page was parsed.
        val ads = (IHomePageDartsApi.getCore(IAdPosMonitorCore::class.java) as AdPosMonitorCoreImpl).reports
        assertEquals(listOf("ad-b1 mobile-bigpic", "ad-col mobile-tbanner", "ad-list mobile-tbanner", "ad-live mobile-liveroom"),
            ads.map { "${it.uniqueId} ${it.href}" })
        // The boot page's request (through the welkin's preload) and its answer went to the start-up reports
        val events = (DartsApi.getDartsNullable(IBaseHiidoStatisticCore::class.java) as HostStatisticCore).events
        // The events list is the failure message, so a miss shows everything that was logged.
        assertTrue(events.toString(), "52002/0039 {prod_type=welkin}" in events)
        // key2 holds a number that differs from run to run, so only its digits are matched.
        assertTrue(events.toString(), events.any { it.matches(Regex("52002/0017 \\{key1=0, key2=\\d+, page_load_src=welkin}")) })
    }

    /** The host's list scrolled down to its end asks for page 2 and shows its live rows after page 1's. */
    @Test
    @Config(qualifiers = "h360dp")
    fun d2MorePageAtTheListsEndWithoutShownRowsAndDropDownConfig() {
        // Both observers are registered before the start because the drop-down config and the
        // more-page events can come from the start's own flow.
        val drops = RxBus.getDefault().register(ILiveCoreClient_onDropdownConfigParse_EventArgs::class.java).test()
        val more = RxBus.getDefault().register(ILiveCoreClient_onRequestMorePage_EventArgs::class.java).test()
        val core = start()
        // The drop-down event may be posted after start() returns, so it is waited for on its own.
        idleUntil { drops.valueCount() > 0 }
        assertEquals("Pull for more", drops.values()[0].info.name)
        // The posted info and the info the core holds for the page must be equal.
        assertEquals(drops.values()[0].info, core.getDropInfo(pageId))

        val list = hostController.get().liveList()
        // Scrolling is attempted only once row 0 is bound and the list has content.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // With the h360dp qualifier the screen is short, so a 10,000 px scroll reaches the list's
        // end and triggers the next-page request.
        list.scrollBy(0, 10_000)
        idleUntil { more.valueCount() > 0 }
        val next = more.values()[0]
        // Page 2 is the first request after the home page's own page 1.
        assertEquals(2, next.page)
        assertEquals(0, next.isLast)
        // 505 was shown on page 1, 506 (left unpaired there in big-card mode) comes first, 512 is
        // left unpaired now; the slip module 52 that did not fit page 1 goes in at its sort.
        assertEquals(listOf("1005:5", "108:52", "1118:52", "108:52", "1005:5"), next.data.types())
        // Worked trace: the first 1005 row pairs 6 and 7; the 108 rows carry no items; 1118:52
        // holds 21; the last 1005 row pairs 8 and 10. That gives 6, 7, 21, 8, 10.
        assertEquals(listOf(6L, 7L, 21L, 8L, 10L), next.data.uids())
        // The last request to module 5's path is the one that fetched page 2; its query shows what
        // the core sent.
        val request = LocalServer.requests.last { it.path == "/mobyy/module/index/idx/5" }
        // Big cards: the 5 items shown and the one held back; the module's place in page 1's rows, the items it showed.
        assertEquals(listOf("2", "6", "1", "20", "5"), listOf("page", "exposured", "cardLive", "recomid", "listMargin").map { request.params[it] })
        list.scrollToPosition(3)
        idleUntil { list.findViewHolderForAdapterPosition(3) != null }
        // Once position 3 is bound, its cards show the 8-and-10 pair from page 2, which proves the
        // more-page rows reached the adapter.
        assertEquals(listOf("eight", "ten"), list.descs(3))
    }

    @Test
    fun d4LabelPagesInRowsOfTwoWithoutRepeats() {
        val core = start()
        val labels = RxBus.getDefault().register(ILiveCoreClient_onRequestLabelPage_EventArgs::class.java).test()
        // Each item's id is its uid with a 0 appended, so uid 3 gets id 30 and ids never equal
        // uids.
        val item = { uid: Int -> """{"id": ${uid}0, "uid": $uid, "type": 1, "img": "http://img.example/$uid.png"}""" }
        // Page 1 is pageable with four items, which makes two rows of two.
        LocalServer.serve("/mobyy/tag/music/1", """{"code": 0, "data": {"type": 1118, "pageable": 1,
            "data": [${item(1)}, ${item(2)}, ${item(3)}, ${item(4)}]}}""")
        // Page 2 repeats uid 3 and marks itself last; the repeat is dropped and 5 and 6 share one
        // row.
        LocalServer.serve("/mobyy/tag/music/2", """{"code": 0, "data": {"type": 1118, "isLastPage": 1,
            "data": [${item(3)}, ${item(5)}, ${item(6)}]}}""")
        val tag = LivingCoreConstant.FRAGMENT_TAG_LABEL
        core.requestLabelPage("music", 1, 9, tag)
        idleUntil { labels.valueCount() == 1 }
        // The second page is requested only after the first answer is in, so de-duplication has
        // page 1's items to check against.
        core.requestLabelPage("music", 2, 9, tag)
        idleUntil { labels.valueCount() == 2 }
        val (first, second) = labels.values()
        assertEquals(listOf("1005:9", "1005:9"), first.data.types())
        assertEquals(listOf(1L, 2L, 3L, 4L), first.data.uids())
        // isLast mirrors the answer's isLastPage: absent on page 1, 1 on page 2.
        assertEquals(0, first.isLast)
        assertEquals(listOf(5L, 6L), second.data.uids())
        assertEquals(1, second.isLast)
        // The module cache for the tag and module 9 accumulates both pages without the repeat.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), core.getModuleData(tag, 9).liveData.map { it.uid })
    }

    @Test
    fun d5NearPageRequestWithCommonAndLocationParams() {
        val core = start()
        val names = RxBus.getDefault().register(ILiveCoreClient_onChangeSubNavName_EventArgs::class.java).test()
        val pages = RxBus.getDefault().register(ILiveCoreClient_onRequestSubNavHomePage_EventArgs::class.java).test()
        // The near nav comes from the nav list loaded at start; its navs[1] is the city sub-nav,
        // as d8 asserts.
        val near = core.getLiveNavInfoByBiz("near")
        core.setNearInfoChooseLoc("Guangzhou", "23.1,113.3", "nearcityidx")
        // Read without idling, so choosing a location posts the city name change before
        // setNearInfoChooseLoc returns.
        assertEquals("Guangzhou", names.values()[0].city)
        // A login with uid 77 gives the request a known last signed-in uid to send.
        RxBus.getDefault().post(IAuthClient_onLoginSucceed_EventArgs(77))
        core.requestSubNavHomePage(near, near.navs[1], "nearcityidx", 1)
        idleUntil { pages.valueCount() > 0 }

        val request = LocalServer.requests.last { it.path == "/mobyy/nav/near/city" }
        assertEquals("Guangzhou", request.params["city"])
        assertEquals("23.1,113.3", request.params["coordinates"])
        // The common parameters are checked by key only; their values depend on the device and the
        // build.
        assertTrue(request.params.keys.containsAll(listOf("y12", "osVersion", "yyVersion", "ispType", "netType", "y11", "channel",
            "uid", "y0", "sdkVersion", "y1", "hdid", "appid", "yv")))
        // y12 is sent Base64-encoded without line wraps, so it is decoded before it is compared.
        assertEquals("android", String(Base64.decode(request.params["y12"], Base64.NO_WRAP)))
        assertEquals("signed out, the last signed-in uid", "77", request.params["uid"])
        assertFalse("only the hot tab asks for big cards", request.params.containsKey("cardLive"))
        // Nothing is served there: the page comes with no rows.
        assertEquals(1, pages.values()[0].index)
        assertTrue(pages.values()[0].data.isEmpty())
    }

    @Test
    fun d8NavListWithoutTheFollowTabAndAnotherNavsPage() {
        // LiveNavRowData is posted on the bus as an event type of its own.
        val navs = RxBus.getDefault().register(LiveNavRowData::class.java).test()
        val core = start()
        idleUntil { navs.valueCount() > 0 }
        assertTrue(core.navState)
        // The core's nav list leaves out the subscribe tab that the posted row data still carries,
        // and the default tab list matches the core's list.
        assertEquals(listOf("index", "near"), core.navList.map { it.biz })
        assertEquals(listOf("index", "subscribe", "near"), navs.values()[0].data.map { it.biz })
        assertEquals(listOf("index", "near"), CustomTopTabUtil.getDefaultNavInfo().map { it.biz })
        assertEquals(1, core.navExtendInfo.slideHide)
        assertEquals("city", core.getLiveNavInfoByBiz("near").navs[1].biz)

        // Another nav selected: the list shows its page's live rows.
        val list = hostController.get().liveList()
        hostController.get().selectNav("near")
        // Selecting a nav loads that nav's page asynchronously, so the test waits until row 0
        // shows the expected card texts.
        idleUntil { list.findViewHolderForAdapterPosition(0)?.let { list.descs(0) } == listOf("near one", "near two") }
        // Both near items share a single row, so the adapter holds one item.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
