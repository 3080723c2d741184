/*
 * Binds "yy_android_732_newuser1" to NewUserGuideABTest and its three variant classes through
 * LayerKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest1
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest2
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest3

class NewUserGuideABTestWrapper(storage: KindStorage, clz: Class<NewUserGuideABTest>) : LayerKindWrapper<NewUserGuideABTest>(storage, "yy_android_732_newuser1", 1, clz, 3, "732新用户引导承接", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // Numbers 1 to 3 pair with 0 to 2. Unlike the other three-variant guide wrappers, the
        // third constructor argument here is 1, not 3, while the fifth is still 3.
        mapIndex(1, 0, NewUserGuideABTest1::class.java)
        mapIndex(2, 1, NewUserGuideABTest2::class.java)
        mapIndex(3, 2, NewUserGuideABTest3::class.java)
    }
}
