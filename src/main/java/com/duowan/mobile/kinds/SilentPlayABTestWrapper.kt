/*
 * Registers three SilentPlayABTest variants with LayerKindWrapper; initializeIndex maps test
 * numbers 1, 2 and 3 to consecutive slots 0, 1 and 2.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest1
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest2
import com.yy.mobile.abtest.follow.silentplay.SilentPlayABTest3

class SilentPlayABTestWrapper(storage: KindStorage, clz: Class<SilentPlayABTest>) : LayerKindWrapper<SilentPlayABTest>(storage, "yy_android_740_cnxhyh", 3, clz, 3, "手Y740安卓关注猜你喜欢优化", "yybasesdkandroid", "action") {

    /**
     * The fifth constructor argument, 3, equals the number of mapIndex calls below.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, SilentPlayABTest1::class.java)
        mapIndex(2, 1, SilentPlayABTest2::class.java)
        mapIndex(3, 2, SilentPlayABTest3::class.java)
    }
}
