/*
 * Variant 2 drops the H5 page: goto calls actionAfter directly, without posting anything or
 * opening a web view.
 */
package com.yy.mobile.abtest.newuserguide

import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class NewUserGuideH5LinkABTest2 : NewUserGuideH5LinkABTest() {

    override fun goto(activity: FragmentActivity, actionAfter: () -> Unit) {
        actionAfter()
    }

    override val name: String
        get() = "实验组（去掉H5）"
}
