/*
 * Binds "yy_android_717_onepececover" to OnepieceCoverABTest and its two variants, through
 * IntKindWrapper rather than LayerKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.IntKindWrapper
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest1
import com.yy.mobile.abtest.onepiececover.OnepieceCoverABTest2

/**
 * IntKindWrapper takes one argument fewer here: the trailing "action" string that the
 * LayerKindWrapper subclasses pass is absent.
 */
class OnepieceCoverABTestWrapper(storage: KindStorage, clz: Class<OnepieceCoverABTest>) : IntKindWrapper<OnepieceCoverABTest>(storage, "yy_android_717_onepececover", 2, clz, 2, "手Y7.17电商直播封面实验", "yybasesdkandroid") {
    override fun initializeIndex() {
        mapIndex(1, 0, OnepieceCoverABTest1::class.java)
        mapIndex(2, 1, OnepieceCoverABTest2::class.java)
    }
}
