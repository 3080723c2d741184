/*
 * Robolectric tests that start the host once against a local HTTP server, then exercise the home
 * page's image pre-cache and several small helpers on a fresh FragmentActivity for each test. The
 * companion's lazy host registers the run's directory and a generated PNG before startHost runs.
 * page() touches the host, so every test runs against a host that has started. Views under test
 * are attached through shown(), and every asynchronous effect is awaited with idleUntil rather
 * than asserted at once.
 */
package com.garvato.core.live.cache

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.barrage.BarrageMessage
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.endorsementgroup.EndorsementGroupStatistic
import com.yy.mobile.host.HostStatisticCore
import com.yy.mobile.http.LocalServer
import com.yy.mobile.image.RecycleImageView
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.liveplayer.LightLivePlayerProxy
import com.yy.mobile.liveplayer.PlayerConfig
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView
import com.yy.mobile.ui.home.FaceHelperFactory
import com.yy.mobile.ui.widget.pager.FixedFragmentStatePagerAdapter
import com.yy.mobile.ui.widget.pager.FixedPageFragmentAdapter
import com.yy.mobile.util.OpenPushPermissionUtil
import com.yy.mobile.util.SystemSnapShotMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** The live player the host's live plug-in delegates to; it answers whether a channel needs a replay. */
class DelegatePlayer : LightLivePlayer {
    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean, needShowDanmu: Boolean, danmuLine: Int) {}
    override fun play(config: PlayerConfig) {}
    override fun pause() {}
    override fun resume() {}
    override fun getVideoView(context: android.content.Context): View? = null
    override fun setPlayStatusListener(listener: (status: LightLivePlayer.PlayStatus) -> Unit) {}
    override fun release() {}
    override fun getDanmuList(): List<BarrageMessage>? = null
    override val danmuView: DanmakuGLTextureView? = null
    /**
     * The only behaviour the test checks: any top channel except 1 needs a replay, so (2, 3) gives
     * true and (1, 3) gives false.
     */
    override fun needRePlay(topSid: Long, subSid: Long) = topSid != 1L
}

/** The start's home page images are pre-cached into Glide's disk cache and load from it into a view; the small helpers. */
@RunWith(RobolectricTestRunner::class)
class HomeImagesTest {
    companion object {
        /**
         * Encodes a blank w-by-h RGB image with ImageIO, giving valid PNG bytes without a resource
         * file.
         */
        fun png(w: Int, h: Int) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

        /** The start, with the run's home page served and its first card's image. */
        val host by lazy {
            // Both routes are registered before startHost, so they are already served when the
            // host starts.
            LocalServer.serveDir(File("src/test/resources/run/server"))
            LocalServer.serveBytes("/5.png", png(40, 30))
            startHost()
        }
    }

    /** A screen of the host's, fresh for each test (the host itself started once for the class). */
    private fun page() = host.let { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * A fixed 40 by 30 size in the activity's content gives the view real bounds, so image loaders
     * that wait for a measured size can go ahead.
     */
    private fun <V : View> shown(view: V) = view.also {
        (it.context as Activity).findViewById<ViewGroup>(android.R.id.content).addView(it, ViewGroup.LayoutParams(40, 30))
    }

    @Test
    fun preCachedImageLoadsIntoAView() {
        val page = page()
        val url = "http://img.example/5.png"
        // Waits until the pre-cache started with the host holds this URL, so the view's load comes
        // after caching has finished.
        idleUntil { HPCacheHelper.getSimpleCache(url) != null }

        // Glide finds it in its disk cache: the image's host is not reachable.
        val view = shown(ImageView(page))
        HpImageLoader.loadImage(view, url, R.drawable.hp_default_portrait)
        // The Bitmap must be non-null and a different object from the one getSimpleCache returns.
        // This shows the loader filled the view, rather than the cached bitmap being handed over.
        idleUntil { (view.drawable as? BitmapDrawable)?.bitmap.let { it != null && it != HPCacheHelper.getSimpleCache(url) } }
        // Still exactly one request for /5.png, the pre-cache fetch; the view's load added none.
        assertEquals(1, LocalServer.requests.count { it.path == "/5.png" })
    }

    @Test
    fun smallHelpersDoTheirJobs() {
        val page = page()
        BasicConfig.getInstance().isDebuggable = true

        // With nothing delegated yet, the proxy has no instance. delegate takes a class, not an
        // instance, and then readySubject holds true.
        assertNull(LightLivePlayerProxy.getInstance())
        LightLivePlayerProxy.delegate(DelegatePlayer::class.java)
        assertTrue(LightLivePlayerProxy.readySubject.value!!)
        assertEquals(true, LightLivePlayerProxy.getInstance()!!.needRePlay(2, 3))
        assertEquals(false, LightLivePlayerProxy.getInstance()!!.needRePlay(1, 3))

        // Served by the same local server whose base URL start() returns, so the face is loaded
        // over real HTTP.
        LocalServer.serveBytes("/img/face.png", png(20, 20))
        val face = shown(RecycleImageView(page))
        FaceHelperFactory.loadFace(LocalServer.start() + "/img/face.png", 0, FaceHelperFactory.FaceType.FriendFace, face, null, R.drawable.hp_default_portrait)
        // Waits for the asynchronous face load to set a BitmapDrawable on the view.
        idleUntil { face.drawable is BitmapDrawable }
        // The friend head URL is built from the name and number alone, without any request.
        assertEquals("http://face.platform.example/head/5.png", FaceHelperFactory.getFriendHeadUrl("u", 5))

        // Robolectric records the started intent instead of opening settings. Its data URI has the
        // package name as its scheme-specific part.
        OpenPushPermissionUtil.startNotificationManager(page)
        val settings = shadowOf(page).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(page.packageName, settings.data!!.schemeSpecificPart)

        // Screenshot folders under both Pictures and DCIM exist before the monitor starts; the
        // shot itself is written only under DCIM.
        val shots = listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM)
            .map { File(Environment.getExternalStorageDirectory(), "$it/Screenshots").apply { mkdirs() } }
        var triggered = false
        SystemSnapShotMonitor().onCreate(object : SystemSnapShotMonitor.SnapShotListener { override fun onTrigger() { triggered = true } })
        // Written after onCreate, so the listener must fire for a new file rather than for
        // anything already present.
        File(shots[1], "shot.png").writeBytes(png(2, 2))
        idleUntil { triggered }

        // The host's statistic core records each event as the event id, a slash, the label and
        // then the properties in braces. guideShow(null) therefore appears with empty braces.
        EndorsementGroupStatistic.entryShow(Property().apply { putString("grp", "1") })
        EndorsementGroupStatistic.guideShow(null)
        val events = (DartsApi.getDartsNullable(IBaseHiidoStatisticCore::class.java) as HostStatisticCore).events
        assertTrue(events.containsAll(listOf("52101/0003 {grp=1}", "51001/0096 {}")))

        // One fragment per adapter: the state adapter serves pages[0] and the page adapter
        // pages[1], each with a count of 1.
        val pages = listOf(Fragment(), Fragment())
        for (adapter in listOf(object : FixedFragmentStatePagerAdapter(page.supportFragmentManager) {
            override fun getItem(position: Int) = pages[position]
            override fun getCount() = 1
        }, object : FixedPageFragmentAdapter(page.supportFragmentManager) {
            override fun getItem(position: Int) = pages[1]
            override fun getCount() = 1
        })) {
            // Each pager gets a generated id because fragment pager adapters add their fragments
            // into the container by its id. The wait below ends only when both fragments are
            // added.
            shown(ViewPager(page).apply { id = View.generateViewId() }).adapter = adapter
        }
        idleUntil { pages.all { it.isAdded } }
    }
}
