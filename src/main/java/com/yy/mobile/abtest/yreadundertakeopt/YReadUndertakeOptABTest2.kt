/*
 * Variant 2, the layer's default. It launches main unless the URI's restartMain query says
 * otherwise, and it routes the URI through ARouter with the intent's extras. It never reports a
 * return from a push, so that check is always false.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class YReadUndertakeOptABTest2 : YReadUndertakeOptABTest() {

    override fun getName(): String = "对照组"

    override fun isYReadPushNeedLaunchMain(url: Uri?): Boolean {
        return if (url != null) {
            // A missing restartMain counts as true; only "false" or "0", in any letter case, gives
            // false.
            url.getBooleanQueryParameter("restartMain", true)
        } else {
            true
        }
    }

    override fun pushNavigation(url: Uri, intent: Intent, context: Context) {
        ARouter.getInstance().build(url).with(intent.extras).navigation(context)
    }

    override fun isYReadBackFromPush(from: String?, isFromPush: String?): Boolean {
        return false
    }
}
