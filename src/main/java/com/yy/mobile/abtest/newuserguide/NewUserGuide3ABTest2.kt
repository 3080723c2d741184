/*
 * Variant 2 swaps variant 1's guide and chest choices, showing the follow guide and hiding the
 * chest, with the same dialog and HTTP config pull.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homepage.ui.home.guide.newuser.NewUserGuideManager

@KindsItemTest(value = 2)
class NewUserGuide3ABTest2 : NewUserGuide3ABTest() {

    override fun canShowDialog(): Boolean = true

    override fun pullConfig() {
        NewUserGuideManager.pullHttpConfig()
    }

    override fun showFollowGuide(): Boolean = true

    override fun canShowTreasureChest(): Boolean = false

    override val name: String
        get() = "实验组2（出引导）"
}
