/*
 * Configures a LayerKindWrapper for InnerPushLowABTest, whose initializeIndex pairs the values 1
 * to 3 with InnerPushLowABTest1 to InnerPushLowABTest3.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest1
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest2
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest3

/**
 * The 3 before clz matches the InnerPushLowABTest3 mapping, and the 3 after clz equals the three
 * mapIndex calls.
 */
class InnerPushLowABTestWrapper(storage: KindStorage, clz: Class<InnerPushLowABTest>) :
    LayerKindWrapper<InnerPushLowABTest>(storage, "yy_android_739_innerpushlow", 3, clz, 3, "7.39站内push与im消息低活跃用户", "yybasesdkandroid", "action") {

    /**
     * Second arguments run 0 to 2, each one below its first argument.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, InnerPushLowABTest1::class.java)
        mapIndex(2, 1, InnerPushLowABTest2::class.java)
        mapIndex(3, 2, InnerPushLowABTest3::class.java)
    }
}
