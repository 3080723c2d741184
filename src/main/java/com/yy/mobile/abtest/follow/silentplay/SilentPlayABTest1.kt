/*
 * Silent-play test group. On devices above API 21 it tags request URLs with silentTypeAb=1. It
 * moves the live player's danmuView into a supplied container, which it can show, make invisible,
 * or hide and empty.
 */
package com.yy.mobile.abtest.follow.silentplay

import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.util.log.MLog

/**
 * 类描述 静默播放
 */
@KindsItemTest(1)
class SilentPlayABTest1 : SilentPlayABTest() {
    override fun getName() = "静默播放"

    override fun showType(): ShowType = ShowType.SILENT_PLAY

    override fun dealReqUrl(url: String) : String {
        if (checkFuctionFit()){
            return Uri.parse(url).buildUpon().appendQueryParameter("silentTypeAb", "1").build().toString()
        } else {
            MLog.info(TAG, "bad device, ignore")
            // On API 21 and below the URL is returned as is, so no experiment tag is sent.
            return url
        }
    }

    override fun addDanmuView(danmuContainer: FrameLayout, player : LightLivePlayer?) {
        MLog.info(TAG, "danmuContainer.".plus("visibility:").plus(danmuContainer.visibility).plus(":").plus(player?.danmuView))
        // The container is made visible even when the player or its danmuView is null.
        danmuContainer.visibility = View.VISIBLE
        val danmuView = player?.danmuView
        if (danmuView != null) {
            // Emptying first keeps a previously added danmuView from staying beside the new one.
            danmuContainer.removeAllViews()
            danmuContainer.addView(danmuView, 0)
        }
    }

    override fun removeDanmView(danmuContainer: FrameLayout) {
        MLog.info(TAG, "removeDanmView")
        // GONE hides the container and also drops it from layout before its children are detached.
        danmuContainer.visibility = View.GONE
        danmuContainer.removeAllViews()
    }

    override fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean) {
        if (isVisible){
            danmuContainer.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the container's layout space, unlike removeDanmView, which uses
            // GONE.
            danmuContainer.visibility =View.INVISIBLE
        }
    }

}
