/*
 * Copies startTime and endTime from the config of the yy_android_736_tianmu_5_day layer into an
 * AsyncContentNewUserFiveDayABTest, using each field's current value as the optInt fallback.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.kinds.IKindInject
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import com.duowan.mobile.main.kinds.SerializationService

class AsyncContentNewUserFiveDayABTestKINDSInject : IKindInject {

        private var serializationService: SerializationService? = null

        override fun inject(target: Any) {
            // The cast throws ClassCastException if any other type is passed in.
            val substitute = target as AsyncContentNewUserFiveDayABTest

            KindsManager.getJsonService()


            // The layer value is looked up again for each key.
            substitute.startTime = Kinds.getLayerValue("yy_android_736_tianmu_5_day").optInt("startTime", substitute.startTime)

            substitute.endTime = Kinds.getLayerValue("yy_android_736_tianmu_5_day").optInt("endTime", substitute.endTime)

        }
}
