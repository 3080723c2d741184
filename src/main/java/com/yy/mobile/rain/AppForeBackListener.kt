/*
 * Listens for the app moving to the background and, gated on the manager's onPause flag through
 * does, drops the behaviour subscription and resets the scroll position.
 */
package com.yy.mobile.rain

import com.yy.mobile.kotlinex.does
import com.yy.mobile.util.log.MLog
import com.garvato.core.forebackground.IAppForeBackground

class AppForeBackListener(
    private val manager: RedPacketRainDialogManger
) : IAppForeBackground.ForeToBackListener {
    override fun onForeToBackground() {
        MLog.info(TAG, "fore to back onPause:${manager.onPause}")
        does(manager.onPause) {
            manager.mBehaviorDispose?.dispose()
            manager.resetScrollPos()
        }
    }
}
