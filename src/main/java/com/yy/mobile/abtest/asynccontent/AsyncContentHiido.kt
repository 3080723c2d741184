/*
 * Builds Hiido statistics reports for the async-content feature. Each public companion method
 * fills a Property with string parameters and passes it, with an event id and a label code, to
 * HiidoReport.internalReport. The shared builders combineParams and the two getCommonParams
 * overloads copy fields from a WelkinConfigInfo, or a raw aid/sid pair, into that Property, and
 * getSource turns the caller's entry name into the numeric exp_src value. The only mutable state
 * is dropSource: markAsyncDropSource sets it and sendAsyncContentEnter reads it, reports it and
 * then restores the default, so a mark must come before the enter call it is meant for.
 */
package com.yy.mobile.abtest.asynccontent

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.kotlinex.does
import com.yy.mobile.plugin.homepage.core.statistic.hiido.HiidoReport
import com.garvato.core.live.livedata.WelkinConfigInfo
import java.net.URLEncoder

class AsyncContentHiido {
    companion object {
        private const val ASYNC_CONTENT_EVENT_ID = "53030"
        private const val ASYNC_CONTENT_SF_EVENT_ID = "50036"
        private const val ASYNC_CONTENT_LIVE = "51069"

        /**
         * Label codes sent under ASYNC_CONTENT_EVENT_ID. The same code strings are reused under
         * other event ids, so a label only means something together with its event id.
         */
        private const val ASYNC_CONTENT_DISCOVER = "0001"
        private const val ASYNC_CONTENT_SKIP_CLICK = "0002"
        private const val ASYNC_CONTENT_JOIN_CHANNEL = "0003"
        private const val ASYNC_CONTENT_CHANNEL_TIPS_CLICK = "0004"
        private const val ASYNC_CONTENT_HOMEPAGE_OBSCURATION_DISCOVER = "0005"
        private const val ASYNC_CONTENT_HOMEPAGE_OBSCURATION_CLICK = "0006"
        private const val ASYNC_CONTENT_IM_ENTRANCE_DISCOVER = "0007"
        private const val ASYNC_CONTENT_IM_ENTRANCE_CLICK = "0008"

        private const val ASYNC_CONTENT_PRO_EVENT_ID = "53031"
        private const val ASYNC_CONTENT_SVGA_GUIDE_EXPOSE = "0001"

        private const val ASYNC_CONTENT_LIVE_ROOM_CHAT_EVENT_ID = "51001"
        private const val ASYNC_CONTENT_LIVE_ROOM_CHAT_MESSAGE_EXPOSE = "0098"

        /**
         * Labels sent under ASYNC_CONTENT_SF_EVENT_ID, with the same number space as the labels
         * above.
         */
        private const val ASYNC_CONTENT_SF_AREA_CLICK = "0001"
        private const val ASYNC_CONTENT_SF_NO_DATA = "0002"

        /**
         * Labels sent under ASYNC_CONTENT_LIVE by the sendWelkinAudio methods.
         */
        private const val ASYNC_CONTENT_LIVE_COST_TIME_TO_SHOW = "0001"
        private const val ASYNC_CONTENT_LIVE_AUDIO_EXPOSE = "0002"
        private const val ASYNC_CONTENT_LIVE_AUDIO_PLAY_LENGTH = "0003"
        private const val ASYNC_CONTENT_LIVE_AUDIO_CLOSE = "0004"
        private const val ASYNC_CONTENT_LIVE_AUDIO_REPLY = "0005"
        private const val ASYNC_CONTENT_LIVE_AUDIO_FAIL = "0006"


        /**
         * Default drop source, restored after every sendAsyncContentEnter call, so an enter with
         * no earlier mark reports click_area_type 4.
         */
        private const val DROP_SOURCE = 4
        @JvmStatic
        private var dropSource = DROP_SOURCE

        @JvmStatic
        fun getSource(from: String): Int {
            // Matching is exact and case-sensitive, and any unknown name falls back to 1, the same
            // as "Homepage". For example "Drop" gives 6, but "drop" or "" gives 1.
            return when(from) {
                "Homepage" -> 1
                "IM" -> 2
                "ActivityEntrance" -> 3
                "low_watch_live" -> 4
                "not_living" -> 5
                "Drop" -> 6
                else -> 1
            }
        }

        @JvmStatic
        fun combineParams(from: String, info: WelkinConfigInfo): Property {
            // Numeric fields are sent as their decimal strings, and opTags is sent as it is.
            val property = Property().apply {
                putString("aid", info.aid.toString())
                putString("sid", info.sid.toString())
                putString("exp_src", getSource(from).toString())
                putString("video_id", info.resid.toString())
                putString("video_rat", info.opLevel.toString())
                putString("video_tag", info.opTags)
                putString("is_get_chnl_tag", info.channelTag.toString())
            }
            // The text sent as cpwt is showText when that has content; when showText is null or
            // empty, expressionText is used instead.
            val cpwt = if (info.showText.isNullOrEmpty()) {
                info.expressionText
            } else {
                info.showText
            }
            // The text is form-encoded as UTF-8, so non-ASCII characters become percent escapes
            // and a space becomes "+", e.g. "a b" is sent as "a+b".
            val textEncode = URLEncoder.encode(cpwt, "UTF-8")
            property.putString("cpwt", textEncode)
            return property
        }

        @JvmStatic
        fun getCommonParams(aid: Long, sid: Long, from: String? = null): Property {
            val property = Property().apply {
                putString("aid", aid.toString())
                putString("sid", sid.toString())
            }
            from ?.let {
                if (it.isNotEmpty()) {
                    property.putString("exp_src", getSource(it).toString())
                }
            }
            return property
        }

        @JvmStatic
        fun getCommonParams(info: WelkinConfigInfo): Property {
            // Only these four keys are set, with no exp_src. The live-room audio reports below add
            // exp_src themselves.
            val property = Property().apply {
                putString("aid", info.aid.toString())
                putString("sid", info.sid.toString())
                putString("video_id", info.resid.toString())
                putString("video_tag", info.opTags)
            }
            return property
        }

        @JvmStatic
        fun sendAsyncContentDiscover(from: String, info: WelkinConfigInfo, pos: Int = 0) {
            // pos defaults to 0, so callers that leave it out report pstn_id "0".
            val property = combineParams(from, info).apply {
                putString("pstn_id", pos.toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_DISCOVER, property)
            // Every discover report is followed by the separate timing record from sendStatistic.
            sendStatistic(from)
        }

        /**
         * Builds a record with key1 fixed to "6" and key3 set to the current wall-clock time in
         * milliseconds. sendAsyncContentPlayerData sends under the same event and label, but with
         * the caller's path in key1.
         */
        private fun sendStatistic(from :String) {
            val now = System.currentTimeMillis()
            val pro = Property()
            pro.putString("key1", "6")
            pro.putString("key3", now.toString())

            (from.length > 0).does {
                AsyncContentManager.sendStatisticAction(from, pro)
            }

            // This call is outside the block above, so the record is reported whatever the value
            // of from.
            HiidoReport.internalReport("52002", "0016", pro)
        }

        @JvmStatic
        fun sendAsyncContentSkipClick(from: String, info: WelkinConfigInfo) {
            val property = combineParams(from, info)
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_SKIP_CLICK, property)
        }

        @JvmStatic
        fun sendAsyncContentJoinChannel(from: String, vvDr: Int, entryType: Int, info: WelkinConfigInfo) {
            // Join-channel reports add vv_dr and entry_sid_type to the full combineParams set.
            val property = combineParams(from, info).apply {
                putString("vv_dr", vvDr.toString())
                putString("entry_sid_type", entryType.toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_JOIN_CHANNEL, property)
        }

        @JvmStatic
        fun sendAsyncContentChannelTipsClick(from: String, aid: Long, sid: Long) {
            // The caller's from is passed through, so an empty from leaves exp_src out instead of
            // sending 1.
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_CHANNEL_TIPS_CLICK, getCommonParams(aid, sid, from))
        }

        @JvmStatic
        fun sendAsyncContentObscurationDiscover(aid: Long, sid: Long) {
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_HOMEPAGE_OBSCURATION_DISCOVER, getCommonParams(aid, sid))
        }

        @JvmStatic
        fun sendAsyncContentObscurationDiscover(aid: Long, sid: Long, coverType: Int = 1) {
            // This overload adds cov_type to the aid/sid pair, and cov_type defaults to 1.
            val property = getCommonParams(aid, sid).apply {
                putString("cov_type", coverType.toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_HOMEPAGE_OBSCURATION_DISCOVER, property)
        }

        @JvmStatic
        fun sendAsyncContentObscurationClick(aid: Long, sid: Long) {
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_HOMEPAGE_OBSCURATION_CLICK, getCommonParams(aid, sid))
        }

        @JvmStatic
        fun sendAsyncContentObscurationClick(aid: Long, sid: Long, coverType: Int = 1) {
            val property = getCommonParams(aid, sid).apply {
                putString("cov_type", coverType.toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_HOMEPAGE_OBSCURATION_CLICK, property)
        }

        @JvmStatic
        fun sendAsyncContentImEntranceDiscover(info: WelkinConfigInfo) {
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_IM_ENTRANCE_DISCOVER, getCommonParams(info))
        }

        @JvmStatic
        fun sendAsyncContentImEntranceClick(info: WelkinConfigInfo) {
            HiidoReport.internalReport(ASYNC_CONTENT_EVENT_ID, ASYNC_CONTENT_IM_ENTRANCE_CLICK, getCommonParams(info))
        }

        @JvmStatic
        fun sendAsyncConetentGuideExpose() {
            // Sent with no Property, so this event carries no parameters.
            HiidoReport.internalReport(ASYNC_CONTENT_PRO_EVENT_ID, ASYNC_CONTENT_SVGA_GUIDE_EXPOSE)
        }

        @JvmStatic
        fun sendAsyncContentChatMessageExpose(from: String, info: WelkinConfigInfo?) {
            // A null info sends nothing at all.
            info?.let {
                HiidoReport.internalReport(ASYNC_CONTENT_LIVE_ROOM_CHAT_EVENT_ID, ASYNC_CONTENT_LIVE_ROOM_CHAT_MESSAGE_EXPOSE, combineParams(from, it))
            }
        }

        @JvmStatic
        fun markAsyncDropSource(source: Int) {
            // The value stays in effect until the next sendAsyncContentEnter or resetDropSource
            // call. A value of -1 makes that enter skip its report.
            dropSource = source
        }

        @JvmStatic
        fun resetDropSource() {
            dropSource = DROP_SOURCE
        }

        // A drop source of -1 suppresses the area click report
        @JvmStatic
        fun sendAsyncContentEnter() {
            // Example: after markAsyncDropSource(2), enter reports click_area_type "2". After
            // markAsyncDropSource(-1), enter reports nothing. In both cases dropSource then goes
            // back to 4.
            if (dropSource != -1) {
                sendAsyncContentSFAreaClick(dropSource)
            }
            // The reset runs even when the report was suppressed, so a mark affects only one
            // enter.
            resetDropSource()
        }

        @JvmStatic
        fun sendAsyncContentSFAreaClick(area: Int) {
            val property = Property().apply {
                putString("click_area_type", area.toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_SF_EVENT_ID, ASYNC_CONTENT_SF_AREA_CLICK, property)
        }

        @JvmStatic
        fun sendAsyncContentSFNoData() {
            HiidoReport.internalReport(ASYNC_CONTENT_SF_EVENT_ID, ASYNC_CONTENT_SF_NO_DATA)
        }

        @JvmStatic
        fun sendAsyncContentPlayerData(path: Int) {
            // key3 uses the same millisecond timestamp format as sendStatistic, and path goes into
            // key1.
            val now = System.currentTimeMillis()
            val pro = Property()
            pro.putString("key1", path.toString())
            pro.putString("key3", now.toString())

            HiidoReport.internalReport("52002", "0016", pro)
        }

        @JvmStatic
        fun sendWelkinAudioCostTimeInLiveRoom(from: String, info: WelkinConfigInfo, cost: Float) {
            val property = getCommonParams(info)
            // exp_src is added only for a non-empty from, e.g. "IM" gives "2". An empty from
            // leaves the key out, unlike combineParams.
            if (from.length > 0) {
                property.putString("exp_src", getSource(from).toString())
            }
            // stay_dr is the Float's default string form, e.g. 1.5f is sent as "1.5". The method
            // itself does no rounding or unit conversion.
            property.putString("stay_dr", cost.toString())
            HiidoReport.internalReport(ASYNC_CONTENT_LIVE, ASYNC_CONTENT_LIVE_COST_TIME_TO_SHOW, property)
        }

        @JvmStatic
        fun sendWelkinAudioExpose(from: String, info: WelkinConfigInfo) {
            val property = getCommonParams(info)
            if (from.length > 0) {
                property.putString("exp_src", getSource(from).toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_LIVE, ASYNC_CONTENT_LIVE_AUDIO_EXPOSE, property)
        }

        @JvmStatic
        fun sendWelkinAudioPlayLength(from: String, info: WelkinConfigInfo, length: Float) {
            val property = getCommonParams(info)
            if (from.length > 0) {
                property.putString("exp_src", getSource(from).toString())
            }
            // dr carries the play length as the Float's string form, in the same way as stay_dr
            // above.
            property.putString("dr", length.toString())
            HiidoReport.internalReport(ASYNC_CONTENT_LIVE, ASYNC_CONTENT_LIVE_AUDIO_PLAY_LENGTH, property)
        }

        @JvmStatic
        fun sendWelkinAudioClose(from: String, info: WelkinConfigInfo, type: Int) {
            val property = getCommonParams(info)
            if (from.length > 0) {
                property.putString("exp_src", getSource(from).toString())
            }
            // trgr_scene_type is the caller's close type, sent as its decimal string.
            property.putString("trgr_scene_type", type.toString())
            HiidoReport.internalReport(ASYNC_CONTENT_LIVE, ASYNC_CONTENT_LIVE_AUDIO_CLOSE, property)
        }

        @JvmStatic
        fun sendWelkinAudioReply(from: String, info: WelkinConfigInfo) {
            val property = getCommonParams(info)
            if (from.length > 0) {
                property.putString("exp_src", getSource(from).toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_LIVE, ASYNC_CONTENT_LIVE_AUDIO_REPLY, property)
        }

        @JvmStatic
        fun sendWelkinAudioFail(info: WelkinConfigInfo, type: Int) {
            // There is no from parameter here, so failure reports never include exp_src.
            val property = getCommonParams(info).apply {
                putString("trgr_scene_type", type.toString())
            }
            HiidoReport.internalReport(ASYNC_CONTENT_LIVE, ASYNC_CONTENT_LIVE_AUDIO_FAIL, property)
        }

    }
}
