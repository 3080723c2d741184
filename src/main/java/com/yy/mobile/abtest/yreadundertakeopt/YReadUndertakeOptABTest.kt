/*
 * Declares the A/B test layer for push handling. The annotation makes variant 2 the default. Each
 * variant decides whether a push URI launches main, how it navigates, and whether a return came
 * from a push.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_739_yyuechengjie", name = "739Y阅承接优化", defaultTest = 2)
abstract class YReadUndertakeOptABTest : Kind {
    abstract fun getName(): String

    abstract fun isYReadPushNeedLaunchMain(url: Uri?): Boolean

    abstract fun pushNavigation(url: Uri, intent: Intent, context: Context)

    abstract fun isYReadBackFromPush(from: String?, isFromPush: String?): Boolean
}
