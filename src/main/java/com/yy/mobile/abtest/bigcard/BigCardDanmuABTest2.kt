/*
 * Control variant that shows the big card but adds no danmu. Its view methods are no-ops and
 * inExperiment is false.
 */
package com.yy.mobile.abtest.bigcard

import android.widget.FrameLayout
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.liveplayer.LightLivePlayer

@KindsItemTest(2)
class BigCardDanmuABTest2 : BigCardDanmuABTest() {
    override fun inExperiment(): Boolean {
        return false
    }

    override fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean) {}

    override fun addDanmuView(danmuContainer: FrameLayout, player: LightLivePlayer?) {}

    override fun removeDanmView(danmuContainer: FrameLayout) {}

    override fun isShowBigCard(): Boolean {
        return true
    }

    override val name: String
        get() = "对照组：大卡片"
}
