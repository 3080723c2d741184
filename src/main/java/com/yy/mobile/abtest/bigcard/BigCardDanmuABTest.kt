/*
 * Defines what each variant of the hot-tab big-card danmu layer must supply. That is a display
 * name, show/hide, attach and detach of a danmu container, and flags for experiment membership and
 * big-card display. When no variant is assigned, the layer annotation makes variant 0 the default.
 */
package com.yy.mobile.abtest.bigcard

import android.widget.FrameLayout
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.liveplayer.LightLivePlayer

@KindsLayer(layerId = "yy_android_739_dmwx", defaultTest = 0, name = "7.39热门tab新增大卡片弹幕外显直播导流 ")
abstract class BigCardDanmuABTest : Kind {
    abstract val name: String
    abstract fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean)

    abstract fun addDanmuView(danmuContainer: FrameLayout, player: LightLivePlayer?)

    abstract fun removeDanmView(danmuContainer: FrameLayout)

    abstract fun inExperiment(): Boolean

    abstract fun isShowBigCard(): Boolean

    companion object {
        /**
         * Shared log tag that subclasses use without qualification, as BigCardDanmuABTest1 does.
         */
        const val TAG = "BigCradDanmuABTestBiz"
    }
}
