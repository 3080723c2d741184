/*
 * Maps the card layout's view ids onto the fields the base class binds, and adds red-packet tag
 * handling after the base bind. setView must run before any bind, because the base class works
 * through these fields. The adapter calls setContext, setView and the presenter setter once for
 * each card, when the holder is built.
 */
package com.yy.mobile.ui.home.live

import android.view.View
import android.view.ViewGroup
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.HomeItemInfo
import com.yy.mobile.plugin.homeapi.R

/**
 * The home page's common live card (layout `hp_item_live_card`): it finds the card's views, and
 * [BaseLiveCommonModuleViewImpl] binds them (click to join, long press for not interested).
 */
class LiveCommonModuleViewImpl : BaseLiveCommonModuleViewImpl() {

    /**
     * findViewById returns null for an id missing from the inflated view. Every field is
     * reassigned on each call, so calling setView again points the card at a new view.
     */
    override fun setView(view: View) {
        container = view.findViewById(R.id.hp_card_container)
        thumb = view.findViewById(R.id.hp_card_thumb)
        liveTag = view.findViewById(R.id.hp_card_live_tag)
        newLiveTag = view.findViewById(R.id.hp_card_new_tag)
        bottomNewLiveTag = view.findViewById(R.id.hp_card_bottom_tag)
        bizType = view.findViewById(R.id.hp_card_biz)
        lotteryDrawIcon = view.findViewById(R.id.hp_card_lottery)
        redPacketTag = view.findViewById(R.id.hp_card_red_packet)
        everSeen = view.findViewById(R.id.hp_card_users)
        distanceOrLocation = view.findViewById(R.id.hp_card_location)
        linkMicIcon = view.findViewById(R.id.hp_card_link_mic)
        userName = view.findViewById(R.id.hp_card_user_name)
        rlFriends = view.findViewById(R.id.hp_card_friends)
        flFriend1 = view.findViewById(R.id.hp_card_friend1)
        flFriend2 = view.findViewById(R.id.hp_card_friend2)
        flFriend3 = view.findViewById(R.id.hp_card_friend3)
        ivFriend1 = view.findViewById(R.id.hp_card_friend1_head)
        ivFriend2 = view.findViewById(R.id.hp_card_friend2_head)
        ivFriend3 = view.findViewById(R.id.hp_card_friend3_head)
        ivFriendSex1 = view.findViewById(R.id.hp_card_friend1_sex)
        ivFriendSex2 = view.findViewById(R.id.hp_card_friend2_sex)
        ivFriendSex3 = view.findViewById(R.id.hp_card_friend3_sex)
        anchorContainer = view.findViewById(R.id.hp_card_anchor)
        anchorAvatar = view.findViewById(R.id.hp_card_anchor_avatar)
        anchorName = view.findViewById(R.id.hp_card_anchor_name)
        liveDesc = view.findViewById(R.id.hp_card_desc)
        lbsDesc = view.findViewById(R.id.hp_card_lbs)
        uninterestedContainer = view.findViewById(R.id.hp_card_uninterested)
        uninterestedIv = view.findViewById(R.id.hp_card_uninterested_btn)
    }

    /** The red-packet cover shows, shaking, on an item that carries a red packet. */
    override fun onBindViewHolder(doubleItemInfo: DoubleItemInfo) {
        // Runs after the base bind, so the tag's final visibility is decided here.
        super.onBindViewHolder(doubleItemInfo)
        // A null current item counts as no red packet. GONE also hides a tag left visible by a
        // recycled card's previous bind.
        val redPacket = doubleItemInfo.current?.isRedPacketWidget == true
        redPacketTag?.visibility = if (redPacket) View.VISIBLE else View.GONE
        // The shake restarts on every bind that shows the tag.
        if (redPacket) redPacketTag?.shake(null)
    }

    /** This card has no guide animation. */
    override fun startSvgaGuide(container: ViewGroup, itemInfo: HomeItemInfo) {}
}
