/*
 * Configures a LayerKindWrapper for AsyncContent733FeatureABTest: the constructor passes the base
 * class fixed strings and numbers, and initializeIndex pairs the values 1 to 4 with
 * AsyncContent733FeatureABTest1 to AsyncContent733FeatureABTest4.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest1
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest2
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest3
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest4

/**
 * The 4 before clz matches the first argument of the AsyncContent733FeatureABTest4 mapping, and
 * the 4 after clz equals the four mapIndex calls.
 */
class AsyncContent733FeatureABTestWrapper(storage: KindStorage, clz: Class<AsyncContent733FeatureABTest>) :
    LayerKindWrapper<AsyncContent733FeatureABTest>(storage, "yy_736_tianmu733", 4, clz, 4, "天幕733功能实验", "yybasesdkandroid",
        "action") {

    /**
     * In each call the second argument is one below the first, running 0 to 3 in call order.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, AsyncContent733FeatureABTest1::class.java)
        mapIndex(2, 1, AsyncContent733FeatureABTest2::class.java)
        mapIndex(3, 2, AsyncContent733FeatureABTest3::class.java)
        mapIndex(4, 3, AsyncContent733FeatureABTest4::class.java)
    }
}
