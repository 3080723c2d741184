/*
 * Checks that GsonParser, after init, turns each model's sample JSON from a test resource into
 * exactly that class and writes every non-null value back under the same key, then checks chosen
 * fields. A second test pins the adapters' lenient rules: nulls and wrong types keep defaults,
 * non-array lists are skipped, unknown keys do not stop the read, and a null or non-object
 * document gives null. The last two tests send parsed models through an Android Parcel with
 * writeToParcel and the class's CREATOR. Robolectric supplies Parcel on the JVM.
 */
package com.mobile.plugin.homepage.livedata

import android.os.Parcel
import android.os.Parcelable
import com.garvato.core.live.livedata.BaseHomeListInfo
import com.garvato.core.live.livedata.BigcardItemInfo
import com.garvato.core.live.livedata.ChannelPkInfoList
import com.garvato.core.live.livedata.ChatRoomInfo
import com.garvato.core.live.livedata.ChatRoomListInfo
import com.garvato.core.live.livedata.DiscoveryGangUpListInfo
import com.garvato.core.live.livedata.DiscoveryHighlightFunction
import com.garvato.core.live.livedata.DiscoveryPopularityListInfo
import com.garvato.core.live.livedata.DiversionColumnInfo
import com.garvato.core.live.livedata.DiversionColumnItemInfo
import com.garvato.core.live.livedata.GameInfo
import com.garvato.core.live.livedata.HomeListInfo
import com.garvato.core.live.livedata.HomeTagCombineInfo
import com.garvato.core.live.livedata.StarAnnouncementInfoList
import com.garvato.core.live.livedata.Stream
import com.garvato.core.live.livenav.LiveNavRowData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * GsonParser with the Stag adapters, as DataParser uses it (init, parseData of a module's
 * JSON element or string, toJson); then the adapters' rules and HomeListInfo's Parcel round trip.
 */
@RunWith(RobolectricTestRunner::class)
class GsonParserTest {

    /**
     * Maps each fully qualified class name to its sample JSON object; the !! fails construction of
     * the test if the resource is missing.
     */
    private val docs: JsonObject = JsonParser.parseString(
        javaClass.getResource("/livedata/models.json")!!.readText()).asJsonObject

    /** Every key and value of [given] comes back from toJson under the same key (nulls aside). */
    private fun assertWrittenBack(path: String, given: JsonElement, written: JsonElement?) {
        // Walks only the given tree, so extra keys in the written JSON pass, and given nulls are
        // not checked at all. The path grows like "HomeListInfo.data[0].uid" to name the failing
        // value; a key missing from written reaches a leaf as null and fails there.
        when {
            given.isJsonNull -> {}
            given.isJsonObject -> given.asJsonObject.entrySet().forEach { (k, v) ->
                assertWrittenBack("$path.$k", v, written?.asJsonObject?.get(k))
            }
            given.isJsonArray -> {
                // Arrays must keep their length: given [1,null] written back as [1] fails here at
                // the array's path.
                assertEquals(path, given.asJsonArray.size(), written!!.asJsonArray.size())
                given.asJsonArray.forEachIndexed { i, v -> assertWrittenBack("$path[$i]", v, written.asJsonArray[i]) }
            }
            else -> assertEquals(path, given, written)
        }
    }

    @Test
    fun parsesEveryListedModelAndWritesItBack() {
        GsonParser.init()
        // Pins the number of models in the resource, so adding or removing one there needs this
        // count changed.
        assertEquals(40, docs.size())
        for ((name, doc) in docs.entrySet()) {
            val cls = Class.forName(name)
            // Fails with ClassNotFoundException if a listed model has no nested TypeAdapter class.
            Class.forName("$name\$TypeAdapter")
            val model = GsonParser.parseData(doc, cls)
            // The exact class is required; a subclass or a wrapper would fail.
            assertEquals(cls, model.javaClass)
            assertWrittenBack(cls.simpleName, doc, JsonParser.parseString(GsonParser.toJson(model)))
        }

        // The same document is parsed again through the String overload of parseData.
        val home = GsonParser.parseData(docs["com.garvato.core.live.livedata.HomeListInfo"].toString(), HomeListInfo::class.java)
        assertEquals("t.png", home.nameBgUrl)
        assertEquals(9, home.subscribeCount)
        assertFalse(home.isFirstPage)
        assertNull(home.url)
        val item = home.data[0]
        // 5000000000 is beyond Int range, so users must be read as a long.
        assertEquals(5000000000L, item.users)
        assertTrue(item.isRedPacketWidget)
        assertEquals(120L, item.redPacketLeaveTime)
        // A null inside the list is kept in place rather than dropped.
        assertEquals(listOf("h.png", null), item.brUsers.map { it.headUrl })
        assertNull(item.data[0].ssid)
        assertEquals("#333333", item.contentStyleInfo.bgColor)
        // The expected string pins compact form, key order and the number written as 2.0.
        assertEquals("{\"line\":2.0,\"codecs\":[\"h264\",\"h265\"]}", item.streamInfoJsonStr)
        assertEquals("hot", item.tagInfo.tag)
        assertEquals(2001L, home.slipInfoList[0].sid)
        assertEquals(setOf(2, 5), home.sortMinus)
        // JSON object keys are strings; these are read back as Int keys.
        assertEquals(mapOf(3 to listOf(11, 12), 10 to listOf(13)), home.duplicatedSortMaptoIdList)
        assertEquals("#555555", home.moduleTitles[0].titleStyle.bgColor)
        assertEquals("#666666", home.mModulesLineData[0][0].contentStyle.bgColor)
        assertEquals(mapOf("k" to "v"), home.mModulesLineData[0][0].data)
        assertEquals(22, home.mDropInfo.id)

        val nav = GsonParser.parseData(docs["com.garvato.core.live.livenav.LiveNavRowData"], LiveNavRowData::class.java)
        assertEquals(listOf("hot", "near"), nav.data[0].navs.map { it.biz })
        assertEquals(1, nav.extendInfo.slideHide)
        val column = GsonParser.parseData(docs["com.garvato.core.live.livedata.DiversionColumnInfo"], DiversionColumnInfo::class.java)
        // Each data element is cast to DiversionColumnItemInfo, so another element type fails with
        // ClassCastException.
        assertEquals("c", (column.data[0] as DiversionColumnItemInfo).leadingConfig!!.content)
        val rooms = GsonParser.parseData(docs["com.garvato.core.live.livedata.ChatRoomListInfo"], ChatRoomListInfo::class.java)
        assertEquals(99L, rooms.infoList[0].roomInfo!!.aid)
        assertNull(rooms.infoList[0].anchors)
        assertEquals(mapOf("k1" to "v1", "k2" to "v2"),
            GsonParser.parseData(docs["com.garvato.core.live.livedata.Stream"], Stream::class.java).extend)
        val game = GsonParser.parseData(docs["com.garvato.core.live.livedata.GameInfo"], GameInfo::class.java)
        assertEquals(listOf("r1.png", "r2.png"), game.avatarsRight)
        assertNull(game.pkRight)
        assertEquals("absent keys keep the model's defaults", 2,
            GsonParser.parseData(docs["com.garvato.core.live.livedata.BigcardItemInfo"], BigcardItemInfo::class.java).tagType)
    }

    @Test
    fun adapterRules() {
        // One document hits many rules at once, one key per rule.
        val home = GsonParser.parseData("""{"id":null,"type":"abc","sort":1.5,"pageable":true,"isFirstPage":null,
            "data":{"uid":1},"moduleTitles":"none","sortMinus2":[1,null],"unknown":[{"a":1}],"serv":2,
            "duplicatedSortMaptoIdList":{"7":[1],"8":null}}""", HomeListInfo::class.java)
        // A null, a string "abc", the fraction 1.5 and the boolean true each leave the int at 0;
        // 1.5 is not truncated to 1.
        assertEquals(0, home.id)
        assertEquals(0, home.type)
        assertEquals(0, home.sort)
        assertEquals(0, home.pageable)
        // isFirstPage starts as true and JSON null leaves it so.
        assertTrue("a null boolean keeps the default", home.isFirstPage)
        assertNull("a list key holding no array is skipped", home.data)
        assertNull(home.moduleTitles)
        assertEquals(listOf(1, null), home.sortMinus2)
        assertEquals("the reader goes on after a skipped value", 2, home.serv)
        // A key whose list is null is still kept in the map, with a null value.
        assertEquals(setOf(7, 8), home.duplicatedSortMaptoIdList.keys)
        assertNull(home.duplicatedSortMaptoIdList[8])

        assertEquals(2, GsonParser.parseData("""{"tagType":null}""", BigcardItemInfo::class.java).tagType)
        // A string for the int tagType keeps the default 2.
        assertEquals(2, GsonParser.parseData("""{"tagType":"x","currentPos":4}""", BigcardItemInfo::class.java).tagType)
        // A bad sid does not stop aid from being read.
        assertEquals(7L, GsonParser.parseData("""{"aid":7,"sid":"x"}""", ChatRoomInfo::class.java).aid)
        assertEquals(9L, GsonParser.parseData("""{"sid":9,"ssid":null}""", HomeTagCombineInfo::class.java).sid)
        // JSON null as the whole document gives null instead of an empty model.
        assertNull(GsonParser.parseData("null", HomeListInfo::class.java))
        assertNull("a module that is no object gives null", GsonParser.parseData("[1,2]", HomeListInfo::class.java))
    }

    @Test
    fun homeListInfoParcelRoundTrip() {
        val home = GsonParser.parseData("""{"id":11,"dataImg":"d.png","pageable":1,"bgimg":"bg.png","uninterested":1,
            "data":[{"uid":1001,"name":"anchor","data":[{"sid":1,"ssid":2,"tpl":3}]}]}""", HomeListInfo::class.java)
        // setDataPosition(0) rewinds after writing; without it createFromParcel would read from
        // the end of the data.
        val parcel = Parcel.obtain()
        home.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The copy is read through CREATOR, so write and read order must match field for field.
        val copy = HomeListInfo.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(11, copy.id)
        assertEquals("d.png", copy.contentBgUrl)
        assertEquals(1, copy.pageable)
        assertEquals("bg.png", copy.bgimg)
        assertEquals(1, copy.uninterested)
        assertEquals(listOf(1001L), copy.data.map { it.uid })
        assertEquals("anchor", copy.data[0].name)
        assertEquals(2L, copy.data[0].data[0].ssid)
    }

    @Test
    fun moduleRowsKeepTheirEntriesThroughAParcel() {
        // Parse, write, rewind, read back through the given creator, then return the parcel to the
        // pool once the copy exists.
        fun <T : BaseHomeListInfo> roundTrip(json: String, cls: Class<T>, creator: Parcelable.Creator<T>): T {
            val parcel = Parcel.obtain()
            GsonParser.parseData(json, cls).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { parcel.recycle() }
        }
        val pk = roundTrip("""{"id":3,"type":5,"pageable":1,"data":[{"lNick":"left","rNick":"right"}]}""",
            ChannelPkInfoList::class.java, ChannelPkInfoList.CREATOR)
        assertEquals(listOf("right"), pk.infoList.map { it.rNick })
        assertEquals(1, pk.pageable)
        // convert() gives one row for the one data entry.
        assertEquals(1, pk.convert().size)
        val star = roundTrip("""{"id":4,"pageable":1,"data":[{"id":9,"name":"star","avatar":"","desc":"","planLiveTime":""}]}""",
            StarAnnouncementInfoList::class.java, StarAnnouncementInfoList.CREATOR)
        assertEquals(listOf("star"), star.infoList.map { it.name })
        assertEquals(1, star.pageable)
        // roomCount arrives as a string and the user is an empty object; both must survive the
        // parcel.
        val gangUp = roundTrip("""{"id":6,"type":7,"data":[{"title":"team","roomCount":"23456","users":[{}]}]}""",
            DiscoveryGangUpListInfo::class.java, DiscoveryGangUpListInfo.CREATOR)
        // convert() carries the list's type 7 into each row's moduleType.
        assertEquals(listOf(7), gangUp.convert().map { it.moduleType })
        assertEquals("team", gangUp.infoList!![0].title)
        val highlight = roundTrip("""{"id":8,"data":[{"uid":12,"nick":"fan"}]}""",
            DiscoveryHighlightFunction::class.java, DiscoveryHighlightFunction.CREATOR)
        assertEquals(listOf("fan"), highlight.data.map { it.userNickName })
        // Two empty objects still come back as two entries after the round trip.
        val popularity = roundTrip("""{"id":10,"data":[{},{}]}""",
            DiscoveryPopularityListInfo::class.java, DiscoveryPopularityListInfo.CREATOR)
        assertEquals(2, popularity.data.size)
    }
}
