/*
 * Contract for the view that binds one live item cell. setView, setContext, setPageInfo and
 * setIHomeMultiLineItemPresenter supply the view, page context and presenter. onBindViewHolder
 * then receives the item pair, while the setX methods fill individual parts of the cell from a
 * HomeItemInfo. Members marked deprecated are declared "do nothing".
 */
package com.yy.mobile.ui.home.live

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoInfo
import com.yy.mobile.plugin.homepage.ui.home.IDataChange
import com.yy.mobile.plugin.homepage.ui.home.IHomeMultiLineItemPresenter
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

interface ILiveCommonModuleView {
    fun setView(view: View)
    fun setContext(context: Context)
    /**
     * Supplies the nav, sub-nav, page id, source and sub-index that the other members read.
     * UninterestedLongClickListener reads navInfo, subNavInfo, from and pageId from the outer view
     * when it builds reports.
     */
    fun setPageInfo(navInfo: LiveNavInfo, subNavInfo: SubLiveNavItem, pageId: String, from: String,
                    pageSubIndex: Int, dataChange: IDataChange)

    fun setIHomeMultiLineItemPresenter(presenter: IHomeMultiLineItemPresenter)

    fun onBindViewHolder(doubleItemInfo: DoubleItemInfo)

    fun startSvgaGuide(container: ViewGroup, itemInfo: HomeItemInfo)
    fun onViewAttachedToWindow()
    fun onViewDetachedFromWindow()
    fun setThumbScale(itemInfo: HomeItemInfo)
    fun setCommonItem(itemInfo: HomeItemInfo, doubleItemInfo: DoubleItemInfo)
    @Deprecated("do nothing")
    fun setRecordIcon(viewState: Int)
    @Deprecated("do nothing")
    fun setGameStyle(itemInfo: HomeItemInfo)
    fun setUninterestedContainer(itemInfo: HomeItemInfo)

    fun setPieceView(itemInfo: HomeItemInfo)
    /**
     *  推荐的时候，right的uid 需要置为空
     *  正常的情况不要
     */
    fun removeUidForRecommend(itemInfo: HomeItemInfo)
    fun setLiveDescColor(itemInfo: HomeItemInfo)
    fun setDescText(itemInfo: HomeItemInfo)
    fun setLbsText(itemInfo: HomeItemInfo)
    fun setLiveTag(itemInfo: HomeItemInfo)
    fun setEverSeen(itemInfo: HomeItemInfo)
    fun setupFriends(itemInfo: HomeItemInfo)
    fun setDistanceOrLocation(itemInfo: HomeItemInfo)
    fun setContentStyle(itemInfo: HomeItemInfo)
    fun setThumb(itemInfo: HomeItemInfo)
    /**
     * fromType is carried through to doOnClick; ContainerClickListener calls doOnClick on the
     * outer view with that same fromType.
     */
    fun setContainerOnClick(itemInfo: HomeItemInfo, fromType: Int)

    /**
     * 点击加入房间
     */
    fun doOnClick(item: HomeItemInfo, fromType: Int)


    @Deprecated("do nothing")
    fun setBizType(itemInfo: HomeItemInfo, tagType: Int)
    @Deprecated("do nothing")
    fun setVrIcon(itemInfo: HomeItemInfo)
    @Deprecated("do nothing")
    fun setArIcon(itemInfo: HomeItemInfo)
    fun putScannedHiidoRecomm(itemInfo: HomeItemInfo)
    @Deprecated("do nothing")
    fun setLinkMicIcon(itemInfo: HomeItemInfo)
    @Deprecated("do nothing")
    fun setLotteryDrawIcon(itemInfo: HomeItemInfo)
    /**
     * Returns an unbuilt builder, so callers can add fields such as uid, position or recexp before
     * calling create.
     */
    fun generateHolderHiidoInfo(fromType: Int, item: HomeItemInfo): VHolderHiidoInfo.Builder
}
