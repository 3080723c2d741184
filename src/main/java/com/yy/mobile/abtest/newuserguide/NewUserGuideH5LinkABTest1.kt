/*
 * Default variant 1 opens the new-user recommend list web page, then runs actionAfter.
 */
package com.yy.mobile.abtest.newuserguide

import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.init.HpInitManager
import com.yy.mobile.plugin.homeapi.ui.utils.NavigationUtils
import com.garvato.core.UrlSettings

@KindsItemTest(1)
class NewUserGuideH5LinkABTest1 : NewUserGuideH5LinkABTest() {

    override fun goto(activity: FragmentActivity, actionAfter: () -> Unit) {
        // Both steps sit inside the block handed to HpInitManager.INSTANCE.post, so actionAfter
        // always comes after the web view call and only as part of that posted block.
        HpInitManager.INSTANCE.post {
            NavigationUtils.toJSSupportedWebView(activity, UrlSettings.GUIDE_NEW_USER_RECOMMEND_LIST)
            actionAfter()
        }
    }

    override val name: String
        get() = "对照组"
}
