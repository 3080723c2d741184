/*
 * Sets count from the yy_android_738_tianmumany layer config. The current count is the optInt
 * fallback, so a missing key keeps it unchanged.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.kinds.IKindInject
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import com.duowan.mobile.main.kinds.SerializationService

class AsyncContentVideoCountABTestKINDSInject : IKindInject {

        private var serializationService: SerializationService? = null

        override fun inject(target: Any) {
            // Throws ClassCastException for any target that is not an
            // AsyncContentVideoCountABTest.
            val substitute = target as AsyncContentVideoCountABTest


            KindsManager.getJsonService()

            substitute.count = Kinds.getLayerValue("yy_android_738_tianmumany").optInt("count", substitute.count)
        }
}
