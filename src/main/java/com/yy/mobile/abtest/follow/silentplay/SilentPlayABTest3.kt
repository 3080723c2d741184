/*
 * Control group, and the layer's default. It has the NORMAL show type and leaves URLs unchanged.
 * Its add and remove danmu methods do nothing.
 */
package com.yy.mobile.abtest.follow.silentplay

import android.view.View
import android.widget.FrameLayout

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.liveplayer.LightLivePlayer

/**
 * 类描述 对照组
 */
@KindsItemTest(3)
class SilentPlayABTest3 : SilentPlayABTest() {
    override fun getName(): String = "对照组"

    override fun showType(): ShowType = ShowType.NORMAL

    override fun dealReqUrl(url: String): String = url

    override fun addDanmuView(danmuContainer: FrameLayout, player : LightLivePlayer?) {}

    override fun removeDanmView(danmuContainer: FrameLayout) {}

    override fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean) {
        // The container is always GONE here, whatever isVisible says.
        danmuContainer.visibility = View.GONE
    }

}
