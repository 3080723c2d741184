/*
 * Item 2 of the GameBlackCallABTest layer: it hides the call entrance and is labelled as the
 * control group.
 */
package com.yy.mobile.abtest.GameBlack

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 2)
class GameBlackCall2 : GameBlackCallABTest() {

    override fun isShowCallEntrance(): Boolean {
        return false
    }

    override fun getName(): String {
        return "对照组"
    }
}
