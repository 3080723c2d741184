/*
 * Consumer whose Long argument is ignored; it marks the manager's rule for not entering a channel
 * within some time, then sends the manager's match condition under HOME_LIVE_TAB if the user is in
 * neither a channel nor search and mCheckRule is true.
 */
package com.yy.mobile.exposure.instationpush

import com.yy.mobile.exposure.ShowRule
import com.yy.mobile.kotlinex.does
import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

private class NotInChannelInStationPushManagerDealHomeRuleConsumer<T : Any>(
    private val manager: NotInChannelInStationPushManager
) : Consumer<Long> {
    override fun accept(it: Long) {
        // Set before the check, so the flag stays true even when nothing is sent.
        manager.mXTimeNotEnterChannelRule = true
        val canShow = !manager.mInChannel && !manager.mInSearch && manager.mCheckRule
        MLog.info(
            "NotInChannelInStationPushManager",
            "timer -> onComplete canShow:$canShow"
        )
        canShow.does {
            manager.send(manager.mMatchCondition, ShowRule.HOME_LIVE_TAB)
        }
    }
}
