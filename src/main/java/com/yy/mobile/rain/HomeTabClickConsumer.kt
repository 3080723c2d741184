/*
 * Handles a home tab click id: refreshes the manager, stores the tab and rechecks show time. Then,
 * only on the live home tab with a valid config, it either sends an auto-trigger rain signal or
 * falls back to the home-stay rule.
 */
package com.yy.mobile.rain

import com.yy.mobile.kotlinex.does
import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

class HomeTabClickConsumer(private val manager: RedPacketRainDialogManger) : Consumer<String?> {
    override fun accept(it: String?) {
        MLog.info(TAG, "HomeTabClickEvent ->$it")
        manager.dealRefresh()
        // Stored before the comparison below, which reads it back from the manager; a null or
        // empty id never matches the live home path.
        manager.currentClickTabId = it
        manager.checkShowTime()
        if (manager.currentClickTabId == "/YY5LiveIndex/Home" && manager.isValidConfig()) {
            when {
                manager.checkTriggerTask() -> {
                    MLog.info(TAG, "is live tab, auto trigger")
                    manager.run { mShowRainSignal.send(RainRule.AUTO_TRIGGER) }
                }
                else -> {
                    MLog.info(TAG, "not auto trigger,dealHomeStayRule")
                    does(manager.isTriggerInterval()) {
                        manager.dealHomeStayRule()
                    }
                }
            }
        }
    }
}
