/*
 * Binds "yy_android_739newuser2" to NewUserGuide3ABTest, not to NewUserGuide2ABTest, and to its
 * three variants through LayerKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest1
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest2
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest3

class NewUserGuide3ABTestWrapper(storage: KindStorage, clz: Class<NewUserGuide3ABTest>) : LayerKindWrapper<NewUserGuide3ABTest>(storage, "yy_android_739newuser2", 3, clz, 3, "739新手引导优化", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // Same layout as the other three-variant wrappers: 1 to 3 pair with 0 to 2, and both the
        // third and fifth constructor arguments are 3.
        mapIndex(1, 0, NewUserGuide3ABTest1::class.java)
        mapIndex(2, 1, NewUserGuide3ABTest2::class.java)
        mapIndex(3, 2, NewUserGuide3ABTest3::class.java)
    }
}
