/*
 * Configures a LayerKindWrapper for AsyncContentVideoCountABTest, whose initializeIndex pairs the
 * values 1 to 3 with AsyncContentVideoCountABTest1 to AsyncContentVideoCountABTest3.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContentVideoCountABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentVideoCountABTest1
import com.yy.mobile.abtest.asynccontent.AsyncContentVideoCountABTest2
import com.yy.mobile.abtest.asynccontent.AsyncContentVideoCountABTest3

/**
 * The 3 before clz matches the last mapping's first argument, and the 3 after clz equals the three
 * mapIndex calls.
 */
class AsyncContentVideoCountABTestWrapper(storage: KindStorage, clz: Class<AsyncContentVideoCountABTest>) :
    LayerKindWrapper<AsyncContentVideoCountABTest>(storage, "yy_android_738_tianmumany", 3, clz, 3, "天幕738上下滑实验", "yybasesdkandroid",
        "action") {

    /**
     * Second arguments run 0 to 2, each one below its first argument.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, AsyncContentVideoCountABTest1::class.java)
        mapIndex(2, 1, AsyncContentVideoCountABTest2::class.java)
        mapIndex(3, 2, AsyncContentVideoCountABTest3::class.java)
    }
}
