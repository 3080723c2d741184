/*
 * Layer for the new-user guide optimisation, with the same checks as the 2.0 layer under its own
 * layer id; defaultTest 3 is the control variant.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsInject
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_739newuser2", name = "739新手引导优化", defaultTest = 3)
abstract class NewUserGuide3ABTest: Kind {
    abstract val name: String

    /**
     * Stays 0 unless NewUserGuide3ABTestKINDSInject copies a countdown in from the layer value.
     */
    @KindsInject("countdown")
    var countdown: Int = 0

    abstract fun pullConfig()
    abstract fun canShowDialog(): Boolean
    abstract fun showFollowGuide(): Boolean
    abstract fun canShowTreasureChest(): Boolean

}
