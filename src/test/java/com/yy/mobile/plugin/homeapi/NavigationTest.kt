/*
 * Checks that the home plug-in's navigation helpers, update checks, channel slip and
 * not-interested card flow all end as intents started through SmallProxy, which records them. The
 * companion starts one host for the whole class on first use, once the page data for PAGE has
 * loaded. sent clears the recorded intents, runs a block and returns only what that block started.
 * Each intent is reduced to a target string, so a whole sequence can be compared as one list.
 */
package com.yy.mobile.plugin.homeapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.LineData
import com.yy.mobile.host.HostActivity
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.liveList
import java.io.File
import com.garvato.core.channel.slipchannel.SlipChannelInfo
import com.garvato.core.channel.slipchannel.SlipParam
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.yy.mobile.plugin.homeapi.ui.utils.NavigationUtils
import com.yy.mobile.plugin.homepage.ui.home.utils.ChannelSlipUtils
import com.yy.mobile.small.SmallProxy
import com.yy.mobile.testing.hostController
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration


/** Navigation and update commands, the channel slip, not interested: what reaches the plug-in framework. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    companion object {
        const val PAGE = "indexidxidx"
        /**
         * Looked up from IHomePageDartsApi on every read rather than held.
         */
        val core: IHomepageLiveCore get() = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java)
        /** The start with the run's home page shown. */
        fun start(): HostActivity {
            LocalServer.serveDir(File("src/test/resources/run/server"))
            // Returns only once the page data for PAGE is non-empty, so callers see a loaded home
            // page.
            return startHost().also { idleUntil { core.getPageData(PAGE)?.isNotEmpty() == true } }
        }
        /**
         * Shared by all tests of the class and started on first use.
         */
        val host by lazy { start() }
    }

    private fun sent(block: () -> Unit): List<Intent> {
        // Reading host starts it on first use before the recorded intents are cleared, so intents
        // sent during start-up are not counted.
        host
        SmallProxy.STARTED.clear()
        block()
        // A copy, so a later clear does not empty the list that was returned.
        return SmallProxy.STARTED.toList()
    }

    /**
     * Builds action/key, plus /command when present. The key is the navigation extra or, when that
     * is absent, the KEY extra.
     */
    private val Intent.target get() = "$action/" + (getStringExtra("ACTION_KEY_NAVIGATION") ?: getStringExtra("KEY")) +
        (getStringExtra("command")?.let { "/$it" } ?: "")

    @Test
    fun everyNavigationReachesTheFrameworkWithItsActionAndExtras() {
        val nav = LiveNavInfo()
        val sub = SubLiveNavItem()
        val intents = sent {
            NavigationUtils.toLivingPerviewPage(host, 3)
            NavigationUtils.toPersonPage(host, 7L)
            NavigationUtils.toLogin(host, true, false)
            NavigationUtils.toLogin(host, Bundle().apply { putString("ACTION_KEY_NAVIGATION", "X"); putString("from", "me") })
            NavigationUtils.toSubNavActivity(host, 2, nav, sub)
            NavigationUtils.toLivingMorePage(host, "more", nav, sub, 5)
            NavigationUtils.toJSSupportedWebViewFullScreen(host, "http://a")
            NavigationUtils.toJSSupportedWebView(host, "http://b")
            NavigationUtils.toJSSupportedWebView(host, "http://c", Bundle().apply { putString("url", "http://d") })
            NavigationUtils.toMobileLiveReplayWithTitle(host, "r1", 8L, "play", "img", "title", 2)
            NavigationUtils.setSlipParam(host, 14, SlipParam())
            NavigationUtils.sendStatisticByILivePluginCore(host, HomeItemInfo())
            NavigationUtils.subscribe(9L, host)
            NavigationUtils.showChooseLocationDialog(host, nav, sub)
            NavigationUtils.sendLiveUidsByLiveCore(arrayListOf(1L, 2L), "idx", 1, "t")
            NavigationUtils.sendNoticeRequest()
            NavigationUtils.onLivingPagerFragmentResume(host)
            NavigationUtils.setHomeLiveNearBySelectedLocation(host, "City", "c1")
            NavigationUtils.loadPluginById(host, "42")
            NavigationUtils.toShortVideoDisplayActivity(host, 5L, "v", 0f, "snap", null)
            // the host's home Activity is an UpdateActivity: init as it is created, the checks, destroy as it goes
            startHost().run { checkAutoUpdate(); checkUpdate(); checkForceUpdate(); checkDownloadedApk(); checkNotifyUpdate() }
            // Idles the main looper for 500 ms so the posted update work runs before destroy.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            hostController.destroy()
        }
        val nav0 = "ACTION_KEY_NAVIGATION/"
        // The expected list follows call order: nine navigation commands, the replay, nine more
        // commands, the short-video play and seven update commands. This is why intents[14] is the
        // live-uids intent and intents[19] is the video intent.
        assertEquals(listOf("TO_LIVE_PREVIEW_PAGE", "TO_PERSON_PAGE", "TO_LOGIN", "TO_LOGIN", "TO_SUB_NAV",
            "TO_LIVING_MORE_PAGE", "TO_JS_SUPPORTED_WEB_VIEW_FULLSCREEN", "TO_JS_SUPPORTED_WEB_VIEW",
            "TO_JS_SUPPORTED_WEB_VIEW").map { nav0 + it } +
            "START_ACTION_REPLAY/toMobileLiveReplayWithTitle" +
            listOf("SEND_SLIP_PARAM", "LIVE_PLUGIN_CORE_SEND_STATIC", "REQUEST_SUBSCRIBE", "SHOW_CHOOSE_LOCATION",
                "LIVE_CORE_SEND_LIVE_UIDS", "SEND_NOTICE_REQUEST", "LIVING_PAGER_FRAGMENT_RESUME",
                "SET_HOME_LIVE_NEARBY_SELECTED_LOCATION", "LOAD_PLUGIN_BY_ID").map { nav0 + it } +
            "SHENQU_ACTION_PLAY/ToActivityShortVideoDisplay" +
            listOf("checkInit", "checkAutoUpdate", "checkUpdate", "checkForceUpdate", "checkNotifyUpdate",
                "checkNotifyUpdate", "Destroy").map { nav0 + "UPDATE_VERSION/" + it },
            intents.map { it.target })
        assertEquals(7L, intents[1].getLongExtra("uid", 0))
        assertEquals("me", intents[3].getStringExtra("from"))
        assertEquals("http://d", intents[8].getStringExtra("url"))
        assertEquals(listOf(1L, 2L), intents[14].getSerializableExtra("uids"))
        val video = intents[19].extras!!
        // The video intent carries no dpi extra, and the snapshot URL is wrapped in the extend map
        // under its own key.
        assertFalse(video.containsKey("dpi"))
        assertEquals(hashMapOf("extra_key_play_snapshort_url" to "snap"), video.getSerializable("extend"))
    }

    @Test
    fun channelSlipTakesSixChannelsEachSideClippedAtTheListEnds() {
        // Twenty live items with sid, ssid and uid all set to 1..20, and one slip entry for each.
        val live = (1L..20L).map { HomeItemInfo().apply { sid = it; ssid = it; uid = it } }
        val slips = live.map { SlipChannelInfo(it) }
        // Runs addSlip for one item and returns the sids in the slip list sent, paired with the
        // intent's command.
        fun slip(index: Int, cut: Boolean = true, item: HomeItemInfo = live[index]) = sent {
            ChannelSlipUtils.addSlip(host, item, slips, LiveNavInfo(), SubLiveNavItem(), "idx", cut)
        }.single().let { (it.getParcelableExtra<SlipParam>("slipParam")!!.slipChannelInfos.map { s -> s.sid }) to it.getIntExtra("command", 0) }

        // Index 2 has only two items before it, so the list runs from index 0 to index 8, which is
        // six after it: sids 1..9. Index 10 gets six on each side (sids 5..17). Index 18 gets six
        // before and the one after (sids 13..20).
        assertEquals((1L..9L).toList() to 14, slip(2))
        assertEquals((5L..17L).toList(), slip(10).first)
        assertEquals((13L..20L).toList(), slip(18).first)
        // With cut set to false, the whole list is sent.
        assertEquals((1L..20L).toList(), slip(18, cut = false).first)
        // An item that is not in the list gives an empty slip list.
        assertEquals(listOf<Long>(), slip(0, item = HomeItemInfo().apply { sid = 99 }).first)
    }

    @Test
    fun longPressOnACardSendsNotInterestedWithTheNearbyUidsAndTheAnswerSwapsTheItem() {
        // Echoes the request's position back and answers with a replacement item, uid 99 and desc
        // new, encoded as a JSON string inside data.
        LocalServer.handle("/uninterested") { req ->
            """{"code":0,"data":{"resultCode":0,"position":${req.params["position"]},"userInfo":"{\"uid\":99,\"sid\":199,\"type\":1,\"desc\":\"new\"}"}}"""
        }
        // The start's list: its last row is the page's last live row; the nearby uids are its own, then those
        // of the rows before it (live and slip rows).
        val list = start().liveList()
        val card = { (list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) }
        // Waits until the second adapter row is bound before its card is used.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val pair = core.getPageData(PAGE).filterIsInstance<LineData>().last { it.moduleType == 1005 }.data as DoubleItemInfo
        // uid and pos are read before the press, because the answer replaces the item in this same
        // pair.
        val (uid, pos) = pair.first.uid to pair.first.pos
        // The long press shows the not-interested overlay, and its button sends the request.
        assertTrue(card().performLongClick())
        assertEquals(View.VISIBLE, card().findViewById<View>(R.id.hp_card_uninterested).visibility)
        card().findViewById<View>(R.id.hp_card_uninterested_btn).performClick()
        // Waits for the answer to replace the pair's first item.
        idleUntil { pair.first.uid == 99L }

        val req = LocalServer.requests.last { it.path == "/uninterested" }.params
        assertEquals(listOf("$uid", "$pos", "4,5,2,3,11"), listOf(req["uid"], req["position"], req["others"]))
        // The answer's item takes the pressed one's place in the page's row and in the list.
        assertEquals(listOf(1L, pos.toLong()), listOf(pair.first.uninterested.toLong(), pair.first.pos.toLong()))
        // The list rebinds the card with the new item's desc.
        idleUntil { card().findViewById<TextView>(R.id.hp_card_desc).text == "new" }
    }
}
