/*
 * Implements the diversion contract by delegating every query and setter to
 * AsyncContentCompatABTest. startDiversionTaskInHome and registerChannel are the only two calls
 * gated by AsyncContentUtils.isAsyncContentCanShow; when that gate is closed, they log that the
 * show limit was reached and do nothing else.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData

import com.yy.mobile.util.log.MLog

class FeatureDiversionImpl : AsyncContentContract.FeatureDiversion {

    companion object {
        private const val TAG = "FeatureDiversion"
    }

    private fun isAsyncContentCanShow() = AsyncContentUtils.isAsyncContentCanShow()


    override fun isStartChannelRule(): Boolean {
        return AsyncContentCompatABTest.isStartChannelRule()

    }

    override fun isHomeExposeNotInChannel(): Boolean {
        return AsyncContentCompatABTest.isHomeExposeNotInChannel()

    }

    override fun isChannelLessTimeToShow(): Boolean {
        return AsyncContentCompatABTest.isChannelLessTimeToShow()

    }

    override fun getToAsyncContentSignal(): LiveData<Any> {
        return AsyncContentCompatABTest.getToAsyncContentSignal()

    }

    override fun isShowOnStartApp(): Boolean {
        return AsyncContentCompatABTest.isShowOnStartApp()

    }

    override fun getHasGoneToAsyncContent(): Boolean {
        return AsyncContentCompatABTest.getHasGoneToAsyncContent()

    }

    override fun setHasGoneToAsyncContent(value: Boolean) {
        AsyncContentCompatABTest.setHasGoneToAsyncContent(value)
    }

    /**
     * The lifecycle may be null and is passed on unchanged; when showing is not allowed, no
     * diversion task starts.
     */
    override fun startDiversionTaskInHome(lifecycle: Lifecycle?) {
        if (isAsyncContentCanShow()) {
            AsyncContentCompatABTest.startDiversionTaskInHome(lifecycle)
        } else {
            MLog.info(TAG, "startDiversionTaskInHome but over the times")
        }
    }

    /**
     * When showing is not allowed, no channel is registered.
     */
    override fun registerChannel() {
        if (isAsyncContentCanShow()) {
            AsyncContentCompatABTest.registerChannel()
        } else {
            MLog.info(TAG, "registerChannel but over the times")
        }
    }
}
