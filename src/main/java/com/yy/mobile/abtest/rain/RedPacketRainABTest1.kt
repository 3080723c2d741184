/*
 * Variant 1 of the layer: isMatchAb always returns true, and getName returns a fixed label.
 */
package com.yy.mobile.abtest.rain

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class RedPacketRainABTest1 : RedPacketRainABTest() {

    override fun isMatchAb(): Boolean {
        //显示红包雨
        return true
    }

    override fun getName(): String {
        return "实验组"
    }
}
