/*
 * Binds one cell of a two-column live list from a HomeItemInfo, and handles clicks, long-press
 * "uninterested" handling and click statistics for it. The host first supplies the context, page
 * info and line presenter through the setters. onBindViewHolder then reads the presenter's current
 * line, sizes the cover, and for live or replay items runs setCommonItem, which calls the
 * per-widget setters in a fixed order and picks the live tag last. The view fields are only
 * declared here; a subclass fills them in setView, and most setters skip a widget left null. A
 * click joins a channel or opens a replay, then reports; onUnInterestedResp swaps a replacement
 * item into the shared page data and asks the page to refresh.
 */
package com.yy.mobile.ui.home.live

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.channeltokenutil.JoinChannelTokenUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.RecycleImageView
import com.yy.mobile.imageloader.ImageLoader
import com.yy.mobile.newlabel.HomeNewLabelMgr
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant
import com.yy.mobile.plugin.homeapi.ui.utils.NavigationUtils
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.plugin.homepage.core.live.livecore.IHomepageLiveCore
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReportHelper
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoInfo
import com.yy.mobile.plugin.homepage.core.statistic.hiido.VHolderHiidoReportUtil
import com.yy.mobile.plugin.homepage.ui.customview.RippleView
import com.yy.mobile.plugin.homepage.ui.home.IDataChange
import com.yy.mobile.plugin.homepage.ui.home.IHomeMultiLineItemPresenter
import com.yy.mobile.plugin.homepage.ui.home.uninterested.presenter.ILongClickPresenter
import com.yy.mobile.plugin.homepage.ui.home.utils.ChannelSlipUtils
import com.yy.mobile.plugin.homepage.ui.home.utils.ColorUtils
import com.yy.mobile.plugin.homepage.ui.home.utils.CoverHeightConfigUtils
import com.yy.mobile.plugin.homepage.ui.home.utils.HomeUIUtils
import com.yy.mobile.plugin.homepage.ui.utils.ChannelUtils
import com.yy.mobile.ui.home.reward.ui.ShakableLayout
import com.yy.mobile.ui.home.uninterested.protocol.InterestedOnResponse
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.DimenConverter
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.cache.HpImageLoader
import com.garvato.core.live.livecore.LiveModuleData
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.live.livedata.HomeToLiveInfo
import com.garvato.core.live.livedata.LineData
import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem
import com.garvato.core.live.rank.HotRank

/**
 * 一个通用的直播item
 */
abstract class BaseLiveCommonModuleViewImpl : ILiveCommonModuleView, InterestedOnResponse {

    override fun setRecordIcon(viewState: Int) {
    }

    /**
     * Nullable and set only by setContext. doOnClick and setThumbScale cast it to Activity, so a
     * non-Activity context fails with a ClassCastException when those run.
     */
    protected var mContext: Context? = null

    override fun setContext(context: Context) {
        this.mContext = context
    }

    fun getContext(): Context? {
        return mContext
    }

    /**
     * Page-scoped values written together by setPageInfo. pageId keys every call into
     * IHomepageLiveCore and selects the discovery-page styling. A from value of
     * "LivingLabelPageFragment" changes both the click path and the reporting.
     */
    internal var navInfo: LiveNavInfo? = null
    internal var subNavInfo: SubLiveNavItem? = null
    internal var pageId = ""
    internal var from: String? = null
    protected var pageSubIndex: Int = 0

    /**
     * Must run before binding, because the setters below read these fields and pageId stays empty
     * until then.
     */
    override fun setPageInfo(navInfo: LiveNavInfo, subNavInfo: SubLiveNavItem, pageId: String, from: String, pageSubIndex: Int, dataChange: IDataChange) {
        this.navInfo = navInfo
        this.subNavInfo = subNavInfo
        this.pageId = pageId
        this.from = from
        this.pageSubIndex = pageSubIndex
        this.mDataChange = dataChange
    }

    /**
     * A null current item leaves the widgets as the previous bind left them, except that itemInfo
     * becomes null. Live types drop the recommended uid, fill the cell, set long-press handling
     * and the piece header. Type 2 fills the cell but hides the uninterested overlay and disables
     * long-press. Any other type only gets the cover height from setThumbScale.
     */
    override fun onBindViewHolder(doubleItemInfo: DoubleItemInfo) {
        // Captured at bind time so that a later onUnInterestedResp can find this cell's line in
        // the page data.
        mLineData = homeMultiLineItemPresenter?.currentLine
        val current = doubleItemInfo.current
        itemInfo = current
        if (current != null) {
            setThumbScale(current)
            if (isLiveType(current.type)) {
                removeUidForRecommend(current)
                setCommonItem(current, doubleItemInfo)
                setUninterestedContainer(current)
                setPieceView(current)
            } else when (current.type) {
                // 回放
                2 -> {
                    setCommonItem(current, doubleItemInfo)
                    uninterestedContainer?.visibility = View.GONE
                    container?.isLongClickable = false
                }
            }
        }
    }

    override fun setGameStyle(itemInfo: HomeItemInfo) {}

    /**
     * Open so subclasses can change the set; here only types 1, 4 and 8 qualify. The result picks
     * both the bind path and the navigation done in doOnClick.
     */
    protected open fun isLiveType(type: Int): Boolean {
        return when (type) {
            1 -> true
            4 -> true
            8 -> true
            else -> false
        }
    }

    /**
     * Returns false only for fromType 1005 or 3032. For those two, setCommonItem tries the
     * new-label views through HomeNewLabelMgr before falling back to the plain tag.
     */
    protected open fun isNotNewLabelType(fromType: Int): Boolean {
        return fromType != 1005 && fromType != 3032
    }


    /**
     * Invoked at the end of onUnInterestedResp so the list redraws after an item swap.
     */
    internal var mDataChange: IDataChange? = null

    internal var homeMultiLineItemPresenter: IHomeMultiLineItemPresenter? = null
    internal var mLineData: LineData? = null

    override fun setIHomeMultiLineItemPresenter(presenter: IHomeMultiLineItemPresenter) {
        this.homeMultiLineItemPresenter = presenter
    }

    //******************************** 直播和回播的item ********************************//
    protected var container: ViewGroup? = null   //根访问
    //封面图片
    protected var thumb: RecycleImageView? = null
    //右上角 的 biz数据
    protected var bizType: TextView? = null
    //人数
    protected var everSeen: TextView? = null
    //距离或位置 lbs
    protected var distanceOrLocation: TextView? = null
    //标签
    protected var liveTag: TextView? = null
    //标题
    protected var liveDesc: TextView? = null
    //lbs数据
    protected var lbsDesc: TextView? = null
    //用户名
    protected var userName: TextView? = null
    //录制Icon
    protected var recordIcon: ImageView? = null
    //vr icon
    protected var vrIcon: ImageView? = null
    //ar icon
    protected var arIcon: ImageView? = null
    //是否在连麦 icon
    protected var linkMicIcon: ImageView? = null
    //是否在抽奖活动中
    protected var lotteryDrawIcon: ImageView? = null
    //不感兴趣的 按钮
    internal var uninterestedContainer: RippleView? = null
    internal var uninterestedIv: TextView? = null
    //拼图界面才有的 头像
    protected var anchorContainer: ViewGroup? = null
    /**
     * Shown only by setPieceView for items whose piece is 1; otherwise the whole anchorContainer
     * is hidden.
     */
    protected var anchorAvatar: CircleImageView? = null
    protected var anchorName: TextView? = null
    // 引导svg动画
    protected var svgaGuide: SVGAImageView? = null
    //仅有新人标签才有的view
    protected var newLiveTag: ConstraintLayout? = null
    protected var bottomNewLiveTag: ConstraintLayout? = null
    //带有红包封面样式的view
    protected var redPacketTag: ShakableLayout? = null

    /**
     * Three friend slots, each a frame holding an avatar and a sex icon; setupFriends fills them
     * by index.
     */
    protected var rlFriends: RelativeLayout? = null
    protected var flFriend1: FrameLayout? = null
    protected var flFriend2: FrameLayout? = null
    protected var flFriend3: FrameLayout? = null
    protected var ivFriend1: ImageView? = null
    protected var ivFriend2: ImageView? = null
    protected var ivFriend3: ImageView? = null
    protected var ivFriendSex1: ImageView? = null
    protected var ivFriendSex2: ImageView? = null
    protected var ivFriendSex3: ImageView? = null

    internal var mILongClickPresenter: ILongClickPresenter? = null
    /**
     * Always the same object as this, exposed under its InterestedOnResponse role.
     */
    internal val mInterestedOnResponse: BaseLiveCommonModuleViewImpl = this
    /**
     * Item most recently bound by onBindViewHolder. clickHiidoReport reads recexp from it, not
     * from the clicked item.
     */
    protected var itemInfo: HomeItemInfo? = null

    /**
     * True for linkMic values 1, 2, 4 and 5 only; any other value, such as 0 or 3, skips the
     * link-mic branch.
     */
    private fun isShowLinkMicIcon(itemInfo: HomeItemInfo): Boolean =
            itemInfo.linkMic == 1 || itemInfo.linkMic == 2
                    || itemInfo.linkMic == 4 || itemInfo.linkMic == 5

    /**
     * The ending depends on fromType. When it is neither 1005 nor 3032, the plain live tag is set
     * and the method returns early. Otherwise HomeNewLabelMgr decides whether a new-label view
     * shows, and the plain tag is set only when it returns false; only this second path hides
     * linkMicIcon again after setRightBottomIcon.
     */
    override fun setCommonItem(itemInfo: HomeItemInfo, doubleItemInfo: DoubleItemInfo) {
        setRightTopIcon(itemInfo, doubleItemInfo)
        setRightBottomIcon(itemInfo)
        setLiveDescColor(itemInfo)
        setDescText(itemInfo)
        setLbsText(itemInfo)
        setEverSeen(itemInfo)
        setDistanceOrLocation(itemInfo)
        setContentStyle(itemInfo)
        setContainerOnClick(itemInfo, doubleItemInfo.fromType)
        setThumb(itemInfo)
        putScannedHiidoRecomm(itemInfo)
        if (isNotNewLabelType(doubleItemInfo.fromType)) {
            LivingClientConstant.setLiveTagFromTagStyle(mContext, liveTag, itemInfo, pageId)
            return
        }
        val isShow = HomeNewLabelMgr.handleLabel(mContext, newLiveTag, bottomNewLiveTag, itemInfo, liveTag)
        if (!isShow) {
            LivingClientConstant.setLiveTagFromTagStyle(mContext, liveTag, itemInfo, pageId)
        }
        linkMicIcon?.visibility = View.GONE
    }

    /**
     * Both right-top widgets are hidden first so a recycled cell does not keep the previous item's
     * icon. Then the first match wins: a non-empty rtIcon URL loaded by Glide, else the built-in
     * lottery drawable when rtTagStyle is 1, else the biz name when the line's tagType asks for
     * it.
     */
    fun setRightTopIcon(itemInfo: HomeItemInfo, doubleItemInfo: DoubleItemInfo) {
        lotteryDrawIcon?.visibility = View.GONE
        bizType?.visibility = View.GONE
        if (!TextUtils.isEmpty(itemInfo.rtIcon)) {
            lotteryDrawIcon?.visibility = View.VISIBLE
            lotteryDrawIcon?.let { Glide.with(it).load(itemInfo.rtIcon).into(it) }
        } else if (itemInfo.rtTagStyle == 1) {
            lotteryDrawIcon?.setImageResource(R.drawable.hp_live_lottery_draw_icon)
            lotteryDrawIcon?.visibility = View.VISIBLE
        } else if (doubleItemInfo.tagType == LivingClientConstant.TAG_TYPE_SHOW_BIZ) {
            showBizName(bizType, itemInfo.biz)
        }
    }

    /**
     * Resets all six bottom-right widgets, then takes only the first matching branch in this
     * order: record icon for type 2, name for gameStyle 1, VR, AR, link-mic, friend avatars. For
     * example, an item with vr 1 and linkMic 2 shows only the VR icon.
     */
    fun setRightBottomIcon(itemInfo: HomeItemInfo) {
        vrIcon?.visibility = View.GONE
        arIcon?.visibility = View.GONE
        linkMicIcon?.visibility = View.GONE
        userName?.visibility = View.GONE
        rlFriends?.visibility = View.GONE
        recordIcon?.visibility = View.GONE
        if (itemInfo.type == 2) {
            recordIcon?.visibility = View.VISIBLE
        } else if (itemInfo.gameStyle == 1) {
            userName?.visibility = View.VISIBLE
            userName?.text = when {
                // An empty name shows a fixed placeholder. An eight-character name shows its first
                // six characters followed by "...".
                TextUtils.isEmpty(itemInfo.name) -> "主播正在路上"
                // 名字超过6个字时截断
                itemInfo.name.length > 6 -> itemInfo.name.substring(0, 6) + "..."
                else -> itemInfo.name
            }
        } else if (itemInfo.vr == 1) {
            vrIcon?.visibility = View.VISIBLE
        } else if (itemInfo.ar == 1) {
            arIcon?.visibility = View.VISIBLE
        } else if (isShowLinkMicIcon(itemInfo)) {
            HomeUIUtils.setLinkMicIcon(linkMicIcon, itemInfo.linkMic, pageId)
        } else if (!itemInfo.brUsers.isNullOrEmpty()) {
            setupFriends(itemInfo)
        }
    }

    /**
     * The overlay is always hidden on bind. An uninterested value of 1 installs a long-press
     * listener bound to this item, and 0 turns long-press off. Any other value leaves whatever
     * listener and flag the recycled container already had.
     */
    override fun setUninterestedContainer(itemInfo: HomeItemInfo) {
        uninterestedContainer?.visibility = View.GONE
        if (itemInfo.uninterested == 1) {
            container?.setOnLongClickListener(UninterestedLongClickListener(this, itemInfo))
        } else if (itemInfo.uninterested == 0) {
            container?.isLongClickable = false
        }
    }

    /**
     * 设置拼图样式的主播信息
     */
    override fun setPieceView(itemInfo: HomeItemInfo) {
        // When piece is 1, the anchor strip copies liveDesc's background so the two match. A
        // ColorDrawable is copied as its plain colour; any other drawable, including null, is set
        // directly. Because setLiveDescColor runs earlier, inside setCommonItem, this reflects the
        // current item's bgColor.
        if (itemInfo.piece == 1) {
            anchorContainer?.visibility = View.VISIBLE
            val drawable: Drawable? = liveDesc?.background
            if (drawable is ColorDrawable) {
                anchorContainer?.setBackgroundColor((liveDesc?.background as ColorDrawable).color)
            } else {
                anchorContainer?.setBackgroundDrawable(liveDesc?.background)
            }
            ImageLoader.loadImage(anchorAvatar, itemInfo.avatar, R.drawable.hp_default_portrait)
            anchorName?.text = itemInfo.name
        } else {
            anchorContainer?.visibility = View.GONE
        }
    }

    /**
     * Only items with recommend equal to 1 are passed on. For those, the core is told to drop this
     * uid for the page and module.
     */
    override fun removeUidForRecommend(itemInfo: HomeItemInfo) {
        if (itemInfo.recommend == 1) {
            IHomePageDartsApi.getCore(IHomepageLiveCore::class.java).removeUid(pageId, itemInfo.moduleId, itemInfo.uid)
        }
    }

    override fun setLiveDescColor(itemInfo: HomeItemInfo) {
        // Needs both showBg and an RGB-valid bgColor. If either fails, the background is cleared
        // to null, which also removes a colour left over from a recycled item.
        if (itemInfo.showBg && ColorUtils.isRGB(itemInfo.bgColor)) {
            liveDesc?.setBackgroundColor(Color.parseColor(itemInfo.bgColor))
        } else {
            liveDesc?.setBackgroundDrawable(null)
        }
    }

    override fun setDescText(itemInfo: HomeItemInfo) {
        // A null desc leaves the previous text in place rather than clearing it.
        itemInfo.desc?.let { liveDesc?.setText(it) }
    }

    override fun setLbsText(itemInfo: HomeItemInfo) {
        // Uses INVISIBLE rather than GONE, so the row keeps its space when there is no distance
        // text.
        if (TextUtils.isEmpty(itemInfo.distanceDesc)) {
            lbsDesc?.visibility = View.INVISIBLE
        } else {
            lbsDesc?.text = itemInfo.distanceDesc
            lbsDesc?.visibility = View.VISIBLE
        }
    }

    override fun setLiveTag(itemInfo: HomeItemInfo) {
        LivingClientConstant.setLiveTagFromTagStyle(mContext, liveTag, itemInfo, pageId)
    }

    /**
     * Type 2 shows the formatted count with the people icon loaded through mContext. Other types
     * go through HotRank, and only the discovery page swaps in the hot icon from the app context.
     * The font is applied last in both branches.
     */
    override fun setEverSeen(itemInfo: HomeItemInfo) {
        if (itemInfo.type == 2) {
            everSeen?.text = LivingClientConstant.formatCount(itemInfo.users.toLong())
            val drawable = mContext?.resources?.getDrawable(R.drawable.hp_home_btn_people_newstyle)!!
            everSeen?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            HotRank.setUserCount(everSeen, LivingClientConstant.formatCount(itemInfo.users.toLong()))
            if (isDiscoverPageId(pageId)) {
                everSeen?.setCompoundDrawablesWithIntrinsicBounds(BasicConfig.getInstance().appContext.resources
                        .getDrawable(R.drawable.hp_hot_newstyle_icon), null, null, null)
            }
        }
        LivingClientConstant.setFontTypeForPeople(mContext, everSeen)
    }

    /**
     * brUsers is reversed before drawing, so its last entry fills the first slot. Only three slots
     * exist, so users beyond the first three after reversing are not drawn.
     */
    override fun setupFriends(itemInfo: HomeItemInfo) {
        val userList = itemInfo.brUsers
        if (userList.isNullOrEmpty()) {
            rlFriends?.visibility = View.GONE
            return
        }
        val friends = userList.reversed()

        rlFriends?.visibility = View.VISIBLE
        // The three lists are index-aligned: position i in each one belongs to the same friend.
        val layouts = listOf(flFriend1, flFriend2, flFriend3)
        val headIcons = listOf(ivFriend1, ivFriend2, ivFriend3)
        val sexIcons = listOf(ivFriendSex1, ivFriendSex2, ivFriendSex3)

        // All slots are hidden first. A reversed list of two users therefore shows slots 1 and 2
        // and leaves slot 3 hidden.
        layouts.forEach { it?.visibility = View.GONE }

        for (i in 0 until minOf(friends.size, layouts.size)) {
            layouts[i]?.visibility = View.VISIBLE
            // Destructures each entry into head URL and sex. A sex of 1 picks the boy icon; every
            // other value picks the girl icon.
            val (headUrl, sex) = friends[i]
            MLog.info(TAG, "setupFriends headUrl = $headUrl")
            HpImageLoader.loadImage(headIcons[i]!!, headUrl, R.drawable.hp_default_portrait)
            sexIcons[i]!!.setImageResource(if (sex == 1) R.drawable.icon_friend_sex_boy
            else R.drawable.icon_friend_sex_girl)
        }
    }

    override fun setDistanceOrLocation(itemInfo: HomeItemInfo) {
        // The site text shows for recommend 3 or biz "piece" and is hidden otherwise. On the
        // discovery page its background is also set to opaque white.
        val hasInstantLive = 3 == itemInfo.recommend || "piece" == itemInfo.biz
        if (hasInstantLive) {
            distanceOrLocation?.setVisibility(View.VISIBLE)
            distanceOrLocation?.setText(itemInfo.site)
            if (isDiscoverPageId(pageId)) {
                distanceOrLocation?.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            }
            LivingClientConstant.setFontTypeForPeople(mContext, distanceOrLocation)
        } else {
            distanceOrLocation?.setVisibility(View.GONE)
        }
    }

    /**
     * 设置文字颜色
     */
    override fun setContentStyle(itemInfo: HomeItemInfo) {
        // Runs only when contentStyleInfo is present; without it, the text colour from an earlier
        // bind remains. A non-RGB textColor falls back to the social_color_txt1 resource, and a
        // null context throws at that point.
        itemInfo.contentStyleInfo?.also {
            if (ColorUtils.isRGB(it.textColor)) {
                liveDesc?.setTextColor(Color.parseColor(it.textColor))
            } else {
                liveDesc?.setTextColor(mContext?.resources?.getColor(R.color.social_color_txt1)
                        ?: throw NullPointerException())
            }
        }
    }

    /**
     * Skipped when the subclass has no thumb view. The placeholder drawable shows until the image
     * at the item's URL loads.
     */
    override fun setThumb(itemInfo: HomeItemInfo) {
        thumb?.let {
            val imageUrl = itemInfo.image
            val options: RequestOptions = RequestOptions().placeholder(R.drawable.hp_living_default_bg)
            HpImageLoader.loadImage(it, imageUrl, options)
        }
    }

    /**
     * Each bind replaces the click listener with one that captures this item and fromType. The
     * touch listener returns false, so touches still reach normal click handling; it also replaces
     * any earlier touch listener.
     */
    override fun setContainerOnClick(itemInfo: HomeItemInfo, fromType: Int) {
        container?.setOnClickListener { doOnClick(itemInfo, fromType) }
        container?.setOnTouchListener { _, _ -> false }
    }

    /**
     * The steps run in a fixed order: send the navigation statistic, look up the module data,
     * replace item.token with the result from JoinChannelTokenUtil, navigate by type, then report.
     * The token is written back before the builder and generateHolderHiidoInfo read it, so the
     * join and the report see the same value. Types other than live and 2 still get the statistic
     * and reports but no navigation.
     */
    override fun doOnClick(item: HomeItemInfo, fromType: Int) {
        MLog.info(TAG, "onclick fromType:$fromType $item")
        NavigationUtils.sendStatisticByILivePluginCore(mContext as Activity, item)
        var mLiveDataId = item.moduleId
        // For example, moduleId 5 with fatherId 12 reads module 12's data, while fatherId 0 keeps
        // module 5.
        if (item.fatherId > 0) {
            mLiveDataId = item.fatherId
        }
        val moduleData: LiveModuleData? = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java).getModuleData(pageId, mLiveDataId)
        val mLiveData = moduleData?.liveData
        item.token = JoinChannelTokenUtil.createOrSetJoinChannelToken(item.token)
        if (isLiveType(item.type)) {
            // When opened from LivingLabelPageFragment no slip list is built, but the channel join
            // still happens.
            if ("LivingLabelPageFragment" != from) {
                ChannelSlipUtils.addSlip(mContext as Activity, item, mLiveData, navInfo, subNavInfo, pageId)
            }

            ChannelUtils.joinChannel(mContext, HomeToLiveInfo.Builder(item.sid, item.ssid)
                    .recomed(item.recommend)
                    .token(item.token)
                    .desc(item.desc)
                    .from(getFrom(item))
                    .tpl(item.tpl)
                    .anchorUid(item.uid)
                    .liveType(item.type)
                    .biz(navInfo?.biz)
                    .streamInfo(item.streamInfoJsonStr)
                    .moduleId(item.moduleId)
                    .create()
            )
        } else when (item.type) {
            2 -> {
                NavigationUtils.toMobileLiveReplayWithTitle(mContext as Activity, item.pid,
                        item.uid, item.url, item.thumb, item.desc, 2)
            }
        }
        clickHiidoReport(item, fromType)
        clickReportTo3rd(item)
    }

    /**
     * Any non-zero exposure returns 110; otherwise it returns 1. The value feeds HomeToLiveInfo's
     * from field.
     */
    private fun getFrom(item: HomeItemInfo): Int {
        if (item.exposure != 0) {
            MLog.info(TAG, "from flow card")
            return 110
        }
        return 1
    }

    /**
     * Exact match against one fixed page id. Used to pick the discovery-only icons and
     * backgrounds.
     */
    fun isDiscoverPageId(pageId: String): Boolean {
        return "discoveridxidx" == pageId
    }

    /**
     * The label page reports only position, sid and uid. Other pages build the full holder info
     * and add recexp from the last bound item, or an empty string when there is none.
     */
    protected open fun clickHiidoReport(item: HomeItemInfo, fromType: Int) {
        if ("LivingLabelPageFragment" == from) {
            HiidoReportHelper.sendStatisticForLabel(item.pos, item.sid, item.uid)
        } else {
            val builder = generateHolderHiidoInfo(fromType, item)
            VHolderHiidoReportUtil.sendVHolderClick(builder.recexp(itemInfo?.recexp
                    ?: "").create())
        }
    }

    /**
     * Returned unfinished so that callers can add fields such as recexp before create().
     * isBrightLabel is 1 only for TAG_STYLE_10.
     */
    override fun generateHolderHiidoInfo(fromType: Int, item: HomeItemInfo): VHolderHiidoInfo.Builder {
        return VHolderHiidoInfo.Builder(navInfo, subNavInfo, from, fromType, item.moduleId)
                .position(item.pos)
                .sid(item.sid)
                .ssid(item.ssid)
                .uid(item.uid)
                .token(getRecommendField(item.token, item.recommend))
                .contentType(item.type)
                .isBrightLabel(if (item.tagStyle == LivingClientConstant.TAG_STYLE_10) 1 else 0)
                .imgID(item.imgId)
                .flag(item.flag)
    }

    /**
     * Only items carrying an adId are reported to the ad monitor.
     */
    private fun clickReportTo3rd(item: HomeItemInfo) {
        if (!TextUtils.isEmpty(item.adId)) {
            IHomePageDartsApi.getCore(IAdPosMonitorCore::class.java).reportTo3rd(item.adId, false, false, "mobile-liveroom")
        }
    }

    /**
     * Falls back to recommend as text when the token is empty. For example, an empty token with
     * recommend 3 gives "3".
     */
    protected fun getRecommendField(token: String, recommend: Int): String {
        return if (FP.empty(token)) recommend.toString() else token
    }

    override fun setBizType(itemInfo: HomeItemInfo, tagType: Int) {
    }

    /**
     * A null biz shows a fixed fallback label; otherwise the nav name lookup is shown. The
     * horizontal padding is 8dp converted to pixels, while the top 4 and bottom 5 are raw pixels.
     */
    private fun showBizName(txtView: TextView?, txt: String?) {
        txtView?.setVisibility(View.VISIBLE)
        if (txt == null) {
            txtView?.setText("其他")
        } else {
            txtView?.setText(LivingClientConstant.getNavBizName(txt))
        }
        txtView?.setBackgroundResource(R.drawable.hp_living_tag_live_bg)
        txtView?.setPadding(DimenConverter.dip2px(mContext, 8f), 4, DimenConverter.dip2px(mContext, 8f), 5)
    }

    override fun setVrIcon(itemInfo: HomeItemInfo) {}

    override fun setArIcon(itemInfo: HomeItemInfo) {}

    /**
     * Only items with a non-empty token are recorded as scanned for this page.
     */
    override fun putScannedHiidoRecomm(itemInfo: HomeItemInfo) {
        if (!FP.empty(itemInfo.token)) {
            IHomePageDartsApi.getCore(IHomepageLiveCore::class.java).putScannedHiidoRecomm(pageId, itemInfo)
        }
    }

    override fun setLinkMicIcon(itemInfo: HomeItemInfo) {
    }

    override fun setLotteryDrawIcon(itemInfo: HomeItemInfo) {
    }

    /**
     * Logs the error and shows a fixed network-failure toast; the page data is left unchanged.
     */
    override fun onUnInterestedError(errorMsg: String?) {
        MLog.error(TAG, errorMsg)
        SingleToastUtil.showToast("网络异常")
    }

    /**
     * With no presenter, returns before any change or notification. Otherwise it finds this cell's
     * line in the page data with indexOf. If found, whichever half holds the given position is
     * replaced by infoFirst, which keeps that position, gets uninterested set to 1, and the line
     * is written back. The notify runs whether or not a match was found.
     */
    override fun onUnInterestedResp(position: Int, infoFirst: HomeItemInfo?) {
        MLog.info(TAG, "[onUnInterestedResp] info$infoFirst")

        if (homeMultiLineItemPresenter == null) {
            return
        }
        val array = IHomePageDartsApi.getCore(IHomepageLiveCore::class.java).getPageData(pageId)
        val index = array.indexOf(mLineData)
        if (index != -1) {
            val info: DoubleItemInfo? = mLineData?.data as? DoubleItemInfo
            info?.apply {
                if (first.pos == position) {
                    first = infoFirst
                    first.pos = position
                    first.uninterested = 1
                } else if (second.pos == position) {
                    second = infoFirst
                    second.pos = position
                    second.uninterested = 1
                }
                array[index] = mLineData
            }
        }
        mDataChange?.notifyDataChange()
    }

    /**
     * Subclasses locate their widgets here and assign the protected fields. A field left unset
     * stays null and is skipped by the null-checked setters.
     */
    abstract override fun setView(view: View)

    override fun onViewAttachedToWindow() {}

    override fun onViewDetachedFromWindow() {}

    /**
     * Cover height comes from CoverHeightConfigUtils: scale 1 uses the game height, while 0 and
     * any other value use the double-column height. The uninterested overlay always gets the same
     * height as the thumb, so the two stay in step.
     */
    override fun setThumbScale(itemInfo: HomeItemInfo) {
        val doubleHeight: Int = CoverHeightConfigUtils.getInstance(getContext() as Activity?).getDoubleHeight()
        val doubleGameHeight: Int = CoverHeightConfigUtils.getInstance(getContext() as Activity?).getDoubleGameHeight()
        when (itemInfo.scale) {
            THUMB_SCALE_TYPE_COMMON -> {
                thumb?.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        doubleHeight))
                uninterestedContainer?.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        doubleHeight))

            }
            THUMB_SCALE_TYPE_GAME -> {
                thumb?.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        doubleGameHeight))
                uninterestedContainer?.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        doubleGameHeight))
            }
            //默认按双列
            else -> {
                thumb?.apply {
                    setLayoutParams(RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            CoverHeightConfigUtils.getInstance(getContext() as Activity?).getDoubleHeight()
                    ))
                }

                uninterestedContainer?.apply {
                    setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            doubleHeight))
                }
            }
        }
    }

    /**
     * Scale values that setThumbScale compares against HomeItemInfo.scale.
     */
    companion object {
        const val THUMB_SCALE_TYPE_COMMON = 0
        const val THUMB_SCALE_TYPE_GAME = 1
        private const val TAG = "BaseLiveCommonModuleViewImpl"
    }
}
