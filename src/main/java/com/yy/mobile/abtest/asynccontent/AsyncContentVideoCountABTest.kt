/*
 * Carries the show-count experiment's configured count and hands it out as the FeatureVideoCount
 * contract.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsInject
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 天幕展示次数实验: the count comes from the layer config through
 * AsyncContentVideoCountABTestKINDSInject; defaultTest 3 is the control group.
 */
@KindsLayer(layerId = "yy_android_738_tianmumany", name = "天幕738上下滑实验", defaultTest = 3)
abstract class AsyncContentVideoCountABTest : Kind, AsyncContentContract.FeatureVideoCount {

    /**
     * Holds 0 until injection writes the value, so getTheCount returns 0 before then.
     */
    @KindsInject("count")
    var count: Int = 0

    override fun getTheCount(): Int {
        return count
    }
}
