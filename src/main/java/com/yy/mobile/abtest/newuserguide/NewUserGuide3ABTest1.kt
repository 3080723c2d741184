/*
 * Variant 1 shows the dialog and the treasure chest but no follow guide, and its pullConfig
 * triggers NewUserGuideManager.pullHttpConfig.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homepage.ui.home.guide.newuser.NewUserGuideManager

@KindsItemTest(value = 1)
class NewUserGuide3ABTest1 : NewUserGuide3ABTest() {

    override fun canShowDialog(): Boolean = true

    override fun pullConfig() {
        NewUserGuideManager.pullHttpConfig()
    }

    override fun showFollowGuide(): Boolean = false

    override fun canShowTreasureChest(): Boolean = true

    override val name: String
        get() = "实验组1（直接跳）"
}
