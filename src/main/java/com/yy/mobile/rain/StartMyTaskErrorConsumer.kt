/*
 * Error consumer for RxJava streams that logs the throwable at error level and does not rethrow
 * it.
 */
package com.yy.mobile.rain

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

object StartMyTaskErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        MLog.error(TAG, "error:", it)
    }
}
