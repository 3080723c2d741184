package com.yy.mobile.ui.widget.extend

import android.os.SystemClock
import android.view.View

/**
 * Stand-in for the SDK's view extensions: click listeners that drop the repeat clicks coming
 * within [interval] ms of the last one taken.
 */
fun <T : View> T.safelyClicks(interval: Long = 500L, click: (T) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            click(this)
        }
    }
}

fun <T : View> T.safelyClicksByTimeslot(timeslot: Long = 1000L, click: (T) -> Unit) = safelyClicks(timeslot, click)
