/*
 * Registers thirty A/B experiment kinds by filling two maps that the caller passes in. featureMap
 * turns each experiment key string into its Kind class, and wrapperMap turns that class into its
 * wrapper class. A lookup therefore goes from key to kind class, then from kind class to wrapper,
 * which is why the two entries for a kind are written next to each other. For each wrapper shown
 * alongside, the key here is the same string that wrapper passes to its own constructor, so
 * renaming a key means changing both places.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.mobile.abtest.GameBlack.GameBlackCallABTest
import com.yy.mobile.abtest.NewGeneralABTest
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentNewUserFiveDayABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentPrivacyABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentVideoCountABTest
import com.yy.mobile.abtest.asynccontent.LongStayUserABTest
import com.yy.mobile.abtest.asynccontent.TopViewChannelABTest
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest
import com.yy.mobile.abtest.discoveryasync.DiscoveryNearbyAnchorsABTest
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatusABTest
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest
import com.yy.mobile.abtest.nav.FastPopSubPageAb
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideH5LinkABTest
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.abtest.rain.RedPacketRainABTest
import com.yy.mobile.abtest.starorder.StarOrderABTest
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTest

/**
 * The wrapper classes named below carry no import because they sit in this same package,
 * com.duowan.mobile.kinds; the kind classes come from several com.yy.mobile packages.
 */
class KindMapSyringeKINDSyybasesdkandroidKINDShomeapi : KindMapSyringe {
    /**
     * Writes with indexed assignment, so any entry already in either map under the same key is
     * replaced, not kept. Nothing is read or removed, and the method returns nothing. The thirty
     * keys and thirty kind classes here are all different, so no entry in this call overwrites
     * another from this call.
     */
    override fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>, wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>) {
        // Every pair has the same shape: first the key to the kind class, then the kind class to
        // its wrapper. Leaving out the second line would leave a key that maps to a kind class
        // with no wrapper registered.
        featureMap["yy_android_739_yyuechengjie"] = YReadUndertakeOptABTest::class.java
        wrapperMap[YReadUndertakeOptABTest::class.java] = YReadUndertakeOptABTestWrapper::class.java
        featureMap["yy_android_739_LBSmk"] = DiscoveryNearbyAnchorsABTest::class.java
        wrapperMap[DiscoveryNearbyAnchorsABTest::class.java] = DiscoveryNearbyAnchorsABTestWrapper::class.java
        featureMap["yy_736_tianmu733"] = AsyncContent733FeatureABTest::class.java
        wrapperMap[AsyncContent733FeatureABTest::class.java] = AsyncContent733FeatureABTestWrapper::class.java
        featureMap["yy_android_740_tianmutime"] = AsyncContentDiversionABTest::class.java
        wrapperMap[AsyncContentDiversionABTest::class.java] = AsyncContentDiversionABTestWrapper::class.java
        featureMap["yy_android_741_jcpdyh"] = NewGeneralABTest::class.java
        wrapperMap[NewGeneralABTest::class.java] = NewGeneralABTestWrapper::class.java
        featureMap["yy_android_737_tianmuyinsi"] = AsyncContentPrivacyABTest::class.java
        wrapperMap[AsyncContentPrivacyABTest::class.java] = AsyncContentPrivacyABTestWrapper::class.java
        featureMap["yy_android_737_pushcontent"] = PushContentABTest::class.java
        wrapperMap[PushContentABTest::class.java] = PushContentABTestWrapper::class.java
        featureMap["yy_android_735_im"] = DummyMsgAbTest::class.java
        wrapperMap[DummyMsgAbTest::class.java] = DummyMsgAbTestWrapper::class.java
        featureMap["yy_android_724_fast2sub_page"] = FastPopSubPageAb::class.java
        wrapperMap[FastPopSubPageAb::class.java] = FastPopSubPageAbWrapper::class.java
        featureMap["yy_android_742_hongbaoyu"] = RedPacketRainABTest::class.java
        wrapperMap[RedPacketRainABTest::class.java] = RedPacketRainABTestWrapper::class.java
        featureMap["yy_android_739_followtab"] = FollowLivingSubscribeStatusABTest::class.java
        wrapperMap[FollowLivingSubscribeStatusABTest::class.java] = FollowLivingSubscribeStatusABTestWrapper::class.java
        featureMap["yy_android_731_topviewqudao"] = TopViewChannelABTest::class.java
        wrapperMap[TopViewChannelABTest::class.java] = TopViewChannelABTestWrapper::class.java
        // This key and pair match InnerPushOldABTestWrapper, which passes
        // "yy_android_739_innerpushold" to LayerKindWrapper and maps InnerPushOldABTest1 and
        // InnerPushOldABTest2.
        featureMap["yy_android_739_innerpushold"] = InnerPushOldABTest::class.java
        wrapperMap[InnerPushOldABTest::class.java] = InnerPushOldABTestWrapper::class.java
        featureMap["yy_android_739_innerpushlow"] = InnerPushLowABTest::class.java
        wrapperMap[InnerPushLowABTest::class.java] = InnerPushLowABTestWrapper::class.java
        featureMap["yy_android_736_tianmu_5_day"] = AsyncContentNewUserFiveDayABTest::class.java
        wrapperMap[AsyncContentNewUserFiveDayABTest::class.java] = AsyncContentNewUserFiveDayABTestWrapper::class.java
        featureMap["yy_android_732_newuser1"] = NewUserGuideABTest::class.java
        wrapperMap[NewUserGuideABTest::class.java] = NewUserGuideABTestWrapper::class.java
        featureMap["yy_android_729_topviewlong"] = LongStayUserABTest::class.java
        wrapperMap[LongStayUserABTest::class.java] = LongStayUserABTestWrapper::class.java
        featureMap["yy_android_740_cnxhyh"] = SilentPlayABTest::class.java
        wrapperMap[SilentPlayABTest::class.java] = SilentPlayABTestWrapper::class.java
        featureMap["yy_android_736_tianmu_1_day"] = AsyncContentABTest::class.java
        wrapperMap[AsyncContentABTest::class.java] = AsyncContentABTestWrapper::class.java
        // Unlike the other keys here, this one has no yy_ prefix, and its kind class comes from
        // com.yy.mobile.host.ab rather than com.yy.mobile.abtest; the key is matched exactly as
        // written.
        featureMap["android_741_ipv6_video"] = AthIpv6AbTest::class.java
        wrapperMap[AthIpv6AbTest::class.java] = AthIpv6AbTestWrapper::class.java
        // The key "yy_android_739newuser2" goes with NewUserGuide3ABTest, not NewUserGuide2ABTest,
        // matching the key NewUserGuide3ABTestWrapper passes; NewUserGuide2ABTest uses
        // "yy_android_735_newuser02" further down.
        featureMap["yy_android_739newuser2"] = NewUserGuide3ABTest::class.java
        wrapperMap[NewUserGuide3ABTest::class.java] = NewUserGuide3ABTestWrapper::class.java
        // OnepieceCoverABTestWrapper extends IntKindWrapper rather than LayerKindWrapper; the map
        // accepts it because its value type allows any KindWrapper subclass.
        featureMap["yy_android_717_onepececover"] = OnepieceCoverABTest::class.java
        wrapperMap[OnepieceCoverABTest::class.java] = OnepieceCoverABTestWrapper::class.java
        featureMap["yy_android_739_dmwx"] = BigCardDanmuABTest::class.java
        wrapperMap[BigCardDanmuABTest::class.java] = BigCardDanmuABTestWrapper::class.java
        featureMap["yy_android_739_calendarevents"] = StarOrderABTest::class.java
        wrapperMap[StarOrderABTest::class.java] = StarOrderABTestWrapper::class.java
        featureMap["yy_android_742_mini_login_optimization"] = MiniApkLoginOptABTest::class.java
        wrapperMap[MiniApkLoginOptABTest::class.java] = MiniApkLoginOptABTestWrapper::class.java
        featureMap["yy_android_738_tianmumany"] = AsyncContentVideoCountABTest::class.java
        wrapperMap[AsyncContentVideoCountABTest::class.java] = AsyncContentVideoCountABTestWrapper::class.java
        featureMap["yy_android733_listyouhua01"] = NewUserGuideH5LinkABTest::class.java
        wrapperMap[NewUserGuideH5LinkABTest::class.java] = NewUserGuideH5LinkABTestWrapper::class.java
        featureMap["yy_android_735_newuser02"] = NewUserGuide2ABTest::class.java
        wrapperMap[NewUserGuide2ABTest::class.java] = NewUserGuide2ABTestWrapper::class.java
        featureMap["yy_740_android_shotcutnew"] = DiscoveryAsyncABTest::class.java
        wrapperMap[DiscoveryAsyncABTest::class.java] = DiscoveryAsyncABTestWrapper::class.java
        // This is the last pair. A further experiment needs two more lines like these, plus its
        // wrapper class in this package so the reference compiles.
        featureMap["yy_android_742_yxkhcj"] = GameBlackCallABTest::class.java
        wrapperMap[GameBlackCallABTest::class.java] = GameBlackCallABTestWrapper::class.java
    }
}
