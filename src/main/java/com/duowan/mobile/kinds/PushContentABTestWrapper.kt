/*
 * Binds "yy_android_737_pushcontent" to PushContentABTest and four variant classes through
 * LayerKindWrapper; this is the largest variant set among these wrappers.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest1
import com.yy.mobile.abtest.pushcontent.PushContentABTest2
import com.yy.mobile.abtest.pushcontent.PushContentABTest3
import com.yy.mobile.abtest.pushcontent.PushContentABTest4

class PushContentABTestWrapper(storage: KindStorage, clz: Class<PushContentABTest>) : LayerKindWrapper<PushContentABTest>(storage, "yy_android_737_pushcontent", 4, clz, 4, "7.37新用户Push落地场景优化", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // Numbers 1 to 4 pair with 0 to 3. The fifth constructor argument, 4, equals the call
        // count, and the third argument is also 4.
        mapIndex(1, 0, PushContentABTest1::class.java)
        mapIndex(2, 1, PushContentABTest2::class.java)
        mapIndex(3, 2, PushContentABTest3::class.java)
        mapIndex(4, 3, PushContentABTest4::class.java)
    }
}
