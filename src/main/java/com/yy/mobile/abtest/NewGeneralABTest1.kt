/*
 * Variant 1 of NewGeneralABTest, marked hit, and the only shown variant that switches both request
 * parameters to "1".
 */
package com.yy.mobile.abtest

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class NewGeneralABTest1 : NewGeneralABTest() {

    override fun getName():String {
        return "实验组"
    }

    override val isHit = true

    override fun searchReqParam(): Pair<String, String> {
        return Pair("gangUpExp", "1")
    }

    override fun discoveryReqParam(): Pair<String, String> {
        return Pair("showPlayTogether", "1")
    }

}
