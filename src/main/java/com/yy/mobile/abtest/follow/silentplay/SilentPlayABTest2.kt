/*
 * Big-card test group. Its danmu handling matches the silent-play group, and only the show type
 * and the silentTypeAb value differ. The URL tag is skipped on devices at API 21 or below.
 */
package com.yy.mobile.abtest.follow.silentplay

import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.util.log.MLog

/**
 * 类描述 大卡片
 */
@KindsItemTest(2)
class SilentPlayABTest2 : SilentPlayABTest() {
    override fun getName() = "大卡片"

    override fun showType(): ShowType = ShowType.BIG_CARD

    override fun dealReqUrl(url: String) : String {
        if (checkFuctionFit()){
            return Uri.parse(url).buildUpon().appendQueryParameter("silentTypeAb", "2").build().toString()
        } else {
            MLog.info(TAG, "bad device, ignore")
            // The untouched URL carries no silentTypeAb, so these devices are served like the
            // control group.
            return url
        }
    }

    override fun addDanmuView(danmuContainer: FrameLayout, player : LightLivePlayer?) {
        MLog.info(TAG, "danmuContainer.".plus("visibility:").plus(danmuContainer.visibility).plus(":").plus(player?.danmuView))
        // The container is shown before the null check, so it can end up visible but empty.
        danmuContainer.visibility = View.VISIBLE
        val danmuView = player?.danmuView
        if (danmuView != null) {
            // Clearing first leaves the player's danmuView as the container's only child, at index
            // 0.
            danmuContainer.removeAllViews()
            danmuContainer.addView(danmuView, 0)
        }
    }

    override fun removeDanmView(danmuContainer: FrameLayout) {
        MLog.info(TAG, "removeDanmView")
        // The container is hidden with GONE first, then emptied; a later addDanmuView makes it
        // visible again.
        danmuContainer.visibility = View.GONE
        danmuContainer.removeAllViews()
    }

    override fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean) {
        if (isVisible){
            danmuContainer.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the danmu without changing the layout, so the card does not shift.
            danmuContainer.visibility =View.INVISIBLE
        }
    }

}
