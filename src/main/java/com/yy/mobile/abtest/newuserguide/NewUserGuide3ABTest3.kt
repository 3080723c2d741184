/*
 * Control variant 3 is the layer default: every feature check returns false and pullConfig does
 * nothing, so no HTTP config is fetched.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 3)
class NewUserGuide3ABTest3 : NewUserGuide3ABTest() {

    override fun canShowDialog(): Boolean = false

    override fun pullConfig() {
        //对照组不做配置
    }

    override fun showFollowGuide(): Boolean = false

    override fun canShowTreasureChest(): Boolean = false

    override val name: String
        get() = "对照组"
}
