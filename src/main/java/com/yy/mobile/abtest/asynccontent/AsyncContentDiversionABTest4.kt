/*
 * Diversion variant in which every rule is false and both startDiversionTaskInHome and
 * registerChannel do nothing, so no lifecycle is bound and no channel is registered. Even so,
 * isShowOnStartApp is fixed at true, whereas variants 2 and 3 return false.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 4)
class AsyncContentDiversionABTest4 : AsyncContentDiversionABTest() {

    override fun isStartChannelRule(): Boolean {
        return false
    }

    override fun isHomeExposeNotInChannel(): Boolean {
        return false
    }

    override fun isChannelLessTimeToShow(): Boolean {
        return false
    }

    fun getName(): String {
        return "对照组"
    }

    override fun startDiversionTaskInHome(lifecycle: Lifecycle?) {
        //do nothing
    }

    override fun registerChannel() {
        //do nothing
    }

    override fun isShowOnStartApp(): Boolean {
        return true
    }
}
