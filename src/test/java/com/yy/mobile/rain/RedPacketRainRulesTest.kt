package com.yy.mobile.rain

import com.garvato.core.channel.ChannelState
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.RxBus
import com.yy.mobile.event.HomeTabClickEvent
import com.yy.mobile.host.HostWebPopupActivity
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.testing.idleFor
import com.yy.mobile.testing.startHost
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The red-packet rain's behaviour rules on one nav's config: only on the home live tab and that nav; stay there,
 * slide down, a low-stick visit to a channel; each once a day, none while the cooldown after
 * the rain page closed runs.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketRainRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun layers() {
            System.setProperty(YYABTestSDK.SETTING, """{"yy_android_742_hongbaoyu":{"action":1}}""")
        }
    }

    private val rain = RedPacketRainDialogManger.INSTANCE
    private fun rule(type: Int) = statistics.count { it.endsWith("trgr_scene_type=$type}") }

    @Test
    fun eachRuleOpensTheRainOnceOnItsNavAndTab() {
        val host = startHost()
        restartRain(""""id":7,"nav":"index","path":"${HostWebPopupActivity.PATH}","stayTime":1,"displayCount":4,"triggerInterval":1,"triggerTimeRange":[]""")
        idleFor(500)
        host.clickTab(HomeTabId.ME)
        idleFor(100)
        host.selectNav("index")
        host.selectNav("closeby")
        idleFor(1500)
        assertNull(rainOpened())

        // A tab click without tab info does not stop the clicks that follow from being heard.
        RxBus.getDefault().post(HomeTabClickEvent(null))
        assertEquals(listOf(""), Observable.just(HomeTabClickEvent(null)).map(RegisterHomeTabClickMapper).toList().blockingGet())
        host.clickTab(HomeTabId.LIVE)
        idleFor(100)
        host.selectNav("index")
        awaitRain()
        assertTrue(rule(1) == 1)

        // Cooldown (1 s) after the page closed: a slide down is dropped; later slides add up.
        rain.isTabScrolled = true
        rain.dealTabsSlideDown(8)
        idleFor(300)
        assertNull(rainOpened())
        idleFor(1000)
        rain.dealTabsSlideDown(3)
        idleFor(300)
        assertNull(rainOpened())
        rain.dealTabsSlideDown(5)
        awaitRain()
        assertTrue(rule(3) == 1)
        idleFor(1200)

        // A short visit to a channel does not count, one of 10 s to 60 s does; slides are then
        // ignored for the day.
        host.setChannelState(ChannelState.In_Channel)
        idleFor(100)
        host.setChannelState(ChannelState.No_Channel)
        idleFor(300)
        assertNull(rainOpened())
        host.setChannelState(ChannelState.In_Channel)
        idleFor(10_100)
        host.setChannelState(ChannelState.No_Channel)
        awaitRain()
        assertTrue(rule(2) == 1)
        idleFor(1200)
        rain.dealTabsSlideDown(8)
        idleFor(300)
        assertNull(rainOpened())
    }
}
