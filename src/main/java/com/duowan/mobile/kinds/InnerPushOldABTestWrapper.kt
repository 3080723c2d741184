/*
 * Binds the key "yy_android_739_innerpushold" to InnerPushOldABTest and its two variant classes
 * through LayerKindWrapper; the syringe registers this same key and class pair.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest1
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest2

class InnerPushOldABTestWrapper(storage: KindStorage, clz: Class<InnerPushOldABTest>) : LayerKindWrapper<InnerPushOldABTest>(storage, "yy_android_739_innerpushold", 2, clz, 2, "7.39站内push与im消息存量用户", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // In each call the first number is one higher than the second, and the constructor's fifth
        // argument, 2, equals the number of calls.
        mapIndex(1, 0, InnerPushOldABTest1::class.java)
        mapIndex(2, 1, InnerPushOldABTest2::class.java)
    }
}
