/*
 * Item 1 of the GameBlackCallABTest layer: it shows the call entrance and is labelled as the
 * experiment group.
 */
package com.yy.mobile.abtest.GameBlack

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 1)
class GameBlackCall1 : GameBlackCallABTest() {

    override fun isShowCallEntrance(): Boolean {
        return true
    }

    override fun getName(): String {
        return "实验组"
    }
}
