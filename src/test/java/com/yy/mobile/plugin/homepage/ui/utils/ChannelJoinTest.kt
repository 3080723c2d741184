/*
 * Checks that a join-channel call made before the host has started is held and then delivered when
 * startHost runs, and that later calls go through at once. Every check reads
 * JoinChannelIntent.lastJoined, one shared value that always holds the most recent join. The first
 * join's builder values come back twice: as the intent's typed fields, and as strings in
 * extendInfo under their channel keys.
 */
package com.yy.mobile.plugin.homepage.ui.utils

import android.app.Activity
import com.garvato.core.live.livecore.JoinChannelIntent
import com.garvato.core.live.livedata.HomeToLiveInfo
import com.yy.mobile.testing.hostContext
import com.yy.mobile.testing.startHost
import com.yy.mobile.util.activity.YYActivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A join-channel click hands the live room the built intent, once the plug-in can enter a channel. */
@RunWith(RobolectricTestRunner::class)
class ChannelJoinTest {

    @Test
    fun joinClickPostedBeforeInitFinishesJoinsAfterIt() {
        // hostContext gives the plug-in a context without starting the host, so it cannot yet
        // enter a channel and the first join has to wait.
        hostContext()
        val home = Robolectric.buildActivity(Activity::class.java).create().get()
        YYActivityManager.INSTANCE.setMainActivity(home)
        ChannelUtils.joinChannel(home, HomeToLiveInfo.Builder(11, 12).tpl(13).anchorUid(14).liveType(1)
            .recomed(3).token("tk").desc("d").from(110).screenUrl("shot").biz("idx").streamInfo("{}").moduleId(5).create())
        // Null here shows the click was kept for later: it was not sent, and the assertions after
        // startHost show it was not dropped.
        assertNull(JoinChannelIntent.lastJoined)

        startHost()
        JoinChannelIntent.lastJoined!!.run {
            assertEquals(listOf(11L, 12L, 13L, 14L, 1L), listOf(sid, ssid, templateId, anchorUid, type.toLong()))
            assertEquals("shot", thumb)
            assertEquals(mapOf("channel_from" to "110", "token" to "tk", "channel_sid" to "11", "channel_ssid" to "12",
                "channel_anchor_uid" to "14", "channel_templateId" to "13", "home_click_desc" to "d",
                "channel_screenshot_url" to "shot", "recommed" to "3", "channel_type" to "1", "channel_biz" to "idx",
                "channel_stream_info" to "{}", "module_id_from_home_page" to "5"), extendInfo)
        }

        // After the init a click joins at once; what the builder was not given stays out of the intent.
        ChannelUtils.joinChannel(home, HomeToLiveInfo.Builder(21, 22).tpl(0).create())
        JoinChannelIntent.lastJoined!!.run {
            assertEquals(listOf(21L, 0L), listOf(sid, templateId))
            // With only sid, ssid and tpl(0) given, token is kept as a key with a null value and
            // the anchor uid defaults to "0". The template id of 0 is left out of the map, though
            // the field still reads 0.
            assertEquals(mapOf("token" to null, "channel_sid" to "21", "channel_ssid" to "22", "channel_anchor_uid" to "0"), extendInfo)
        }
    }
}
