/*
 * Binds "yy_android_735_newuser02" to NewUserGuide2ABTest and its three variants through
 * LayerKindWrapper; the syringe registers this same key and class pair.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest1
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest2
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest3

class NewUserGuide2ABTestWrapper(storage: KindStorage, clz: Class<NewUserGuide2ABTest>) : LayerKindWrapper<NewUserGuide2ABTest>(storage, "yy_android_735_newuser02", 3, clz, 3, "新用户引导2.0", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // Three calls pair 1, 2 and 3 with 0, 1 and 2, matching the fifth constructor argument, 3;
        // the third argument, 3, is the last first number.
        mapIndex(1, 0, NewUserGuide2ABTest1::class.java)
        mapIndex(2, 1, NewUserGuide2ABTest2::class.java)
        mapIndex(3, 2, NewUserGuide2ABTest3::class.java)
    }
}
