/*
 * Ties the manager's cleanup to an activity: on ON_DESTROY it calls clearAll, then removes itself
 * from the lifecycle so it does not fire again.
 */
package com.yy.mobile.exposure.instationpush

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

private class NotInChannelInStationPushManagerLifecycleObserver(

        private val activity: FragmentActivity,
        private val manager: NotInChannelInStationPushManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        manager.clearAll()
        // Unregistering drops the lifecycle's reference to this observer and, through it, to the
        // manager.
        activity.lifecycle.removeObserver(this)
    }
}
