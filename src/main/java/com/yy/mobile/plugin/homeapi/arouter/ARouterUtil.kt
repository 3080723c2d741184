/*
 * Pulls a route path out of a Bundle by checking the keys tag_1 through tag_11 in order. It
 * returns the first string it finds and removes that key, so a second call on the same bundle
 * moves on to the next tag. A null bundle, or one with none of these keys, yields null, and every
 * outcome is logged.
 */
package com.yy.mobile.plugin.homeapi.arouter

import android.os.Bundle

import com.yy.mobile.util.log.MLog

object ARouterUtil {
    const val TAG = "ARouterUtil"

    fun getRoutePathForBundle(bundle: Bundle?): String? {
        var result: String? = null
        bundle?.run {
            // take the first of tag_1..tag_11 that carries a path and consume it
            for (i in 1..11) {
                val curTag = "tag_$i"
                val path = getString(curTag)
                if (path != null) {
                    result = path
                    remove(curTag)
                    MLog.info(TAG, "[getRoutePathForBundle] tag = $curTag, path = $path")
                    break
                }
            }
        }?: run {
            MLog.info(TAG, "[getRoutePathForBundle] bundle == null")
        }
        return result.apply {
            if (this == null) {
                MLog.info(TAG, "[getRoutePathForBundle] result == null")
            }
        }
    }
}
