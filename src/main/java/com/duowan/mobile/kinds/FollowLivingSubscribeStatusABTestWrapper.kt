/*
 * Configures a LayerKindWrapper for FollowLivingSubscribeStatusABTest, whose initializeIndex pairs
 * the values 1 to 3 with FollowLivingSubscribeStatus1 to FollowLivingSubscribeStatus3.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatus1
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatus2
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatus3
import com.yy.mobile.abtest.follow.FollowLivingSubscribeStatusABTest

/**
 * The constructor arguments sit one per line. The 3 before clz matches the last mapping's first
 * argument, and the 3 after clz equals the three mapIndex calls.
 */
class FollowLivingSubscribeStatusABTestWrapper(storage: KindStorage, clz: Class<FollowLivingSubscribeStatusABTest>) :
    LayerKindWrapper<FollowLivingSubscribeStatusABTest>(
        storage,
        "yy_android_739_followtab",
        3,
        clz,
        3,
        "手Y安卓739关注tab优化",
        "yybasesdkandroid",
        "action"
    ) {

    /**
     * Second arguments run 0 to 2, each one below its first argument.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, FollowLivingSubscribeStatus1::class.java)
        mapIndex(2, 1, FollowLivingSubscribeStatus2::class.java)
        mapIndex(3, 2, FollowLivingSubscribeStatus3::class.java)
    }
}
