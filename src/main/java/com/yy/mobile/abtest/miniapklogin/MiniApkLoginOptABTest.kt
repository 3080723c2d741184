/*
 * Declares the mini-package login experiment layer, where each variant says through
 * showOptimizedLoading whether the optimized loading page is used; defaultTest is 1, matching
 * MiniApkLoginOptABTest1.
 */
package com.yy.mobile.abtest.miniapklogin

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 7.42小体积包登录优化实验
 *
 */

@KindsLayer(layerId = "yy_android_742_mini_login_optimization",
    name = "7.42小体积包登录优化实验",
    defaultTest = 1)
abstract class MiniApkLoginOptABTest: Kind {
    abstract val name: String
    abstract fun showOptimizedLoading(): Boolean
}
