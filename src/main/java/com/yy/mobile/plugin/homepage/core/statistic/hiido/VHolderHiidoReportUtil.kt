/*
 * Turns VHolderHiidoInfo records into Hiido statistic events and sends them through the
 * IBaseHiidoStatisticCore that getCore returns. Each public method fills a Property with string
 * keys and then calls sendEventStatistic with an event id, a label and that Property. For
 * exposure, a card whose buildExposeKey1 equals "discover" gets a separate "50014"/"0005" event;
 * in the single-card path this replaces the generic event, but the list path sends both. A generic
 * exposure whose id and label are "50001" and "0002" is also passed to HttpStatistic. The object
 * keeps no state apart from TAG, so its methods can be called in any order.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi.getCore
import com.yy.mobile.plugin.homepage.core.statistic.http.HttpStatistic
import com.yy.mobile.util.log.MLog
import com.garvato.core.statistic.IBaseHiidoStatisticCore

object VHolderHiidoReportUtil {
    const val TAG = "VHolderHiidoReportUtil"

    /**
     * Sends the exposure for one card. sendDiscoverVHolderExposure runs first, and the generic
     * event is built and sent only when it returns false, so a discover card produces exactly one
     * event.
     */
    fun sendVHolderExposure(info: VHolderHiidoInfo) {
        MLog.debug(TAG, "sendVHolderExposure:${info.buildExposeKey1()}")
        if (!sendDiscoverVHolderExposure(info)) {
            val property = buildHolderExposureProperty(info)
            getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(property.first, property.second, property.third)
            // Only the "50001"/"0002" pair is also reported over HTTP, using the card type (key4)
            // and the first-level directory (key1).
            if (property.first == "50001" && property.second == "0002") {
                HttpStatistic.sendStatisticForRowExposure(
                    info.buildExposeKey4(),
                    info.buildExposeKey1()
                )
            }
        }
    }

    /**
     * 统一模块 按卡片类型分组合并曝光上报
     */
    fun sendVHolderExposure(infoList: List<VHolderHiidoInfo>) {
        // Groups the cards by buildExposeKey4, so each card type becomes one merged event. For
        // example, three cards of type A and two of type B give two generic sendEventStatistic
        // calls. groupBy keeps the order in which keys first appear and the order of items within
        // each group.
        val moduleTypeGroup = infoList.groupBy { it.buildExposeKey4() }
        moduleTypeGroup.keys.forEach { type ->
            val moduleInfoList = moduleTypeGroup[type]
            // The lookup cannot miss here because the keys come from the same map; let only
            // unwraps the nullable result of the map get.
            moduleInfoList?.let { list ->
                //模块合集上报
                buildHolderExposureProperty(list)?.run {
                    getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(first, second, third)
                    if (first == "50001" && second == "0002") {
                        // The HTTP row exposure uses only the first card of the group, so each
                        // group makes at most one HTTP report.
                        list.getOrNull(0)?.run {
                            HttpStatistic.sendStatisticForRowExposure(
                                this.buildExposeKey4(), this.buildExposeKey1()
                            )
                        }
                    }
                }
                //全局曝光上报
                list.forEach {
                    // This runs after the merged event and ignores the returned Boolean, so a
                    // discover card in this path gets both the merged generic event and its own
                    // "50014"/"0005" event.
                    sendDiscoverVHolderExposure(it)
                }
            }
        }

    }

    /**
     * Returns the event id, label and Property instead of sending them, so the caller can send the
     * event and also check the id/label pair. key2 is built by the private buildExposeKey2 so that
     * follow-page cards get their own content string.
     */
    fun buildHolderExposureProperty(info: VHolderHiidoInfo): Triple<String, String, Property> {
        val key1 = info.buildExposeKey1() //一级目录
        val key2 = buildExposeKey2(info) //具体内容
        val key3 = info.buildExposeKey3() //tab
        val key4 = info.buildExposeKey4() //卡片类型
        val key5 = info.buildExposeKey5()
        val key6 = info.buildExposeKey6()

        val pro = Property().apply {
            putString("key1", key1)
            putString("key2", key2)
            putString("key3", key3)
            putString("key4", key4)
            putString("key5", key5)
            putString("key6", key6)
        }
        return Triple(info.buildExposeEventId(), info.buildExposeLabelId(), pro)
    }

    /**
     * 曝光上报 数据拼接
     * 多个卡片合并为一次曝光，key1、key3 至 key6 取第一个卡片
     */
    fun buildHolderExposureProperty(infoList: List<VHolderHiidoInfo>): Triple<String, String, Property>? {
        // An empty list returns null, and the caller's ?.run then sends nothing for it.
        if (infoList.isEmpty()) return null
        val info = infoList[0]
        val sbKey2 = StringBuilder()
        // key2 joins each card's key2 in list order with no separator; for example, "a" and "b"
        // give "ab".
        infoList.map {
            buildExposeKey2(it)
        }.forEach {
            sbKey2.append(it)
        }
        val key2 = sbKey2.toString() //具体内容
        val key1 = info.buildExposeKey1() //一级目录
        val key3 = info.buildExposeKey3() //tab
        val key4 = info.buildExposeKey4() //卡片类型
        val key5 = info.buildExposeKey5()
        val key6 = info.buildExposeKey6()

        val pro = Property().apply {
            putString("key1", key1)
            putString("key2", key2)
            putString("key3", key3)
            putString("key4", key4)
            putString("key5", key5)
            putString("key6", key6)
        }
        // The event id and label come from the first card only. The caller's grouping guarantees
        // that the cards share key4, but not that they share these two values.
        return Triple(info.buildExposeEventId(), info.buildExposeLabelId(), pro)
    }

    /**
     * 曝光上报 数据拼接
     * 关注页的卡片使用单独的 key2 拼接
     */
    private fun buildExposeKey2(info: VHolderHiidoInfo): String {
        // Matches the exact string in info.from; any other value, including a null one, falls
        // through to the generic buildExposeKey2.
        return when (info.from) {
            "FollowLiveFragment" -> info.buildFollowLiveExposeKey2()
            else -> info.buildExposeKey2()
        }
    }

    /**
     * Returns true only after sending, when key1 equals "discover". The keys are laid out
     * differently from the generic exposure: key1 holds the card type, key2 to key5 hold position,
     * sid, uid and ssid, key7 holds the content id, and key6 is never set. If any of these fields
     * is null, the string template writes the text "null".
     */
    private fun sendDiscoverVHolderExposure(info: VHolderHiidoInfo): Boolean {
        if ("discover" == info.buildExposeKey1()) {
            val pro = Property().apply {
                putString("key1", info.buildExposeKey4())
                putString("key2", "${info.position}")
                putString("key3", "${info.sid}")
                putString("key4", "${info.uid}")
                putString("key5", "${info.ssid}")
                putString("key7", "${info.contentId}")
            }
            getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic("50014", "0005", pro)
            return true
        } else {
            return false
        }
    }

    /**
     * Each key comes from a helper function called with info. key12 is not filled, and the last
     * three entries use named keys instead of numbered ones.
     */
    fun sendVHolderClick(info: VHolderHiidoInfo) {
        val key1 = VHolderClickPageId(info)
        val key2 = VHolderHiidoReportUtilSendVHolderClick2(info)
        val key3 = VHolderHiidoReportUtilSendVHolderClick3(info)
        val key4 = VHolderHiidoReportUtilSendVHolderClick4(info)
        val key5 = VHolderHiidoReportUtilSendVHolderClick5(info)
        val key6 = VHolderHiidoReportUtilSendVHolderClick6(info)
        val key7 = VHolderHiidoReportUtilSendVHolderClick7(info)
        val key8 = VHolderHiidoReportUtilSendVHolderClick8(info)
        val key9 = VHolderHiidoReportUtilSendVHolderClick9(info)
        val key10 = VHolderClickModuleStyle(info)
        val key11 = VHolderClickSsid(info)
        val key13 = VHolderClickContentType(info)
        val key14 = VHolderHiidoReportUtilSendVHolderClick14(info)
        val key15 = VHolderHiidoReportUtilSendVHolderClick15(info)
        val key16 = VHolderHiidoReportUtilSendVHolderClick16(info)
        val key17 = VHolderHiidoReportUtilSendVHolderClick17(info)
        val is_show_smt = VHolderHiidoReportUtilSendVHolderClick18(info)
        val is_bcard_mde = VHolderHiidoReportUtilSendVHolderClick19(info)
        val entry_sid_type = VHolderHiidoReportUtilSendVHolderClick20(info)
        val pro = Property().apply {
            putString("key1", key1) //一级频道
            putString("key2", key2)
            putString("key3", key3)
            putString("key4", key4)
            putString("key5", key5)
            putString("key6", key6)
            putString("key7", key7)
            putString("key8", key8)
            putString("key9", key9)
            putString("key10", key10)
            putString("key11", key11)
            putString("key13", key13)
            putString("key14", key14)
            putString("key15", key15)
            putString("key16", key16)
            putString("key17", key17)
            putString("is_show_smt", is_show_smt)
            putString("is_bcard_mde", is_bcard_mde)
            putString("entry_sid_type", entry_sid_type)
        }

        // The event id and label also come from helpers, so they can vary with info, unlike the
        // fixed ids of the discover event below.
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(VHolderHiidoReportUtilSendVHolderClick21(info), VHolderHiidoReportUtilSendVHolderClick22(info), pro)

        MLog.debug(TAG, "sendVHolderClick:${key1}")
        // A discover click sends a second "50014"/"0004" event after the generic one. It reuses
        // values already computed for the generic event: key3 goes to key1, key5 to key2, key7 to
        // key3, key8 to key4, key11 to key5 and key4 to key7.
        if ("discover" == key1) {//channel == discover
            val discoverPro = Property().apply {
                putString("key1", key3)
                putString("key2", key5)
                putString("key3", key7)
                putString("key4", key8)
                putString("key5", key11)
                putString("key7", key4)
            }
            getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic("50014", "0004", discoverPro)
        }

    }

    /**
     * Sends three keys, and the event id and label come from helpers; there is no discover branch
     * here.
     */
    fun sendRankingListExposure(info: VHolderHiidoInfo) {
        val pro = Property()
        pro.putString("key1", VHolderHiidoReportUtilSendRankingListExposure1(info))
        pro.putString("key2", VHolderHiidoReportUtilSendRankingListExposure2(info))
        pro.putString("key3", VHolderHiidoReportUtilSendRankingListExposure3(info))
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(VHolderHiidoReportUtilSendRankingListExposure4(info), VHolderHiidoReportUtilSendRankingListExposure5(info), pro)
    }

    /**
     * Sends only two keys, with the label taken from SendVideoPlayingExposureLabel.
     */
    fun sendVideoPlayingExposure(info: VHolderHiidoInfo) {
        val pro = Property()
        pro.putString("key1", VHolderHiidoReportUtilSendVideoPlayingExposure1(info))
        pro.putString("key2", VHolderHiidoReportUtilSendVideoPlayingExposure2(info))
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(VHolderHiidoReportUtilSendVideoPlayingExposure3(info), SendVideoPlayingExposureLabel(info), pro)
    }

    /**
     * Sends three keys in the same way as the ranking exposure.
     */
    fun sendSlipViewHolderExposure(info: VHolderHiidoInfo) {
        val pro = Property().apply {
            putString("key1", VHolderHiidoReportUtilSendSlipViewHolderExposure1(info))
            putString("key2", VHolderHiidoReportUtilSendSlipViewHolderExposure2(info))
            putString("key3", VHolderHiidoReportUtilSendSlipViewHolderExposure3(info))
        }
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(VHolderHiidoReportUtilSendSlipViewHolderExposure4(info), VHolderHiidoReportUtilSendSlipViewHolderExposure5(info), pro)
    }

    /**
     * 标题统计上报
     */
    fun sendStatisticForTitle(info: VHolderHiidoInfo) {
        // The generic title event carries four helper-built keys.
        val pro = Property().apply {
            putString("key1", VHolderHiidoReportUtilSendStatisticForTitle1(info))
            putString("key2", VHolderHiidoReportUtilSendStatisticForTitle2(info))
            putString("key3", VHolderHiidoReportUtilSendStatisticForTitle3(info))
            putString("key4", VHolderHiidoReportUtilSendStatisticForTitle4(info))
        }
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(VHolderHiidoReportUtilSendStatisticForTitle5(info), VHolderHiidoReportUtilSendStatisticForTitle6(info), pro)

        // The discover check calls the key1 helper a second time instead of reading the value
        // already put into pro. When it matches, a "50014"/"0006" event is also sent with the key3
        // helper's value and the raw info.title.
        if ("discover" == VHolderHiidoReportUtilSendStatisticForTitle1(info)) {
            val discoverPro = Property().apply {
                putString("key1", VHolderHiidoReportUtilSendStatisticForTitle3(info))
                putString("key2", info.title)
            }
            getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic("50014", "0006", discoverPro)
        }
    }

    /**
     * 不感兴趣按钮点击上报
     */
    fun sendUninterestedClick(info: VHolderHiidoInfo) {
        // Sends three keys, and the event id and label come from the fourth and fifth helpers.
        val pro = Property().apply {
            putString("key1", VHolderHiidoReportUtilSendUninterestedClick1(info))
            putString("key2", VHolderHiidoReportUtilSendUninterestedClick2(info))
            putString("key3", VHolderHiidoReportUtilSendUninterestedClick3(info))
        }
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(VHolderHiidoReportUtilSendUninterestedClick4(info), VHolderHiidoReportUtilSendUninterestedClick5(info), pro)
    }

    /**
     * 不感兴趣 长按事件上报
     */
    fun sendUninterestedContainerLongClick(info: VHolderHiidoInfo) {
        // Sends the page id, uid and position, with the event id and label from
        // UninterestedLongClickCid and UninterestedLongClickLabel.
        val pro = Property().apply {
            putString("key1", UninterestedLongClickPageId(info))
            putString("key2", UninterestedLongClickUid(info))
            putString("key3", UninterestedLongClickPosition(info))
        }
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(UninterestedLongClickCid(info), UninterestedLongClickLabel(info), pro)
    }

    /**
     * 用户榜 头像点击上报
     */
    fun sendUserRankAvatarClick(info: VHolderHiidoInfo) {
        // Sends the page id, module type and module id; the follow-click method below uses the
        // same layout with its own helpers.
        val pro = Property().apply {
            putString("key1", UserRankAvatarClickPageId(info))
            putString("key2", UserRankAvatarClickModuleType(info))
            putString("key3", UserRankAvatarClickModuleId(info))
        }
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(UserRankAvatarClickCid(info), UserRankAvatarClickLabel(info), pro)
    }

    /**
     * 用户榜 关注按钮点击上报
     */
    fun sendUserRankFollowClick(info: VHolderHiidoInfo) {
        val pro = Property().apply {
            putString("key1", UserRankFollowClickPageId(info))
            putString("key2", UserRankFollowClickModuleType(info))
            putString("key3", UserRankFollowClickModuleId(info))
        }
        getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(UserRankFollowClickCid(info), UserRankFollowClickLabel(info), pro)
    }
}
