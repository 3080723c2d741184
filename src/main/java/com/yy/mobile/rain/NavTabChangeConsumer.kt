/*
 * Reacts to a navigation change by cancelling pending rain work and reloading the current config.
 * If the config is valid, it records whether a channel was entered, then sends an auto-trigger
 * signal or, outside auto-trigger mode, applies the home-stay rule.
 */
package com.yy.mobile.rain

import com.yy.mobile.event.HomeNavChangeEvent
import com.yy.mobile.kotlinex.does
import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

class NavTabChangeConsumer(private val manager: RedPacketRainDialogManger) : Consumer<HomeNavChangeEvent> {
    override fun accept(it: HomeNavChangeEvent) {
        MLog.info(TAG, "nav tab change，cur biz:${it.biz}")
        manager.dealRefresh()
        manager.checkShowTime()
        // Disposing the behaviour subscription and dropping the deferred task keeps work queued
        // for the previous tab from running after the switch.
        manager.mBehaviorDispose?.dispose()
        manager.mNextRainingTask = null
        manager.getCurConfig()
        if (!manager.isValidConfig()) {
            return
        }
        manager.hasEnterChannel = manager.isEnterChannel()
        does(manager.checkTriggerTask(), {
            manager.run { mShowRainSignal.send(RainRule.AUTO_TRIGGER) }
        }, {
            if (!manager.isAutoTriggerMode) {
                MLog.info(TAG, "not auto trigger,dealHomeStayRule")
                does(manager.isTriggerInterval()) {
                    manager.dealHomeStayRule()
                }
            }
        })
    }
}
