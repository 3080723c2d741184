/*
 * Ties the manager to an activity's lifecycle: pause and resume toggle the manager's onPause flag,
 * resume runs any deferred raining task once, and destroy clears the manager and then unregisters
 * this observer.
 */
package com.yy.mobile.rain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.yy.mobile.util.log.MLog

class BindLifecycleObserver(
    private val activity: FragmentActivity,
    private val manager: RedPacketRainDialogManger
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        manager.clearAll()
        activity.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        MLog.debug(TAG, "onPause")
        manager.onPause = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        MLog.debug(TAG, "onResume mNextRainingTask:${manager.mNextRainingTask}")
        manager.onPause = false
        manager.mNextRainingTask?.let {
            MLog.info(TAG, "after async drop, do retain task")
            // The task is invoked before the field is cleared, so if the task stores a new
            // mNextRainingTask, that new task is overwritten with null right after.
            it.invoke()
            manager.mNextRainingTask = null
        }
    }
}
