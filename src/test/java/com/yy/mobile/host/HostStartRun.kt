/*
 * A single Robolectric test with native graphics drives the full host start and captures its
 * window. The RxBus home-page request event is the signal that startup has reached the home page.
 */
package com.yy.mobile.host

import android.graphics.Bitmap
import android.graphics.Canvas
import com.yy.mobile.RxBus
import com.yy.mobile.http.LocalServer
import com.yy.mobile.plugin.main.events.ILiveCoreClient_onRequestHomePage_EventArgs
import com.yy.mobile.testing.idleUntil
import com.yy.mobile.testing.startHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the server stand-in with the JSON under the folder that
 * `server.dir` names (default src/test/resources/run/server), then the host stand-in with the
 * plug-in; lets the init run to its finish and the home page load, and writes a PNG of the window to
 * target/host-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostStartRun {

    @Test
    fun start() {
        LocalServer.serveDir(File(System.getProperty("server.dir", "src/test/resources/run/server")))
        // Subscribed before startHost so the event posted during startup is not missed; test()
        // records every value it receives.
        val homePage = RxBus.getDefault().register(ILiveCoreClient_onRequestHomePage_EventArgs::class.java).test()
        val activity = startHost()
        idleUntil { homePage.valueCount() > 0 }

        val view = activity.window.decorView
        // Both sides are raised to at least 1, because createBitmap rejects a zero size, which the
        // decor view has if it was never laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        // The quality value 100 has no effect here, because PNG is lossless.
        FileOutputStream(File("target/host-start.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
