/*
 * Helpers for Robolectric tests that run HostActivity and check what the plug-in init does.
 * startHost starts LocalServer, sets up the activity, keeps its controller in hostController and
 * pumps the main looper through idleUntil until initFinished holds, while idleFor pumps for a
 * fixed time instead. TestHost records the plug-in's loading and finish callbacks in order, and
 * dayPasses ages the CommonPref preferences by one day. hostContext must come first wherever
 * BasicConfig's app context is read, dayPasses included.
 */
package com.yy.mobile.testing

import android.os.Looper
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.init.HpInitManager
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.start.InitStep
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A host that records what the plug-in init tells it. */
class TestHost : HpInitManager.IDelayInitPluginHost {
    /**
     * Entries are appended in call order, e.g. show:true, hide:true, finish.
     */
    val calls = mutableListOf<String>()
    override fun onPluginInitFinish() { calls.add("finish") }
    override fun showPluginLoading(isEnterChannel: Boolean) { calls.add("show:$isEnterChannel") }
    override fun hidePluginLoading(isEnterChannel: Boolean) { calls.add("hide:$isEnterChannel") }
}

/** Gives the SDK stand-ins the app context, as the host does before it starts the plug-in. */
fun hostContext() {
    BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
}

/** Adds a host init step the way the host does. */
fun addStep(name: String) = PluginInitImpl.addStep(object : InitStep {
    // The step does nothing when run, and only its description, the given name, tells it apart.
    override fun getDescription() = name
    override fun run() {}
})

/** Runs the main looper until [done] holds, with background threads working meanwhile. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    // Each round drains the main looper's queued tasks, then sleeps 10 ms so background threads
    // can post more; the default 10_000 ms allows about 1000 rounds.
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // A last drain counts work posted during the final sleep before the assertion fails the test.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("condition not met in time", done())
}

/** Runs the main looper for a while, to show that something does not happen. */
fun idleFor(ms: Long) {
    val deadline = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * The start as the host runs it: the server stand-in on localhost, then the host stand-in
 * Activity (opened by [intent], if given), which starts the plug-in; returns once the plug-in
 * init has finished.
 */
fun startHost(intent: android.content.Intent? = null): com.yy.mobile.host.HostActivity {
    com.yy.mobile.http.LocalServer.start()
    // setup() takes the activity through create, start and resume, and the controller is stored
    // before the wait, so it is set even if the wait fails.
    hostController = org.robolectric.Robolectric.buildActivity(com.yy.mobile.host.HostActivity::class.java, intent).setup()
    val activity = hostController.get()
    idleUntil { activity.initFinished }
    return activity
}

/** The last host started, to take it through its lifecycle. */
lateinit var hostController: org.robolectric.android.controller.ActivityController<com.yy.mobile.host.HostActivity>

/** Moves the times and days the plug-in keeps in its preferences one day back, as if a day had passed. */
fun dayPasses() {
    // This is 86_400_000 ms. Any Long above it, not only times, is lowered by it (90_000_000
    // becomes 3_600_000), while Longs of a day or less and Ints stay as they are.
    val day = 24 * 3600 * 1000L
    val sp = BasicConfig.getInstance().appContext.getSharedPreferences("CommonPref", android.content.Context.MODE_PRIVATE)
    val dates = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
    // This apply is Kotlin's scope function on the editor, and commit() then writes synchronously,
    // so later reads see the shifted values.
    sp.edit().apply {
        sp.all.forEach { (k, v) ->
            if (v is Long && v > day) putLong(k, v - day)
            if (v is String && v.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) putString(k, dates.format(dates.parse(v)!!.time - day))
        }
    }.commit()
}

/** The host's home list of live cards (in its content frame, which other views may join). */
fun com.yy.mobile.host.HostActivity.liveList(): androidx.recyclerview.widget.RecyclerView {
    // The frame is the view whose id is one above android.R.id.content.
    val frame = findViewById<android.view.ViewGroup>(android.R.id.content + 1)
    // Only direct children are searched, and first() throws NoSuchElementException when none is a
    // RecyclerView.
    return (0 until frame.childCount).map(frame::getChildAt).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
}
