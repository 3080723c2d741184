/*
 * Variant 2, which defaultTest = 2 names: isMatchAb always returns false, with its own label.
 */
package com.yy.mobile.abtest.rain

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class RedPacketRainABTest2 : RedPacketRainABTest() {

    override fun isMatchAb(): Boolean {
        //不显示红包雨
        return false
    }

    override fun getName(): String {
        return "对照组"
    }
}
