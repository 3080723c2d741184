/*
 * Opens Y-read push links with two marks added and later checks whether a return came from such a
 * push.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.util.log.MLog

/**
 * 739Y阅承接优化, experiment group: a Y-read push always opens its page over the home screen and
 * marks it as coming from a push, so that back from it the home page knows to take the user on.
 */
object YReadUndertakeOptMgr {
    private const val TAG = "YReadUndertakeOptMgr"
    const val KEY_FROM = "from"
    const val KEY_IS_FROM_PUSH = "isFromPush"
    const val FROM_Y_READ = "yread"
    const val IS_FROM_PUSH = "1"

    /**
     * Returns true for every url, null included.
     */
    fun isYReadPushNeedLaunchMain(url: Uri?): Boolean = true

    fun isYReadPush(url: Uri, intent: Intent, context: Context) {
        MLog.info(TAG, "isYReadPush url:$url")
        // The intent's extras are carried over, and the two marks are added after them.
        ARouter.getInstance().build(url).with(intent.extras)
            .withString(KEY_FROM, FROM_Y_READ)
            .withString(KEY_IS_FROM_PUSH, IS_FROM_PUSH)
            .navigation(context)
    }

    /**
     * For example, from "yread" with isFromPush "1" gives true; a null in either gives false.
     */
    fun isYReadBackFromPush(from: String?, isFromPush: String?): Boolean =
        from == FROM_Y_READ && isFromPush == IS_FROM_PUSH
}
