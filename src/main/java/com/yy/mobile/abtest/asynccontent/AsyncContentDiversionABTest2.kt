/*
 * Diversion variant that never meets the start rule, yet always binds the lifecycle, starts the
 * home task with mToAsyncContentSignal and registers the channel. It never shows on app start.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 2)
class AsyncContentDiversionABTest2 : AsyncContentDiversionABTest() {

    override fun isStartChannelRule() = false

    override fun isHomeExposeNotInChannel() = true
    override fun isChannelLessTimeToShow(): Boolean {
        return false
    }

    override fun startDiversionTaskInHome(lifecycle: Lifecycle?) {
        bindLifecycle(lifecycle)
        startHomeTask(mToAsyncContentSignal)
    }

    override fun registerChannel() {
        registerChannelInner()
    }

    fun getName(): String = "对照组"

    override fun isShowOnStartApp() = false

}
