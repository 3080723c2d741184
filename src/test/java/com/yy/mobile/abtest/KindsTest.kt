package com.yy.mobile.abtest

import android.widget.FrameLayout
import com.duowan.mobile.kinds.*
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import com.yy.abtest.YYABTestSDK
import com.yy.mobile.abtest.GameBlack.GameBlackCallABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentVideoCountABTest
import com.yy.mobile.abtest.asynccontent.TopViewChannelABTest
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatusABTest
import com.yy.mobile.abtest.follow.silentplay.ShowType
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest
import com.yy.mobile.abtest.nav.FastPopSubPageAb
import com.yy.mobile.abtest.rain.RedPacketRainABTest
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest1
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest2
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTest
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * K1–K4: each experiment's group comes from the layer config given through the setting
 * `abtest.layers`, mapped by the experiment's own wrapper; the groups give the flags.
 * The project's syringe does not build yet (some experiments wait for other parts), so the
 * experiments that build are registered here with their own wrappers, as the syringe does.
 */
@RunWith(RobolectricTestRunner::class)
class KindsTest {

    companion object {
        private const val LAYERS = """{
            "yy_android_742_hongbaoyu": {"action": 1},
            "yy_android_741_jcpdyh": {"action": 1},
            "yy_android_742_yxkhcj": {"action": 1},
            "android_741_ipv6_video": {"action": 1},
            "yy_android_742_mini_login_optimization": {"action": 2},
            "yy_android_731_topviewqudao": {"action": 7},
            "yy_android_738_tianmumany": {"action": 1, "count": 5},
            "yy_android_724_fast2sub_page": 1,
            "yy_android_739_dmwx": {"action": 1},
            "yy_android_740_cnxhyh": {"action": 1},
            "yy_android_739_followtab": {"action": 1}"""

        @BeforeClass
        @JvmStatic
        fun register() {
            System.setProperty(YYABTestSDK.SETTING, "$LAYERS}")
            KindsManager.register(object : KindMapSyringe {
                override fun injectFeatureInto(featureMap: MutableMap<String, Class<out com.duowan.mobile.main.kinds.Kind>>,
                                               wrapperMap: MutableMap<Class<out com.duowan.mobile.main.kinds.Kind>, Class<out com.duowan.mobile.main.kinds.wrapper.KindWrapper<*, *>>>) {
                    wrapperMap[RedPacketRainABTest::class.java] = RedPacketRainABTestWrapper::class.java
                    wrapperMap[com.yy.mobile.abtest.NewGeneralABTest::class.java] = NewGeneralABTestWrapper::class.java
                    wrapperMap[GameBlackCallABTest::class.java] = GameBlackCallABTestWrapper::class.java
                    wrapperMap[AthIpv6AbTest::class.java] = AthIpv6AbTestWrapper::class.java
                    wrapperMap[MiniApkLoginOptABTest::class.java] = MiniApkLoginOptABTestWrapper::class.java
                    wrapperMap[TopViewChannelABTest::class.java] = TopViewChannelABTestWrapper::class.java
                    wrapperMap[AsyncContentVideoCountABTest::class.java] = AsyncContentVideoCountABTestWrapper::class.java
                    wrapperMap[FastPopSubPageAb::class.java] = FastPopSubPageAbWrapper::class.java
                    wrapperMap[BigCardDanmuABTest::class.java] = BigCardDanmuABTestWrapper::class.java
                    wrapperMap[SilentPlayABTest::class.java] = SilentPlayABTestWrapper::class.java
                    wrapperMap[FollowLivingSubscribeStatusABTest::class.java] = FollowLivingSubscribeStatusABTestWrapper::class.java
                    wrapperMap[InnerPushLowABTest::class.java] = InnerPushLowABTestWrapper::class.java
                    wrapperMap[InnerPushOldABTest::class.java] = InnerPushOldABTestWrapper::class.java
                    wrapperMap[YReadUndertakeOptABTest::class.java] = YReadUndertakeOptABTestWrapper::class.java
                }
            })
        }
    }

    /** K1, K2: the configured group, created once, gives the small flags. */
    @Test
    fun configuredGroupsGiveTheFlags() {
        val rain = Kinds.of(RedPacketRainABTest::class.java)
        assertTrue(rain.isMatchAb())
        assertSame(rain, Kinds.of(RedPacketRainABTest::class.java))
        assertEquals(1, Kinds.getLayerValue("yy_android_742_hongbaoyu").optInt("action"))

        val general = Kinds.of(com.yy.mobile.abtest.NewGeneralABTest::class.java)
        assertTrue(general.isHit)
        assertEquals(Pair("gangUpExp", "1"), general.searchReqParam())
        assertEquals(Pair("showPlayTogether", "1"), general.discoveryReqParam())
        assertTrue(Kinds.of(GameBlackCallABTest::class.java).isShowCallEntrance())
        val ipv6 = Kinds.of(AthIpv6AbTest::class.java)
        assertTrue(ipv6.hasHitIpv6())
        assertEquals(2, ipv6.abTestValue)
        assertFalse(Kinds.of(MiniApkLoginOptABTest::class.java).showOptimizedLoading())
    }

    /** The default group stands when no config is given, or its value maps to no group. */
    @Test
    fun defaultGroupWithoutConfigOrForUnmappedValue() {
        val low = Kinds.of(InnerPushLowABTest::class.java)
        assertNull(low.startInnerPushTask(null))
        assertEquals(0, low.getPushStayTime())
        assertFalse(Kinds.of(TopViewChannelABTest::class.java).hasAsyncContent())
    }

    /** `<Layer>KINDSInject` fills the group's @KindsInject fields from the layer config. */
    @Test
    fun injectFillsFieldsFromTheLayerConfig() {
        val videoCount = Kinds.of(AsyncContentVideoCountABTest::class.java)
        assertEquals(5, videoCount.getTheCount())
        assertTrue(videoCount.getCanShowMany())
    }

    /** An int-setting experiment takes the group of its setting's value. */
    @Test
    fun intSettingChoosesTheGroup() {
        assertTrue(Kinds.of(FastPopSubPageAb::class.java).useRouter())
    }

    /** ofFlow gives the group once the config arrives, or the default group after the timeout. */
    @Test
    fun ofFlowWaitsForTheConfigOrTimesOut() {
        val start = System.currentTimeMillis()
        val old = mobile.yy.com.kinds.rxjava.KindsObservable.ofFlow(InnerPushOldABTest::class.java, 300).blockingGet()
        assertTrue(old is InnerPushOldABTest2)
        assertTrue(System.currentTimeMillis() - start >= 300)

        val yRead = mobile.yy.com.kinds.rxjava.KindsObservable.ofFlow(YReadUndertakeOptABTest::class.java, 10_000).cache()
        yRead.subscribe()
        System.setProperty(YYABTestSDK.SETTING, "$LAYERS, \"yy_android_739_yyuechengjie\": {\"action\": 1}}")
        assertTrue(yRead.blockingGet() is YReadUndertakeOptABTest1)
        assertTrue(System.currentTimeMillis() - start < 5_000)
    }

    /** K3: big card with danmu on the hot tab, silent play on the follow tab. */
    @Test
    fun bigCardDanmuAndSilentPlay() {
        val context = RuntimeEnvironment.getApplication()
        val danmu = DanmakuGLTextureView(context)
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LightLivePlayer::class.java)) { _, m, _ ->
            if (m.name == "getDanmuView") danmu else null
        } as LightLivePlayer
        val container = FrameLayout(context)

        val bigCard = Kinds.of(BigCardDanmuABTest::class.java)
        assertTrue(bigCard.isShowBigCard())
        bigCard.addDanmuView(container, player)
        assertSame(danmu, container.getChildAt(0))

        val silent = Kinds.of(SilentPlayABTest::class.java)
        assertEquals(ShowType.SILENT_PLAY, silent.showType())
        assertEquals("http://h/follow?silentTypeAb=1", silent.dealReqUrl("http://h/follow"))
    }

    /** K4: the follow tab's living-status view type and request URL. */
    @Test
    fun followTabViewTypeAndUrl() {
        val follow = Kinds.of(FollowLivingSubscribeStatusABTest::class.java)
        assertEquals(-20253, follow.getFollowLiveStatusViewHolderType())
        assertEquals("http://h/sub?needRec=1", follow.handleReqUrl("http://h/sub"))
    }
}
