/*
 * Configures a LayerKindWrapper for AsyncContentNewUserFiveDayABTest, whose initializeIndex pairs
 * the values 0 and 1 with the two implementation classes ending in 0 and 1.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContentNewUserFiveDayABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentNewUserFiveDayABTest0
import com.yy.mobile.abtest.asynccontent.AsyncContentNewUserFiveDayABTest1

/**
 * The 0 before clz matches the first mapping, and the 2 after clz equals the two mapIndex calls.
 */
class AsyncContentNewUserFiveDayABTestWrapper(storage: KindStorage, clz: Class<AsyncContentNewUserFiveDayABTest>) :
    LayerKindWrapper<AsyncContentNewUserFiveDayABTest>(storage, "yy_android_736_tianmu_5_day", 0, clz, 2, "7.36新天幕激活天1-5实验", "yybasesdkandroid",
        "action") {

    override fun initializeIndex() {
        mapIndex(0, 0, AsyncContentNewUserFiveDayABTest0::class.java)
        mapIndex(1, 1, AsyncContentNewUserFiveDayABTest1::class.java)
    }
}
