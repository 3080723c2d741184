/*
 * Layer for new-user guide 2.0, where each variant decides the dialog, the follow guide, the
 * treasure chest and whether pullConfig fetches HTTP config; defaultTest 3 is the control variant.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.annotation.KindsInject
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_735_newuser02", name = "新用户引导2.0", defaultTest = 3)
abstract class NewUserGuide2ABTest: Kind {
    abstract val name: String

    /**
     * Stays 0 unless NewUserGuide2ABTestKINDSInject copies a countdown in from the layer value.
     */
    @KindsInject("countdown")
    var countdown: Int = 0

    abstract fun pullConfig()
    abstract fun canShowDialog(): Boolean
    abstract fun showFollowGuide(): Boolean
    abstract fun canShowTreasureChest(): Boolean

}
