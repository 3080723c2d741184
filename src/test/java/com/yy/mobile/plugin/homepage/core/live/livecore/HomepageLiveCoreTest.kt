package com.yy.mobile.plugin.homepage.core.live.livecore

import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livedata.LineData
import com.yy.mobile.RxBus
import com.yy.mobile.ad.AdPosMonitorCoreImpl
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onDropdownConfigParse_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestHomePage_EventArgs
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestMorePage_EventArgs
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

/**
 * D1, D2, D4, D5, D8 through the live core as the start registers it, with the run's JSON served
 * (src/test/resources/run/server): the host stand-in requests the nav list and the first page of
 * its selected tab, as the home screen does.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageLiveCoreTest {
    private val pageId = "indexidxidx"

    private fun start(): IHomepageLiveCore {
        LocalServer.serveDir(File("src/test/resources/run/server"))
        startHost()
        return IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
    }

    @Test
    fun d1HomePageRowsFromTheStart() {
        val pages = RxBus.getDefault().register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java).test()
        val core = start()
        idleUntil { pages.valueCount() > 0 }
        val page = pages.values()[0]
        assertEquals(pageId, page.pageId)
        assertEquals(listOf("2034:1", "1001:2", "108:2", "1011:3", "108:3", "101:4", "2010:4", "108:4", "1004:6", "108:6",
            "2032:7", "5007:8", "101:5", "10000:5", "108:5", "1118:51", "108:51", "1005:5", "1004:5", "1005:5"), page.data.types())
        assertEquals(1, page.hasPageable)
        assertEquals(page.data, core.getPageData(pageId))
        assertEquals(listOf(5), core.getPageableIds(pageId))
        val ads = (IHomePageDartsApi.getCore(IAdPosMonitorCore::class.java) as AdPosMonitorCoreImpl).reports
        assertEquals(listOf("ad-b1 mobile-bigpic", "ad-col mobile-tbanner", "ad-list mobile-tbanner", "ad-live mobile-liveroom"),
            ads.map { "${it.uniqueId} ${it.href}" })
    }

    @Test
    fun d2MorePageWithoutShownRowsAndDropDownConfig() {
        val pages = RxBus.getDefault().register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java).test()
        val drops = RxBus.getDefault().register(ILiveCoreClient_onDropdownConfigParse_EventArgs::class.java).test()
        val more = RxBus.getDefault().register(ILiveCoreClient_onRequestMorePage_EventArgs::class.java).test()
        val core = start()
        idleUntil { pages.valueCount() > 0 && drops.valueCount() > 0 }
        assertEquals("Pull for more", drops.values()[0].info.name)
        assertEquals(drops.values()[0].info, core.getDropInfo(pageId))

        val nav = core.getLiveNavInfoByBiz("index")
        core.requestMorePage(nav, nav.navs[0], 5, 0, 6, pageId)
        idleUntil { more.valueCount() > 0 }
        val next = more.values()[0]
        assertEquals(2, next.page)
        assertEquals(0, next.isLast)
        // 505 was shown on page 1, 506 (left unpaired there in big-card mode) comes first, 512 is
        // left unpaired now; the slip module 52 that did not fit page 1 goes in at its sort.
        assertEquals(listOf("1005:5", "108:52", "1118:52", "108:52", "1005:5"), next.data.types())
        assertEquals(listOf(6L, 7L, 21L, 8L, 10L), next.data.uids())
        assertEquals("/mobyy/module/index/idx/5", LocalServer.requests.last().path)
        assertEquals("2", LocalServer.requests.last().params["page"])
    }
}
