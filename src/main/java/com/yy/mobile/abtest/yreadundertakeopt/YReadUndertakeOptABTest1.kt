/*
 * Variant 1 passes every call to YReadUndertakeOptMgr. Navigation goes through its isYReadPush,
 * and the other two checks return that object's answers unchanged. This lets its logic replace the
 * default behaviour of variant 2.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class YReadUndertakeOptABTest1 : YReadUndertakeOptABTest() {

    override fun getName(): String = "实验组"

    override fun isYReadPushNeedLaunchMain(url: Uri?): Boolean {
        return YReadUndertakeOptMgr.isYReadPushNeedLaunchMain(url)
    }

    override fun pushNavigation(url: Uri, intent: Intent, context: Context) {
        YReadUndertakeOptMgr.isYReadPush(url, intent, context)
    }

    override fun isYReadBackFromPush(from: String?, isFromPush: String?): Boolean {
        return YReadUndertakeOptMgr.isYReadBackFromPush(from, isFromPush)
    }
}
