/*
 * Configures a LayerKindWrapper for AsyncContentABTest, whose initializeIndex pairs the values 0,
 * 1 and 4 with three implementation classes.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest0
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest1
import com.yy.mobile.abtest.asynccontent.AsyncContentDeeplink

/**
 * The 0 before clz matches the first mapping's first argument, and the 3 after clz equals the
 * three mapIndex calls.
 */
class AsyncContentABTestWrapper(storage: KindStorage, clz: Class<AsyncContentABTest>) :
    LayerKindWrapper<AsyncContentABTest>(storage, "yy_android_736_tianmu_1_day", 0, clz, 3, "7.36新天幕激活天1天实验", "yybasesdkandroid",
        "action") {

    override fun initializeIndex() {
        mapIndex(0, 0, AsyncContentABTest0::class.java)
        mapIndex(1, 1, AsyncContentABTest1::class.java)
        // The first argument jumps from 1 to 4 while the second stays consecutive at 2, so no
        // class is paired with 2 or 3.
        mapIndex(4, 2, AsyncContentDeeplink::class.java)
    }
}
