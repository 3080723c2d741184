/*
 * Shows each plug-in screen with the data given here over a running host. It checks texts,
 * visibility, stored preferences, started activities and statistic events, and saves a PNG of each
 * screen through snap. The helpers idle the main looper before looking: fragment waits for a
 * DialogFragment to attach, tap waits out the click repeat window, and events reads the host's
 * recorded statistics. The plug-in's one load per process, JoinChannelIntent.lastJoined and
 * CommonPref are shared across tests. The tests run in name order, which the Me-tab test depends
 * on.
 */
package com.yy.mobile.screens

import android.Manifest
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.plugin.homepage.ui.home.MeTabLoadingFragment
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.view.Gravity
import com.garvato.core.live.livedata.BannerItemInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.yy.mobile.ui.home.module.TopBannerGallery
import com.yy.mobile.ui.widget.TopStatusLayout
import com.yy.mobile.ui.widget.fadeIn
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garvato.core.live.livecore.JoinChannelIntent
import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.abtest.yreadundertakeopt.YReadRecommendDialogFragment
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest
import com.yy.mobile.abtest.yreadundertakeopt.YReadRecommendInfo.OfflineRecommendLive
import com.yy.mobile.host.HostActivity
import com.yy.mobile.host.HostPageActivity
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.liveList
import com.yy.mobile.http.LocalServer
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.basicfunction.livenotice.model.SubscriptionInfo
import com.yy.mobile.ui.home.FollowTab
import com.yy.mobile.ui.privacydialog.PrivacyCompanyChangeConfirmDialog
import com.yy.mobile.ui.privacydialog.PrivacyCompanyChangeDialog
import com.yy.mobile.ui.privacydialog.entity.PrivacyCompanyChangeInfoEntity
import com.yy.mobile.ui.starorder.StarOrderDialog
import com.yy.mobile.ui.starorder.StarOrderManager
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.ui.widget.LiveNoticeTipsLayout
import com.yy.mobile.ui.widget.NewStartLiveTipsLayout
import com.yy.mobile.ui.widget.TipsLayout
import com.yy.mobile.util.pref.CommonPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The plug-in's screens shown over the host stand-in (started as the host runs it) with
 * the data given here; each screen is also written as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ScreensTest {

    /**
     * Draws the activity's decor view into a bitmap. With a dialog, it then darkens the whole
     * canvas with black at alpha 0x99 (153 of 255) and draws the dialog's own decor view centred
     * on top.
     */
    private fun snap(name: String, host: HostActivity, dialog: Dialog? = null) {
        // Idles 300 ms first so pending layout and animation settle before drawing.
        idleFor(300)
        val root = host.window.decorView
        // The size comes from the laid-out decor view; under the w360dp-h640dp-xhdpi qualifiers
        // that is 720 by 1280 pixels.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        root.draw(c)
        dialog?.window?.decorView?.let { d ->
            c.drawColor(0x99000000.toInt())
            // Centres the dialog: a 600 px wide dialog on a 720 px screen is shifted right by (720
            // - 600) / 2 = 60 px.
            c.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(c)
        }
        // The path is relative to the working directory; mkdirs leaves an existing folder as it
        // is.
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality of 100 does not change the output; use closes the stream
        // even if compress fails.
        FileOutputStream("target/screens/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Idles 100 ms because show() commits the fragment asynchronously. The result is null once the
     * dialog is dismissed, which the tests use to check that a dialog closed.
     */
    private fun fragment(host: HostActivity, tag: String): DialogFragment? {
        idleFor(100)
        return host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    private fun <T : View> Dialog.view(id: Int) = findViewById<T>(id)

    private fun Dialog.text(id: Int) = view<TextView>(id).text.toString()

    /** A tap, later than the clicks' repeat window. */
    private fun tap(view: View) {
        // Moves the main looper's clock on 2 s so this click is not dropped as a repeat of the
        // last tap. performClick returns true only when a listener handled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(view.performClick())
        idleFor(100)
    }

    /**
     * Each recorded event begins with its key, so the tests look events up by prefix or by exact
     * string.
     */
    private fun events() = (com.yy.android.sniper.api.darts.DartsApi.getDartsNullable(
        com.garvato.core.statistic.IBaseHiidoStatisticCore::class.java) as com.yy.mobile.host.HostStatisticCore).events

    /**
     * Everything but accessTime and notAccessContent is fixed: uid 1001, title "Star Anna", event
     * title "Anna is live" and a start of 1_900_000_000_000 ms, which the calendar checks read
     * back.
     */
    private fun star(accessTime: Int, notAccessContent: String? = null) = StarOrderDetailInfo(1, 1001, "Star Anna", null, null, 0, 0, accessTime,
        1_900_000_000_000, "Anna is live", "Anna's show starts", 2001, null, notAccessContent, null)

    /**
     * Grants both calendar permissions on the application's shadow; the order dialog chooses its
     * screen from them.
     */
    private fun grantCalendar() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

    /** The star order without calendar access: the permission screen; a refusal stays there; a grant leads to the order. */
    @Test
    fun starOrderAsksForCalendarAccessFirst() {
        val host = startHost()
        StarOrderDialog.showInHome(host.supportFragmentManager, star(30,
            "Allow calendar access, and we will remind you when Anna's show starts, so that you never miss one of her live shows."))
        val dialog = fragment(host, "StarOrderDialog")!!.dialog!!
        assertEquals("Star Anna", dialog.text(R.id.tvTitle))
        assertEquals(host.getString(R.string.star_order_default_permission_request), dialog.text(R.id.tvOk))
        // This event is recorded as soon as the dialog shows, before any tap.
        assertTrue(events().any { it.startsWith("51071/0007") })
        assertTrue(StarOrderManager.hasShowInHome())
        snap("u1-star-order-permission", host, dialog)
        // Back does not close the permission screen; the fragment is still found afterwards.
        dialog.onBackPressed()
        assertNotNull(fragment(host, "StarOrderDialog"))
        // the whole text shows, nothing left to scroll to
        assertFalse(dialog.view<TextView>(R.id.tvContent).canScrollVertically(1))

        // Without the permission, the tap fails the order: the failure toast shows and the button
        // still asks for access.
        tap(dialog.view(R.id.llOk))
        assertEquals(host.getString(R.string.star_order_default_order_fail_content), ShadowToast.getTextOfLatestToast())
        assertEquals(host.getString(R.string.star_order_default_permission_request), dialog.text(R.id.tvOk))

        // Once the permission is granted, the same button leads to the order text.
        grantCalendar()
        tap(dialog.view(R.id.llOk))
        assertEquals(host.getString(R.string.star_order_default_after_permission_order_content), dialog.text(R.id.tvContent))
        snap("u1-star-order-after-permission", host, dialog)

        // no calendar on the device: the event is not added, the tip still shows, no success is kept
        tap(dialog.view(R.id.llOk))
        assertEquals(host.getString(R.string.star_order_default_order_success_content), dialog.text(R.id.tvContent))
        assertFalse(StarOrderManager.isOrderSuccessByUid(1001))
        snap("u1-star-order-success", host, dialog)
        tap(dialog.view(R.id.llOk))
        // A further tap on the success screen dismisses the dialog.
        assertNull(fragment(host, "StarOrderDialog"))
        assertTrue(events().any { it.startsWith("51071/0014") })
    }

    /** The star order with calendar access: the order screen counts down and at zero adds the reminder itself. */
    @Test
    fun starOrderCountdownAddsTheReminder() {
        // Permission is granted before startHost so the dialog opens straight on the order screen.
        grantCalendar()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The fake cursor answers every read with 3, so 3 becomes the calendar id the event is
        // inserted under. close does nothing so the cursor stays usable if it is read again.
        shadowOf(resolver).setCursor(CalendarContract.Calendars.CONTENT_URI, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getLong(columnIndex: Int) = 3L
            override fun close() {}
        })
        val host = startHost()
        StarOrderDialog.showInLivingRoom(host.supportFragmentManager, star(2))
        val dialog = fragment(host, "StarOrderDialog")!!.dialog!!
        assertEquals(host.getString(R.string.star_order_default_order_button), dialog.text(R.id.tvOk))
        // idleUntil advances the looper until the countdown view appears, then (below) until the
        // countdown ends in the success text.
        idleUntil { dialog.view<View>(R.id.tvCountdown).visibility == View.VISIBLE }
        snap("u1-star-order-countdown", host, dialog)

        idleUntil { dialog.text(R.id.tvContent) == host.getString(R.string.star_order_default_order_success_content) }
        // Reads back the insert that the resolver's shadow recorded for the Events table.
        val event = shadowOf(resolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals("Anna is live", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals(1_900_000_000_000, event.getAsLong(CalendarContract.Events.DTSTART))
        assertEquals(3L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertTrue(StarOrderManager.isOrderSuccessByUid(1001))
        assertTrue(events().any { it.startsWith("51071/0015") && it.contains("sce_type") })
    }

    /** The privacy company change: refusing keeps the change info; the confirm dialog's agree clears it, consult asks for feedback. */
    @Test
    fun privacyCompanyChange() {
        val host = startHost()
        // The last argument 1 shows the refuse button; the 0 passed later hides it.
        val info = PrivacyCompanyChangeInfoEntity("Company change", "The service is now run by another company.", 1)
        PrivacyCompanyChangeDialog.show(host.supportFragmentManager, info)
        val dialog = fragment(host, PrivacyCompanyChangeDialog.TAG)!!
        // Not cancelable, so back and outside taps cannot dismiss it.
        assertFalse(dialog.isCancelable)
        assertEquals("Company change", dialog.dialog!!.text(R.id.tvTitle))
        snap("u2-privacy", host, dialog.dialog)
        tap(dialog.dialog!!.view(R.id.tvDisagree))
        assertNull(fragment(host, PrivacyCompanyChangeDialog.TAG))
        // Refusing stores state 2 and keeps the change info, which agreeing in the confirm dialog
        // later removes.
        assertEquals(2, CommonPref.instance().getInt("privacy_company_change_state", 0))
        assertTrue(CommonPref.instance().getString("privacy_company_change_info").contains("Company change"))

        PrivacyCompanyChangeConfirmDialog.show(host.supportFragmentManager)
        val confirm = fragment(host, PrivacyCompanyChangeConfirmDialog.TAG)!!.dialog!!
        snap("u2-privacy-confirm", host, confirm)
        // Consult is tapped first; only the agree tap after it is checked to close the dialog.
        tap(confirm.view(R.id.tvConsult))
        tap(confirm.view(R.id.btnAgree))
        assertNull(fragment(host, PrivacyCompanyChangeConfirmDialog.TAG))
        assertFalse(CommonPref.instance().getString("privacy_company_change_info").contains("Company change"))
        // Takes each event's name between '/' and the first space, so the list checks both which
        // events were recorded and their order.
        assertEquals(listOf("expose", "disagree", "confirm_expose", "confirm_consult", "confirm_agree"),
            events().filter { it.startsWith("privacy_company_change/") }.map { it.substringAfter('/').substringBefore(' ') })

        // without a refuse button the notice only acknowledges, and back closes it as agreed
        PrivacyCompanyChangeDialog.show(host.supportFragmentManager, PrivacyCompanyChangeInfoEntity("Notice", "Read it.", 0))
        val known = fragment(host, PrivacyCompanyChangeDialog.TAG)!!.dialog!!
        assertEquals(host.getString(R.string.hp_privacy_company_change_known), known.text(R.id.btnAgree))
        assertEquals(View.GONE, known.view<View>(R.id.tvDisagree).visibility)
        known.onBackPressed()
        assertNull(fragment(host, PrivacyCompanyChangeDialog.TAG))
        // Back on the notice without a refuse button counts as agreeing and stores state 1.
        assertEquals(1, CommonPref.instance().getInt("privacy_company_change_state", 0))
    }

    /** Back from a Y-read push (experiment group 1) the recommend dialog lists the lives; a tapped card joins. */
    @Test
    fun yReadRecommendJoinsTheTappedLive() {
        // Set before startHost so the experiment layer is in place when the host starts.
        System.setProperty("abtest.layers", """{"yy_android_739_yyuechengjie": {"action": 1}}""")
        val host = startHost()
        assertTrue(Kinds.of(YReadUndertakeOptABTest::class.java).isYReadBackFromPush("yread", "1"))
        // The second constructor value is the sid a tapped card joins: 21 for "Live two", checked
        // below.
        val lives = arrayListOf(OfflineRecommendLive(1, 11, 12, name = "Live one", users = 12345),
            OfflineRecommendLive(2, 21, 22, name = "Live two", users = 678))
        YReadRecommendDialogFragment.newInstance(lives).show(host.supportFragmentManager, YReadRecommendDialogFragment.TAG)
        val dialog = fragment(host, YReadRecommendDialogFragment.TAG)!!.dialog!!
        snap("u3-yread", host, dialog)
        // Back does not dismiss the recommend dialog.
        dialog.onBackPressed()
        assertNotNull(fragment(host, YReadRecommendDialogFragment.TAG))
        val rv = dialog.view<RecyclerView>(R.id.mRv)
        // Position 1 is the second card; the view holder exists only after layout, which the
        // idling in fragment provides.
        val second = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Live two", second.findViewById<TextView>(R.id.tvName).text)
        tap(second)
        assertEquals(21L, JoinChannelIntent.lastJoined.sid)
        assertNull(fragment(host, YReadRecommendDialogFragment.TAG))
        assertTrue(events().contains("51222/0003 {}"))
    }

    /** The top banner shows its items with their buttons; a live banner's button joins its channel. */
    @Test
    fun topBanner() {
        val host = startHost()
        val gallery = TopBannerGallery(host)
        // Width -1 is MATCH_PARENT and the height is 400 px.
        host.findViewById<FrameLayout>(android.R.id.content + 1).addView(gallery, FrameLayout.LayoutParams(-1, 400))
        gallery.setHiidoData("home", LiveNavInfo().apply { biz = "idx" }, SubLiveNavItem(), 7)
        // A dataType 1 item with a url shows its dataText on the enter-live button and hides the
        // preview button, as the checks on the first child show.
        gallery.setData(listOf(BannerItemInfo().apply { id = 1; dataType = 1; dataText = "Summer festival"; url = "yymobile://live/1" },
            BannerItemInfo().apply { id = 2; dataType = 2; dataText = "Tonight 20:00"; dataColor = "#FFEB3B" }), 1006)
        snap("u5-banner", host)
        val item = gallery.getChildAt(0)
        assertEquals("Summer festival", item.findViewById<TextView>(R.id.hp_banner_enter_live_btn_left).text)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.hp_banner_enter_live_btn).visibility)
        assertEquals(View.GONE, item.findViewById<View>(R.id.hp_banner_preview_live_btn).visibility)

        // A channel item with sid 61; the join happens asynchronously, so idleUntil polls
        // lastJoined.
        gallery.setData(listOf(BannerItemInfo().apply { id = 3; uid = 6001; sid = 61; ssid = 62; type = 1 }), 1001)
        idleFor(100)
        tap(gallery.getChildAt(0).findViewById(R.id.hp_banner_enter_live_btn))
        idleUntil { JoinChannelIntent.lastJoined?.sid == 61L }
        // without the nav info set, the button still joins
        val bare = TopBannerGallery(host)
        host.findViewById<FrameLayout>(android.R.id.content + 1).addView(bare, FrameLayout.LayoutParams(-1, 400))
        bare.setData(listOf(BannerItemInfo().apply { id = 4; sid = 71; ssid = 72; type = 1 }), 1001)
        idleFor(100)
        tap(bare.getChildAt(0).findViewById(R.id.hp_banner_enter_live_btn))
        idleUntil { JoinChannelIntent.lastJoined?.sid == 71L }
    }

    /**
     * The start's home list shows the run's page's live cards; a 1005 row's card shows its
     * label, a tap joins its channel, a long press offers "not interested".
     */
    @Test
    fun liveCard() {
        // Serves the recorded responses before the host starts, so the first home list load reads
        // them.
        LocalServer.serveDir(File("src/test/resources/run/server"))
        val host = startHost()
        val list = host.liveList()
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The card is the first child of the row's view holder item.
        val view = (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)
        view.fadeIn()
        assertEquals("two", view.findViewById<TextView>(R.id.hp_card_desc).text)
        assertEquals("New star", view.findViewById<TextView>(R.id.tv_content).text)
        // four friends: the three slots show the last three
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.hp_card_friend3).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.hp_card_red_packet).visibility)
        // A page's status views sit at its top.
        val status = TopStatusLayout(host).apply { addView(View(host)) }
        // TopStatusLayout gives each added child TOP | CENTER_HORIZONTAL gravity.
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, (status.getChildAt(0).layoutParams as FrameLayout.LayoutParams).gravity)
        snap("u6-card", host)
        tap(view)
        idleUntil { JoinChannelIntent.lastJoined?.sid == 102L }

        // A long press that is handled returns true and shows the not-interested overlay.
        assertTrue(view.performLongClick())
        val overlay = view.findViewById<View>(R.id.hp_card_uninterested)
        assertEquals(View.VISIBLE, overlay.visibility)
        snap("u6-card-not-interested", host)
        // Tapping the overlay's button hides the overlay again.
        tap(view.findViewById(R.id.hp_card_uninterested_btn))
        assertEquals(View.GONE, overlay.visibility)
    }

    /**
     * The Me tab picked in the mini APK before the sign-in plug-in has loaded shows its
     * loading page; a login tap made meanwhile opens the host's sign-in page once the host reports
     * that plug-in's step (as the plug-in's init finishes), a feedback tap the host's feedback page.
     * The plug-in loads once a process: this test's host must be the process's first (the tests run
     * in name order).
     */
    @Test
    fun beforeTheSignInPlugInLoadsTheMeTabWaits() {
        // The TestScheduler replaces the computation scheduler so the init's timers fire only when
        // the test advances the clock. It is reset in the finally below so later tests get the
        // usual scheduler. The test's name starts with "b", so in name order it runs first.
        val clock = TestScheduler() // holds the init's timers
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Cleared in the finally right after setup, so only this host starts in mini mode.
        System.setProperty("host.apkMode", "MINI")
        LocalServer.start()
        val host = try { Robolectric.buildActivity(HostActivity::class.java).setup().get() } finally { System.clearProperty("host.apkMode") }
        host.clickTab(HomeTabId.ME)
        // The Me tab's fragment is found by the tab's id as its tag.
        val me = host.supportFragmentManager.findFragmentByTag(HomeTabId.ME.id) as MeTabLoadingFragment
        snap("u7-me-tab", host)
        tap(me.requireView().findViewById(R.id.hp_fakelogin_content))
        // No activity has started yet: the login tap is kept until the init finishes.
        assertNull(shadowOf(host).nextStartedActivity)

        // once loaded, the sign-in plug-in's part takes the placeholder's place
        try { idleUntil { clock.advanceTimeBy(1, TimeUnit.SECONDS); host.initFinished } } finally { RxJavaPlugins.reset() }
        idleFor(100)
        val login = shadowOf(host).nextStartedActivity
        // The login tap that was kept now opens HostPageActivity with from = "ycloud_fake_login".
        assertEquals(listOf(HostPageActivity::class.java.name, "ycloud_fake_login"), listOf(login.component!!.className, login.getStringExtra("from")))
        tap(me.requireView().findViewById(R.id.hp_fakelogin_feedback))
        assertEquals(HostPageActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // Once the plug-in has loaded, the not-logged-in container is hidden.
        assertEquals(View.GONE, me.requireView().findViewById<View>(R.id.hp_fakelogin_nologincontainer).visibility)
    }

    /** The live-notice tips in a ConstraintLayout page: the notice tips hide after 5 s; the bubbles join or hide. */
    @Test
    fun liveNoticeTips() {
        val host = startHost()
        val page = ConstraintLayout(host)
        // Three coloured blocks give the page something to draw behind the tips. The first fills
        // the page, the second is full width and 100 px high, and the third is 200 by 100 px.
        listOf(0xFFECEFF1, 0xFF37474F, 0xFFFFB300).forEachIndexed { i, color ->
            page.addView(View(host).apply { id = View.generateViewId(); setBackgroundColor(color.toInt()) },
                ViewGroup.LayoutParams(if (i == 2) 200 else -1, if (i == 0) -1 else 100))
        }
        host.findViewById<FrameLayout>(android.R.id.content + 1).addView(page)

        val tips = TipsLayout(host)
        FollowTab.INSTANCE.showLivingNoticeTipsInBottomCenter(
            FollowTab.INSTANCE.generateLiveNoticeSpannableBuilder("3", "", " followed anchors are live"), tips, page)
        assertTrue(tips.isShown)
        snap("u4-tips", host)
        // After 4 s the tips still show; idleUntil then waits until they hide.
        idleFor(4000)
        assertTrue(tips.isShown)
        idleUntil { !tips.isShown }

        val notice = LiveNoticeTipsLayout(host)
        notice.show(page, SpannableStringBuilder("live"), SubscriptionInfo().apply {
            sid = 31; ssid = 32; liveId = 3001; thumb = "thumb"; stageName = "Bella" })
        val bubble = page.findViewById<View>(R.id.hp_new_live_notice_tips)
        assertEquals("Bella", bubble.findViewById<TextView>(R.id.tv_name).text)
        snap("u4-live-notice-tips", host)
        tap(bubble)
        // The bubble joins the sid from its SubscriptionInfo, 31.
        assertEquals(31L, JoinChannelIntent.lastJoined.sid)
        // The tap also removes the bubble from the page.
        assertNull(page.findViewById(R.id.hp_new_live_notice_tips))
        assertTrue(events().any { it.startsWith("50025/0022") } && events().any { it.startsWith("50025/0023") })
        // Without a sid or ssid the bubble is still added; hide then removes it.
        notice.show(page, SpannableStringBuilder("live"), SubscriptionInfo().apply { thumb = "thumb"; stageName = "Bella" })
        assertNotNull(page.findViewById(R.id.hp_new_live_notice_tips))
        notice.hide()

        val started = NewStartLiveTipsLayout(host)
        started.show(page, SpannableStringBuilder("live"), "Carl", "icon")
        assertEquals("Carl", page.findViewById<TextView>(R.id.tv_name).text)
        snap("u4-new-start-live-tips", host)
        started.hide()
        // hide removes the view from the page, and a second show adds it again.
        assertNull(page.findViewById(R.id.hp_new_start_live_tips))
        started.show(page, SpannableStringBuilder("live"), "Carl", "icon")
        assertNotNull(page.findViewById(R.id.hp_new_start_live_tips))
    }
}
