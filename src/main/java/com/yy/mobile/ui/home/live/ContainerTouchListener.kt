/*
 * Stateless touch listener shared by all containers that times the touch phases and records them
 * in TouchUtils flags.
 */
package com.yy.mobile.ui.home.live

import android.view.MotionEvent
import android.view.View

import com.yy.mobile.util.performance.TimeCostStatistics
import com.yy.mobile.util.performance.TouchUtils

internal object ContainerTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 埋点日志统计任务
                    TimeCostStatistics.startTask("homeDownTouchTimeCost")
                    // A new press clears the up flag and marks that a fresh down happened.
                    TouchUtils.performActionUp = false
                    TouchUtils.hasNewActionDown = true
                }
                MotionEvent.ACTION_UP ->{
                    // 埋点日志统计任务
                    TimeCostStatistics.stopTask("homeDownTouchTimeCost")
                    TimeCostStatistics.startTask("homeUpTouchTimeCost")
                    TouchUtils.performActionUp = true
                }
            }
        // Returns false so the touch is never consumed and the view's click and long-click
        // handlers still run.
        return false
    }
}
