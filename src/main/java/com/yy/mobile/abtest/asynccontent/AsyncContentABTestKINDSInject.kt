/*
 * Copies startTime and endTime from the DAY_1 layer value into an AsyncContentABTest. A field
 * keeps its current value when its key is absent.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.kinds.IKindInject
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import com.duowan.mobile.main.kinds.SerializationService
import com.yy.mobile.abtest.asynccontent.AsyncContentCompatABTest.LayerId

class AsyncContentABTestKINDSInject : IKindInject {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as AsyncContentABTest
        KindsManager.getJsonService()
        // Example: a layer value with startTime 10 and no endTime gives a window from 10 to 24.
        substitute.startTime = Kinds.getLayerValue(LayerId.DAY_1).optInt("startTime", substitute.startTime)
        substitute.endTime = Kinds.getLayerValue(LayerId.DAY_1).optInt("endTime", substitute.endTime)
    }
}
