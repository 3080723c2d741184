/*
 * Consumer whose Long argument is ignored; it marks the manager's no-touch-on-tab rule as met,
 * then sends the match condition under NO_TOUCH_ON_TAB when the user is in neither a channel nor
 * search and mCheckRule is true.
 */
package com.yy.mobile.exposure.instationpush

import com.yy.mobile.exposure.ShowRule
import com.yy.mobile.kotlinex.does

import io.reactivex.functions.Consumer

private class NotInChannelInStationPushManagerStartTabTouchTimerConsumer<T : Any>(

        private val manager: NotInChannelInStationPushManager
) : Consumer<Long> {
    override fun accept(it: Long) {
        // Set before the check, so it stays true even when nothing is sent.
        manager.mXTimeNotTouchOnTabRule = true
        val canShow = !manager.mInChannel && !manager.mInSearch && manager.mCheckRule
        canShow.does {
            manager.send(manager.mMatchCondition, ShowRule.NO_TOUCH_ON_TAB)
        }
    }
}
