/*
 * Base for items of the DAY_1 layer; defaultTest 0 matches the item that defers to the five-day
 * layer. The hour window comes from the startTime and endTime fields, and checkTimeToShow judges
 * it.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsInject
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.abtest.asynccontent.AsyncContentCompatABTest.LayerId

@KindsLayer(layerId = LayerId.DAY_1, name = "7.36新天幕激活天1天实验", defaultTest = 0)
abstract class AsyncContentABTest : BaseAsyncContentCompatFeature(), Kind, AsyncContentContract.Complement,
    AsyncContentContract.FeatureTimeToShow {
    abstract fun getName(): String
    /**
     * Defaults 0 and 24 stay unless the injector finds those keys in the layer value.
     */
    @KindsInject("startTime")
    var startTime = 0
    @KindsInject("endTime")
    var endTime = 24

    override fun getTheStartTime(): Int {
        return startTime
    }

    override fun getTheEndTime(): Int {
        return endTime
    }

    override fun isCorrectTimeToShow(): Boolean {
        return AsyncContentCompatABTest.checkTimeToShow(startTime, endTime)
    }
}
