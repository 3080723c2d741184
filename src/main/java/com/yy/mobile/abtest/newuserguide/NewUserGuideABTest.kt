/*
 * Layer for new-user guide handling with isNewUserGuide, canShowDialog and pullConfig; defaultTest
 * 1 points at the variant named as control, not at variant 3.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_732_newuser1", name = "732新用户引导承接", defaultTest = 1)
abstract class NewUserGuideABTest: Kind {
    abstract val name: String

    abstract fun isNewUserGuide(): Boolean

    abstract fun pullConfig()

    abstract fun canShowDialog(): Boolean

}
