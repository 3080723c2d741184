/*
 * Variant 2 is the only one in this layer that enables the guide and the dialog and that fetches
 * HTTP config through NewUserGuideManager.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homepage.ui.home.guide.newuser.NewUserGuideManager

@KindsItemTest(value = 2)
class NewUserGuideABTest2 : NewUserGuideABTest() {

    override fun canShowDialog(): Boolean = true

    override fun isNewUserGuide(): Boolean = true

    override fun pullConfig() {
        NewUserGuideManager.pullHttpConfig()
    }

    override val name: String
        get() = "实验组1"
}
