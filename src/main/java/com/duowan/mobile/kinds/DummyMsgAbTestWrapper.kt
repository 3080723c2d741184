/*
 * Configures a LayerKindWrapper for DummyMsgAbTest, whose initializeIndex pairs the values 1 and 2
 * with DummyMsgAbTest1 and DummyMsgAbTest2.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest1
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest2

class DummyMsgAbTestWrapper(storage: KindStorage, clz: Class<DummyMsgAbTest>) :
    LayerKindWrapper<DummyMsgAbTest>(storage, "yy_android_735_im", 2, clz, 2, "手Y7.35假人im消息", "yybasesdkandroid", "action") {

    /**
     * Second arguments are 0 and 1, each one below its first argument.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, DummyMsgAbTest1::class.java)
        mapIndex(2, 1, DummyMsgAbTest2::class.java)
    }
}
