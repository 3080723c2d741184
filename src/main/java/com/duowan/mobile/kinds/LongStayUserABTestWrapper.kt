/*
 * Binds the key "yy_android_729_topviewlong" to LongStayUserABTest and its three variant classes
 * through LayerKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.LongStayUserABTest
import com.yy.mobile.abtest.asynccontent.LongStayUserABTest0
import com.yy.mobile.abtest.asynccontent.LongStayUserABTest1
import com.yy.mobile.abtest.asynccontent.LongStayUserABTest2

class LongStayUserABTestWrapper(storage: KindStorage, clz: Class<LongStayUserABTest>) : LayerKindWrapper<LongStayUserABTest>(storage, "yy_android_729_topviewlong", 0, clz, 3, "手Y 7.29天幕异步内容预留实验", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // Unlike the other wrappers here, both numbers in each call are equal, running 0 to 2. The
        // third constructor argument, 0, is one of the mapped first numbers.
        mapIndex(0, 0, LongStayUserABTest0::class.java)
        mapIndex(1, 1, LongStayUserABTest1::class.java)
        mapIndex(2, 2, LongStayUserABTest2::class.java)
    }
}
