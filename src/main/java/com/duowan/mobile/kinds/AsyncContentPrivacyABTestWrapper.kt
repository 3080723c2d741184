/*
 * Configures a LayerKindWrapper for AsyncContentPrivacyABTest, whose initializeIndex pairs the
 * values 1 and 2 with AsyncContentPrivacyABTest1 and AsyncContentPrivacyABTest2.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContentPrivacyABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentPrivacyABTest1
import com.yy.mobile.abtest.asynccontent.AsyncContentPrivacyABTest2

/**
 * The 2 before clz matches the AsyncContentPrivacyABTest2 mapping, and the 2 after clz equals the
 * two mapIndex calls.
 */
class AsyncContentPrivacyABTestWrapper(storage: KindStorage, clz: Class<AsyncContentPrivacyABTest>) :
    LayerKindWrapper<AsyncContentPrivacyABTest>(storage, "yy_android_737_tianmuyinsi", 2, clz,2, "7.36天幕打底隐私弹窗实验", "yybasesdkandroid",
        "action") {

    override fun initializeIndex() {
        mapIndex(1, 0, AsyncContentPrivacyABTest1::class.java)
        mapIndex(2, 1, AsyncContentPrivacyABTest2::class.java)
    }
}
