/*
 * Variant 1 of the mini-package login layer, which answers true so the optimized loading page is
 * used.
 */
package com.yy.mobile.abtest.miniapklogin

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class MiniApkLoginOptABTest1 : MiniApkLoginOptABTest() {

    override val name: String
        get() = "实验组，显示优化的个人中心loading页"

    override fun showOptimizedLoading() = true

}
