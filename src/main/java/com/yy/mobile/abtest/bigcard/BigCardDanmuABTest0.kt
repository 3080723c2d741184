/*
 * Default variant that is outside the experiment and shows no big card. Every danmu view method is
 * a no-op, so callers can invoke them without checking inExperiment first.
 */
package com.yy.mobile.abtest.bigcard

import android.widget.FrameLayout
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.liveplayer.LightLivePlayer

@KindsItemTest(0)
class BigCardDanmuABTest0 : BigCardDanmuABTest() {
    override fun inExperiment(): Boolean {
        return false
    }

    override fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean) {}

    override fun addDanmuView(danmuContainer: FrameLayout, player: LightLivePlayer?) {}

    override fun removeDanmView(danmuContainer: FrameLayout) {}

    override fun isShowBigCard(): Boolean {
        return false
    }

    override val name: String
        get() = "未命中实验"
}
