/*
 * Fills NewUserGuide3ABTest.countdown from the value of layer yy_android_739newuser2 and passes
 * the current countdown as the fallback.
 */
package com.yy.mobile.abtest.newuserguide

import com.duowan.mobile.main.kinds.IKindInject
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import com.duowan.mobile.main.kinds.SerializationService

class NewUserGuide3ABTestKINDSInject : IKindInject {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The cast throws ClassCastException for any target that is not a NewUserGuide3ABTest.
        val substitute = target as NewUserGuide3ABTest
        KindsManager.getJsonService()
        // The layer id must match @KindsLayer on NewUserGuide3ABTest; for example, a value with no
        // countdown entry yields the fallback, which is 0 on a fresh instance.
        substitute.countdown = Kinds.getLayerValue("yy_android_739newuser2").optInt("countdown", substitute.countdown)
    }
}
