/*
 * Checks the live-data rules against the live core the start registers. parse() runs
 * DataParser.parseData synchronously with a hot-tab nav and an idx sub-nav. parseMore() runs
 * parseMoreData and polls until a result or an error comes back. Both deliver into a Result
 * listener. The core's per-page caches (pageable ids, pet info, module data) are filled by the
 * same parse, so assertions read the rows and the core side by side. Rows are compared through the
 * moduleType:id and uid helpers from the live-core test, and the URL, type and nav-parcel rules
 * are checked directly.
 */
package com.yy.mobile.plugin.homepage.core.live.livecore

import android.os.Parcel
import com.garvato.core.EnvUriSetting
import com.garvato.core.LivingCoreConstant
import com.garvato.core.UrlSettings
import com.garvato.core.live.livedata.BigcardItemInfo
import com.garvato.core.live.livedata.DataParser
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.DropdownConfigInfo
import com.garvato.core.live.livedata.IDataParseListener
import com.garvato.core.live.livedata.LineData
import com.garvato.core.live.livenav.LabelNavInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.LiveNavRowData
import com.garvato.core.live.livenav.NavExtendInfo
import com.garvato.core.live.livenav.NavSpreadInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.yy.mobile.ad.AdPosMonitorCoreImpl
import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The rules of the live data (DataParser and the list infos, with the live core as the start
 * registers it: each module type's branch, de-duplication, sort insertion, big-card mode, empty and
 * malformed pages), of the requests (URLs, types) and of the nav data.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataRulesTest {

    /**
     * Records the listener's callbacks: rows and flag from a successful parse, error from a failed
     * one.
     */
    class Result : IDataParseListener {
        var rows: List<LineData>? = null
        /**
         * -9 is a value the parser never reports as hasPageable, so it shows whether onParseResult
         * ran at all.
         */
        var flag = -9
        /**
         * 0 means onParseError was not called; the codes checked in emptyOrMalformedPages are
         * nonzero.
         */
        var error = 0
        override fun onParseResult(lineData: List<LineData>, hasPageable: Int) { rows = lineData; flag = hasPageable }
        override fun onParseError(code: Int, hasPageable: Int) { error = code }
    }

    /**
     * A getter rather than a stored field, so every call goes through DataParser.getInstance().
     */
    private val parser get() = DataParser.getInstance()
    /**
     * The same first-page JSON the local server hands to the host, read once for each test
     * instance.
     */
    private val homePage = File("src/test/resources/run/server/mobyy/nav/index/idx.json").readText()

    private fun start(): IHomepageLiveCore {
        startHost()
        return IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
    }

    private fun parse(json: String, pageId: String): Result {
        val result = Result()
        val nav = LiveNavInfo().apply { biz = "index"; selected = 1 }
        // The nav is index with selected set to 1 and the sub-nav is idx with serv 1; the pageId
        // argument alone decides which page's caches receive the result.
        parser.parseData(json, result, pageId, nav, SubLiveNavItem().apply { biz = "idx"; serv = 1 })
        return result
    }

    private fun parseMore(json: String, moduleId: Int, pageId: String): Result {
        val result = Result()
        parser.parseMoreData(json, result, false, moduleId, pageId)
        // parseMoreData answers asynchronously, so the method polls until either callback has
        // filled its field.
        idleUntil { result.rows != null || result.error != 0 }
        return result
    }

    @Test
    fun eachModuleTypeHasItsRows() {
        val core = start()
        val result = parse(javaClass.getResource("/livecore/modules.json")!!.readText(), "modules")
        assertEquals(listOf("1006:10", "108:10", "2021:11", "108:11", "101:12", "1009:12", "108:12", "1010:13", "1010:13",
            "108:13", "101:14", "2004:14", "1007:15", "108:15", "104:16", "1008:16", "105:17", "1110:17", "108:17", "1115:18",
            "101:19", "1003:19", "108:19", "2014:20", "108:20", "2028:21", "108:21", "-20251:22", "2025:23", "-999:24", "998:25",
            "1210:26", "1211:27", "1212:28", "3032:29", "1005:29", "108:29", "3033:30"), result.rows!!.types())
        // flag is 1 because the page has pageable modules, here 16 and 23.
        assertEquals(1, result.flag)
        assertEquals(listOf(16, 23), core.getPageableIds("modules"))
        // Row 5 (1009:12) holds a list of two items rather than a pair.
        assertEquals(2, (result.rows!![5].data as List<*>).size)
        // Row 34 (3032:29) pairs two items whose view type is set to -3032.
        assertEquals(listOf(-3032, -3032), (result.rows!![34].data as DoubleItemInfo).let { listOf(it.first.multiLineViewType, it.second.multiLineViewType) })
        // Row 28 (2025:23) pairs its item with a second whose id is -1.
        assertEquals(-1, (result.rows!![28].data as DoubleItemInfo).second.id)
        // Pet info is cached for the page, and only module 20 supplies it.
        assertEquals(listOf(20), core.getPetInfo("modules").map { it.id })
        val ads = (IHomePageDartsApi.getCore(IAdPosMonitorCore::class.java) as AdPosMonitorCoreImpl).reports
        // The ad reports follow the row order of modules 1006, 2021 and 1003 (rows 0, 2 and 21).
        assertEquals(listOf("ad-1006 mobile-bigpic", "ad-2021 mobile-tbanner", "ad-1003 mobile-topic"), ads.map { "${it.uniqueId} ${it.href}" })
    }

    @Test
    fun bigCardModeOnTheHotTabOnly() {
        start()
        // The same JSON is parsed under the hot page id and under another id; only the page id
        // differs.
        val hot = parse(homePage, "indexidxidx").rows!!.filter { it.id == 5 }
        val other = parse(homePage, "otheridxidx").rows!!.filter { it.id == 5 }
        // Worked trace on the hot page: item 1 goes into a 10000 big-card row, items 2 to 5 pair
        // up around the 1004 row, and item 6 is held back, so the uids read 2, 3, 4, 5.
        assertEquals(listOf("101:5", "10000:5", "108:5", "1005:5", "1004:5", "1005:5"), hot.types())
        assertEquals(1L, (hot[1].data as BigcardItemInfo).itemInfo!!.uid)
        assertEquals("the unpaired item waits for the next page", listOf(2L, 3L, 4L, 5L), hot.uids())
        // On other pages there is no big card: items 1 to 6 fill three 1005 rows.
        assertEquals(listOf("101:5", "1005:5", "1004:5", "1005:5", "1005:5"), other.types())
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), other.uids())
    }

    @Test
    fun deDuplicationInModulesAndAcrossPages() {
        start()
        val rows = parse(homePage, "otheridxidx").rows!!
        // Module 51 nested in a list drops uid 2, which the list already shows, and keeps only 11.
        assertEquals("the nested module drops what its list shows", listOf(11L), rows.filter { it.id == 51 }.uids())
        // String.replace changes every occurrence of the "sort": 3 text, and with noDulication set
        // there module 51 keeps uid 2.
        val kept = parse(homePage.replace("\"sort\": 3,", "\"sort\": 3, \"noDulication\": 1,"), "otheridxidx").rows!!
        assertEquals(listOf(11L, 2L), kept.filter { it.id == 51 }.uids())

        // A next page of items shown already, and one of a type that is not legal, has no rows.
        val more = parseMore("""{"code": 0, "data": {"type": 1005, "isLastPage": 1, "data": [
            {"id": 504, "uid": 4, "type": 1, "img": "http://img.example/4.png"}, {"id": 505, "uid": 5, "type": 1, "img": "http://img.example/5.png"},
            {"id": 600, "uid": 60, "type": 5}]}}""", 5, "otheridxidx")
        assertEquals(listOf<String>(), more.rows!!.types())
        // flag comes from isLastPage even though no rows are left.
        assertEquals(1, more.flag)
    }

    @Test
    fun modulesGoInAtTheirSort() {
        val core = start()
        // Each item's id equals its uid, so the rows can be traced by uid.
        val item = { uid: Int -> """{"id": $uid, "uid": $uid, "type": 1}""" }
        val rows = parse("""{"code": 0, "data": [{"type": 1005, "id": 60, "pageable": 1,
            "data": [${(1..8).joinToString { item(it) }}], "moduleTitles": [{"followId": 61, "name": "Next"}],
            "modules": [{"type": 1118, "id": 61, "sort": 2, "data": [${item(71)}, ${item(72)}]},
                        {"type": 1118, "id": 62, "sort": 4, "dataColor": "#ffffff", "data": [${item(73)}]}]}]}""", "sortsidxidx").rows!!
        // Without a head the sorts count from 0 (61 after row 1, 62 after row 3); a module with a
        // background goes in without margins; the title follows the rows of module 61.
        assertEquals(listOf("108:60", "1005:60", "108:61", "1118:61", "108:61", "101:60", "1005:60", "1005:60", "1118:62", "1005:60"),
            rows.types())
        // Worked trace: 1,2 | 71,72 (module 61) | 3,4 | 5,6 | 73 (module 62) | 7,8.
        assertEquals(listOf(1L, 2L, 71L, 72L, 3L, 4L, 5L, 6L, 73L, 7L, 8L), rows.uids())

        // A banner's divider dropped after the pageable module does not move where its next page goes.
        val banner = parse("""{"code": 0, "data": [{"type": 1005, "id": 80, "pageable": 1, "data": [${item(1)}, ${item(2)}]},
            {"type": 1004, "id": 81, "thumb": "t", "url": "u"}, {"type": 1001, "id": 82, "data": [{"id": 83, "pic": "p"}]}]}""", "bannersidxidx").rows!!
        // posInList must point just past module 80's last row, so a next page is inserted right
        // after it whatever happens to the banners below.
        assertEquals(banner.indexOfLast { it.id == 80 } + 1, core.getModuleData("bannersidxidx", 80).posInList)
    }

    @Test
    fun emptyOrMalformedPages() {
        start()
        // An empty body gives the null code; "{" fails as JSON and gives the general code; a
        // nonzero server code is passed through as the error.
        assertEquals(DataParser.LIVE_ERR_NULL_CODE, parse("", "p").error)
        assertEquals(DataParser.LIVE_ERR_CODE, parse("{", "p").error)
        assertEquals(5, parse("""{"code": 5, "message": "busy"}""", "p").error)
        // An empty data array is a success with no rows, not an error.
        assertEquals(listOf<String>(), parse("""{"code": 0, "data": []}""", "p").rows!!.types())
        assertEquals("a module without a type is left out", listOf("1004:2"),
            parse("""{"code": 0, "data": [{"id": 1, "data": []}, {"type": 1004, "id": 2}]}""", "p").rows!!.types())
        assertEquals("an element that is no module fails the page", DataParser.LIVE_ERR_CODE,
            parse("""{"code": 0, "data": [1, {"type": 1004, "id": 2}]}""", "p").error)
        assertEquals(DataParser.LIVE_ERR_NULL_CODE, parseMore("", 5, "p").error)
        assertEquals(3, parseMore("""{"code": 3}""", 5, "p").error)
        // parseDivisionData returns the rows directly, and null when there are none.
        assertEquals(listOf("1004:2"), parser.parseDivisionData("""{"code": 0, "data": [{"type": 1004, "id": 2}]}""").types())
        assertNull(parser.parseDivisionData("""{"code": 0, "data": []}"""))

        val drops = mutableListOf<String>()
        val nav = LiveNavInfo().apply { biz = "index" }
        // parseExtendInfo answers asynchronously; withIndex lets each pass wait for its own
        // callback before the next input is sent.
        for ((i, json) in listOf("""{"code": 1}""", """{"code": 0, "extendInfo": {}}""", homePage).withIndex()) {
            parser.parseExtendInfo(json, { pageId: String, code: Int, info: DropdownConfigInfo? -> drops.add("$pageId $code ${info?.name}") }, "p", nav, 2)
            idleUntil { drops.size > i }
        }
        // Both a failed code and an empty extendInfo report -1 with no info; the home page's JSON
        // reports 0 with its drop-down name.
        assertEquals(listOf("p -1 null", "p -1 null", "p 0 Pull for more"), drops)
    }
    /**
     * Builds a nav whose sub-navs carry only a biz, in the order given.
     */
    private fun nav(biz: String, vararg subs: String) = LiveNavInfo().apply {
        this.biz = biz
        navs = subs.map { SubLiveNavItem().apply { this.biz = it } }
    }

    @Test
    fun requestUrlsAndTypes() {
        // The test environment decides which hosts getServUrl builds on.
        UrlSettings.init(EnvUriSetting.Test)
        val url = { serv: Int -> LivingCoreConstant.getServUrl(nav("a"), SubLiveNavItem().apply { biz = "b"; this.serv = serv }) }
        assertEquals("http://idxtest.3g.platform.example/mobyy/nav/a/b", url(1))
        assertEquals("http://datatest.3g.platform.example/mobyy/nav/a/b", url(2))
        // serv 3 and 4 build the same URL, 5 builds the same URL as 2, and 6 and 7 use the follow
        // and discovery bases.
        assertEquals(url(3), url(4))
        assertEquals(UrlSettings.FOLLOW_HOST_URL + "/mobyy/nav/a/b", url(6))
        assertEquals(UrlSettings.NEW_DISCOVERY_URL + "/mobyy/nav/a/b", url(7))
        assertEquals(url(2), url(5))
        // A null nav gives an empty URL rather than a failure.
        assertEquals("", LivingCoreConstant.getServUrl(null, SubLiveNavItem()))
        // With a module id and a page, the path switches from nav to module and the page goes into
        // the query.
        assertEquals("http://datatest.3g.platform.example/mobyy/module/a/b/12?page=2",
            LivingCoreConstant.getServUrl(nav("a"), SubLiveNavItem().apply { biz = "b"; serv = 2 }, 12, 2))
        assertEquals("http://datatest.3g.platform.example/mobyy/tag/t/3", LivingCoreConstant.getLabelServUrl("t", 3))

        val sub = SubLiveNavItem().apply { biz = "idx" }
        // A near tab is one whose nav biz is near or discover, or whose sub-nav biz is near; a
        // null sub-nav under index is not one.
        assertTrue(LivingCoreConstant.isNearTab(nav("near", "idx"), sub))
        assertTrue(LivingCoreConstant.isNearTab(nav("discover"), sub))
        assertTrue(LivingCoreConstant.isNearTab(nav("index", "idx"), SubLiveNavItem().apply { biz = "near" }))
        assertFalse(LivingCoreConstant.isNearTab(nav("index", "idx"), sub))
        assertFalse(LivingCoreConstant.isNearTab(nav("index"), null))
        // Scanning 0 to 3000 lists every legal type and every live type in that range, so adding
        // or removing one fails the test.
        assertEquals(listOf(1, 2, 3, 4, 6, 8, 9, 21, 2028), (0..3000).filter { LivingCoreConstant.isLegalType(it) })
        assertEquals(listOf(1, 4, 8), (0..3000).filter { LivingCoreConstant.isLiveType(it) })
    }

    @Test
    fun navDataRules() {
        val row = LiveNavRowData(0, "ok", listOf(nav("index", "idx"), nav("subscribe")), NavExtendInfo(1))
        // The deprecated getData throws; getFilterData is the accessor that leaves out the
        // subscribe tab.
        assertThrows(RuntimeException::class.java) { @Suppress("DEPRECATION") row.getData() }
        assertEquals(listOf("index"), row.getFilterData().map { it.biz })
        val parcel = Parcel.obtain()
        row.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = LiveNavRowData.createFromParcel(parcel)
        // A parcel round trip keeps the whole nav list, subscribe included, plus the message, the
        // sub-navs and the extend info.
        assertEquals(listOf("index", "subscribe"), back.data.map { it.biz })
        assertEquals(listOf("ok", "idx", 1), listOf(back.message, back.data[0].navs[0].biz, back.extendInfo.slideHide))

        val label = LabelNavInfo().apply { liveNavInfo = nav("index", "idx"); from = "home"; tabName = "Hot"; moduleId = 5; label = "music" }
        val labelParcel = Parcel.obtain()
        label.writeToParcel(labelParcel, 0)
        labelParcel.setDataPosition(0)
        val labelBack = LabelNavInfo.CREATOR.createFromParcel(labelParcel)
        assertEquals(listOf("index", null, "Hot", 5, "music"),
            listOf(labelBack.liveNavInfo.biz, labelBack.subLiveNavItem, labelBack.tabName, labelBack.moduleId, labelBack.label))
        // The parcel leaves out from and the sub-nav, so both come back null.
        assertNull("from stays on this side", labelBack.from)

        val given = mutableListOf(nav("a"))
        val spread = NavSpreadInfo(given, listOf(NavSpreadInfo.SpreadInfoType.TOP))
        val seen = spread.navInfo
        given.add(nav("b"))
        // The constructor does not keep the caller's list: adding to it later leaves the spread's
        // list unchanged.
        assertEquals(listOf("a"), seen.map { it.biz })
        spread.setNavInfo(given)
        // setNavInfo refills the list the getter returned in place, so the earlier reference sees
        // the new content.
        assertEquals(listOf("a", "b"), seen.map { it.biz })
    }
}
