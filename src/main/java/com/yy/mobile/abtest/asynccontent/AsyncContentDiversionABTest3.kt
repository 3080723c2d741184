/*
 * Diversion variant that binds the lifecycle without starting a home task and registers the
 * channel with mToAsyncContentSignal. isChannelLessTimeToShow is its only true rule, and it never
 * shows on app start.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 3)
class AsyncContentDiversionABTest3 : AsyncContentDiversionABTest() {

    override fun isStartChannelRule() = false

    override fun isHomeExposeNotInChannel() = false
    override fun isChannelLessTimeToShow(): Boolean {
        return true
    }

    override fun startDiversionTaskInHome(lifecycle: Lifecycle?) {
        bindLifecycle(lifecycle)
    }

    override fun registerChannel() {
        registerChannelInner(mToAsyncContentSignal)
    }

    fun getName(): String = "对照组"

    override fun isShowOnStartApp() = false

}
