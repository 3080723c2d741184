/*
 * Variant 1 is the layer default: the guide and dialog checks return false, and pullConfig does
 * nothing.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 1)
class NewUserGuideABTest1 : NewUserGuideABTest() {

    override fun isNewUserGuide(): Boolean = false

    override fun pullConfig() {
        //对照组不做配置
    }

    override fun canShowDialog(): Boolean = false

    override val name: String
        get() = "对照组"
}
