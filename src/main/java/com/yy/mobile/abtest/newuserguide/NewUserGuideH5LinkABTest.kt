/*
 * Layer that decides what goto does before the caller's follow-up runs; each shown variant
 * receives the activity and calls actionAfter, and defaultTest is 1.
 */
package com.yy.mobile.abtest.newuserguide

import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android733_listyouhua01", name = "新用户引导h5 list实验", defaultTest = 1)
abstract class NewUserGuideH5LinkABTest: Kind {
    abstract val name: String

    abstract fun goto(activity: FragmentActivity, actionAfter: () -> Unit)

}
