/*
 * Configures a LayerKindWrapper for DiscoveryNearbyAnchorsABTest, whose initializeIndex pairs the
 * values 1 and 2 with DiscoveryNearbyAnchorsABTest1 and DiscoveryNearbyAnchorsABTest2.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.discoveryasync.DiscoveryNearbyAnchorsABTest
import com.yy.mobile.abtest.discoveryasync.DiscoveryNearbyAnchorsABTest1
import com.yy.mobile.abtest.discoveryasync.DiscoveryNearbyAnchorsABTest2

/**
 * The 2 before clz matches the second mapping's first argument, and the 2 after clz equals the two
 * mapIndex calls.
 */
class DiscoveryNearbyAnchorsABTestWrapper(storage: KindStorage, clz: Class<DiscoveryNearbyAnchorsABTest>) :
    LayerKindWrapper<DiscoveryNearbyAnchorsABTest>(storage, "yy_android_739_LBSmk", 2, clz,2, "7.39发现tab新增LBS内容模块", "yybasesdkandroid",
        "action") {

    override fun initializeIndex() {
        mapIndex(1, 0, DiscoveryNearbyAnchorsABTest1::class.java)
        mapIndex(2, 1, DiscoveryNearbyAnchorsABTest2::class.java)
    }
}
