/*
 * Experiment variant that shows the big card and hosts the player's danmu view in the given
 * container. addDanmuView makes the container visible and fills it, and showDanmuView toggles it
 * without touching its children. removeDanmView hides the container and empties it, so a later
 * addDanmuView starts from a blank container.
 */
package com.yy.mobile.abtest.bigcard

import android.view.View
import android.widget.FrameLayout
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.util.log.MLog

@KindsItemTest(1)
class BigCardDanmuABTest1 : BigCardDanmuABTest() {
    override fun inExperiment(): Boolean {
        return true
    }

    override fun isShowBigCard(): Boolean {
        return true
    }

    override fun showDanmuView(danmuContainer: FrameLayout, isVisible: Boolean) {
        if (isVisible) {
            danmuContainer.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the container's layout space, whereas removeDanmView uses GONE to
            // drop it.
            danmuContainer.visibility = View.INVISIBLE
        }
    }

    override fun addDanmuView(danmuContainer: FrameLayout, player: LightLivePlayer?) {
        MLog.info(
            TAG,
            "danmuContainer." + "visibility:" + danmuContainer.visibility + ':' + player?.danmuView
        )
        // The container becomes visible even when the player or its danmu view is null.
        danmuContainer.visibility = View.VISIBLE
        val danmuView = player?.danmuView
        if (danmuView != null) {
            // Clearing first leaves the danmu view as the container's only child, so repeated
            // calls do not stack views.
            danmuContainer.removeAllViews()
            danmuContainer.addView(danmuView, 0)
        }
    }

    override fun removeDanmView(danmuContainer: FrameLayout) {
        MLog.info(TAG, "removeDanmView")
        danmuContainer.visibility = View.GONE
        danmuContainer.removeAllViews()
    }

    override val name: String
        get() = "实验组：大卡片+弹幕"
}
