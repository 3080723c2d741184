/*
 * Variant 3 behaves like variant 1, with both checks false and an empty pullConfig, and differs
 * only in its display name.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 3)
class NewUserGuideABTest3 : NewUserGuideABTest() {

    override fun canShowDialog(): Boolean = false

    override fun isNewUserGuide(): Boolean = false

    override fun pullConfig() {
    }

    override val name: String
        get() = "实验组2"
}
