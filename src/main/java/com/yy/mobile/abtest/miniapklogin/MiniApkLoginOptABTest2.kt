/*
 * Variant 2 of the mini-package login layer, which answers false so the old loading page stays.
 */
package com.yy.mobile.abtest.miniapklogin

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class MiniApkLoginOptABTest2: MiniApkLoginOptABTest() {

    override val name: String
        get() = "对照组，显示旧的loading页"

    override fun showOptimizedLoading() = false
}
