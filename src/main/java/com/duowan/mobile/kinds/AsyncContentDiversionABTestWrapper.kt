/*
 * Configures a LayerKindWrapper for AsyncContentDiversionABTest under "yy_android_740_tianmutime",
 * with initializeIndex pairing the values 1 to 4 with AsyncContentDiversionABTest1 to
 * AsyncContentDiversionABTest4.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest1
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest2
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest3
import com.yy.mobile.abtest.asynccontent.AsyncContentDiversionABTest4

/**
 * The 4 before clz matches the first argument of the AsyncContentDiversionABTest4 mapping, and the
 * 4 after clz equals the four mapIndex calls.
 */
class AsyncContentDiversionABTestWrapper(storage: KindStorage, clz: Class<AsyncContentDiversionABTest>) :
    LayerKindWrapper<AsyncContentDiversionABTest>(storage, "yy_android_740_tianmutime", 4, clz, 4, "天幕导流时机优化实验", "yybasesdkandroid",
        "action") {

    /**
     * In each call the second argument is one less than the first, running 0 to 3.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, AsyncContentDiversionABTest1::class.java)
        mapIndex(2, 1, AsyncContentDiversionABTest2::class.java)
        mapIndex(3, 2, AsyncContentDiversionABTest3::class.java)
        mapIndex(4, 3, AsyncContentDiversionABTest4::class.java)
    }
}
