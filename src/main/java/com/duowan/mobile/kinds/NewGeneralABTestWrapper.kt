/*
 * Binds the key "yy_android_741_jcpdyh" to NewGeneralABTest and its two variant classes through
 * LayerKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.NewGeneralABTest
import com.yy.mobile.abtest.NewGeneralABTest1
import com.yy.mobile.abtest.NewGeneralABTest2

class NewGeneralABTestWrapper(storage: KindStorage, clz: Class<NewGeneralABTest>) : LayerKindWrapper<NewGeneralABTest>(storage, "yy_android_741_jcpdyh", 2, clz, 2, "741基础频道优化 [AB实验中]", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // The two calls pair 1 with 0 and 2 with 1, matching the constructor's fifth argument of
        // 2.
        mapIndex(1, 0, NewGeneralABTest1::class.java)
        mapIndex(2, 1, NewGeneralABTest2::class.java)
    }
}
