/*
 * Configures a LayerKindWrapper for DiscoveryAsyncABTest, the largest set of mappings shown here,
 * whose initializeIndex pairs the values 1 to 6 with DiscoveryAsyncABTest1 to
 * DiscoveryAsyncABTest6.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest1
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest2
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest3
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest4
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest5
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest6

/**
 * The 6 before clz matches the DiscoveryAsyncABTest6 mapping, and the 6 after clz equals the six
 * mapIndex calls. Adding or removing a mapping puts that count out of step unless the number
 * changes with it.
 */
class DiscoveryAsyncABTestWrapper(storage: KindStorage, clz: Class<DiscoveryAsyncABTest>) :
    LayerKindWrapper<DiscoveryAsyncABTest>(storage, "yy_740_android_shotcutnew", 6, clz, 6, "发现沉浸导流时机实验", "yybasesdkandroid",
        "action") {

    /**
     * Second arguments run 0 to 5 in call order, each one below its first argument.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, DiscoveryAsyncABTest1::class.java)
        mapIndex(2, 1, DiscoveryAsyncABTest2::class.java)
        mapIndex(3, 2, DiscoveryAsyncABTest3::class.java)
        mapIndex(4, 3, DiscoveryAsyncABTest4::class.java)
        mapIndex(5, 4, DiscoveryAsyncABTest5::class.java)
        mapIndex(6, 5, DiscoveryAsyncABTest6::class.java)
    }
}
