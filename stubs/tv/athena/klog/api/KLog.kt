package tv.athena.klog.api

import com.yy.mobile.util.log.MLog

/**
 * Stand-in for the SDK's Kotlin log: its lines go to MLog.
 */
object KLog {
    @JvmStatic
    fun i(tag: String, msg: String) = MLog.info(tag, msg)
}
