/*
 * Declares the experiment layer whose variants decide when async content appears. The injector
 * fills startTime and endTime from the layer config, and isCorrectTimeToShow passes both bounds to
 * AsyncContentCompatABTest.checkTimeToShow; subclasses make the show decisions.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsInject
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(
    layerId = "yy_android_736_tianmu_5_day",
    name = "7.36新天幕激活天1-5实验",
    defaultTest = 0
)
abstract class AsyncContentNewUserFiveDayABTest : Kind, AsyncContentContract.FeatureMain, AsyncContentContract.FeatureExemption, AsyncContentContract.FeatureTimeToShow {

    /**
     * Defaults 0 and 24 stay in place when the layer config lacks the key.
     */
    @KindsInject("startTime")
    var startTime: Int = 0

    @KindsInject("endTime")
    var endTime: Int = 24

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
