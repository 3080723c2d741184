/*
 * Registers two YReadUndertakeOptABTest variants with LayerKindWrapper, mapping test numbers 1 and
 * 2 to slots 0 and 1.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest1
import com.yy.mobile.abtest.yreadundertakeopt.YReadUndertakeOptABTest2

/**
 *
 * @Description 739Y阅承接优化分层
 *
 */
class YReadUndertakeOptABTestWrapper(storage: KindStorage, clz: Class<YReadUndertakeOptABTest>) : LayerKindWrapper<YReadUndertakeOptABTest>(storage, "yy_android_739_yyuechengjie", 2, clz, 2, "739Y阅承接优化", "yybasesdkandroid", "action") {

    /**
     * The constructor's third argument, 2, is the test number mapped to YReadUndertakeOptABTest2,
     * and its fifth, 2, matches the two calls here.
     */
    override fun initializeIndex() {
        mapIndex(1, 0, YReadUndertakeOptABTest1::class.java)
        mapIndex(2, 1, YReadUndertakeOptABTest2::class.java)
    }

}
