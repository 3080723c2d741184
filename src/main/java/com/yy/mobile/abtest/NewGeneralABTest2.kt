/*
 * Variant 2, the annotation's defaultTest, reports not hit and keeps the base "0" parameters.
 */
package com.yy.mobile.abtest

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class NewGeneralABTest2 : NewGeneralABTest() {
    override fun getName():String {
        return "对照组"
    }

    override val isHit: Boolean
        get() = false
}
