/*
 * Long-press handler for a live item. It clears any open "uninterested" panel through the
 * data-change callback, reports the long press, and shows the outer view's panel. Tapping the
 * panel outside the icon hides it. Tapping the icon reports the tap, builds a new
 * UnInterestedLongClickPresenter from the outer view's response and line data, runs doLongClick
 * for this item and page, and then hides the panel.
 */
package com.yy.mobile.ui.home.live

import android.view.View

import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoInfo
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoReportUtil
import com.yy.mobile.plugin.homepage.ui.home.uninterested.presenter.UnInterestedLongClickPresenter
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livedata.HomeItemInfo

internal class UninterestedLongClickListener(
        private val outer: BaseLiveCommonModuleViewImpl,
        private val itemInfo: HomeItemInfo
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Runs before the panel is made visible, so the data-change callback can clear any open
        // panel first.
        outer.mDataChange?.cleanUninterestedContainer(outer.uninterestedContainer)


        // moduleType falls back to 0 when there is no presenter or current line.
        VHolderHiidoReportUtil.sendUninterestedContainerLongClick(VHolderHiidoInfo.Builder(
                outer.navInfo,
                outer.subNavInfo,
                outer.from,
                outer.homeMultiLineItemPresenter?.currentLine
                        ?.moduleType ?: 0,
                itemInfo.id
        )
                .uid(itemInfo.uid)
                .position(itemInfo.pos)
                .recexp(itemInfo.recexp)
                .create())

        outer.uninterestedContainer?.visibility = View.VISIBLE
        // Listeners are set on every long press and replace any earlier ones, so they always refer
        // to this listener's itemInfo.
        outer.uninterestedContainer?.setOnClickListener { outer.uninterestedContainer?.visibility = View.GONE }
        outer.uninterestedIv?.setOnClickListener {
            VHolderHiidoReportUtil.sendUninterestedClick(VHolderHiidoInfo.Builder(
                outer.navInfo,
                outer.subNavInfo,
                outer.from,
                outer.homeMultiLineItemPresenter?.currentLine
                        ?.moduleType ?: 0,
                itemInfo.id
            )
            .uid(itemInfo.uid)
            .position(itemInfo.pos)
            .recexp(itemInfo.recexp)
            .create())

            // A new presenter is built on each tap.
            outer.mILongClickPresenter =
                UnInterestedLongClickPresenter(outer.mInterestedOnResponse, outer.mLineData)
            // The presenter assigned just above is still non-null here, so doLongClick runs with
            // this item and the outer pageId.
            outer.mILongClickPresenter?.doLongClick(itemInfo, outer.pageId)
            outer.uninterestedContainer?.visibility = View.GONE
            MLog.debug("BaseLiveCommonModuleViewImpl", "不感兴趣click")
        }
        // Returns true to consume the long press, so no click follows it.
        return true
    }
}
