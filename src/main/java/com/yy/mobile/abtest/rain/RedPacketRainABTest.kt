/*
 * Declares the experiment layer whose variants answer, via isMatchAb, whether the red packet rain
 * shows.
 */
package com.yy.mobile.abtest.rain

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_742_hongbaoyu", name = "7.42红包雨", defaultTest = 2)
abstract class RedPacketRainABTest : Kind {
    abstract fun getName(): String

    abstract fun isMatchAb(): Boolean
}
