/*
 * Registers the two RedPacketRainABTest variants with LayerKindWrapper, mapping test numbers 1 and
 * 2 to slots 0 and 1 in initializeIndex.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.rain.RedPacketRainABTest
import com.yy.mobile.abtest.rain.RedPacketRainABTest1
import com.yy.mobile.abtest.rain.RedPacketRainABTest2

class RedPacketRainABTestWrapper(storage: KindStorage, clz: Class<RedPacketRainABTest>) : LayerKindWrapper<RedPacketRainABTest>(storage, "yy_android_742_hongbaoyu", 2, clz, 2, "7.42红包雨", "yybasesdkandroid", "action") {

    /**
     * The fifth constructor argument, 2, matches the count of mapIndex calls here.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, RedPacketRainABTest1::class.java)
        mapIndex(2, 1, RedPacketRainABTest2::class.java)
    }
}
