/*
 * Configures an IntKindWrapper, not a LayerKindWrapper, for FastPopSubPageAb, pairing the value 1
 * with FastPopSubPageImpl1 and the value 2 with FastPopSubPageDefault.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.IntKindWrapper
import com.yy.mobile.abtest.nav.FastPopSubPageAb
import com.yy.mobile.abtest.nav.FastPopSubPageDefault
import com.yy.mobile.abtest.nav.FastPopSubPageImpl1

/**
 * The base call passes seven arguments, without the trailing "action" string that the
 * LayerKindWrapper subclasses pass. The 2 before clz matches the FastPopSubPageDefault mapping.
 */
class FastPopSubPageAbWrapper(
    storage: KindStorage,
    clz: Class<FastPopSubPageAb>
) : IntKindWrapper<FastPopSubPageAb>(
    storage,
    "yy_android_724_fast2sub_page",
    2,
    clz,
    2,
    "手Y7.24首页二级页面跳转优化",
    "yybasesdkandroid"
) {

    override fun initializeIndex() {
        mapIndex(1, 0, FastPopSubPageImpl1::class.java)
        mapIndex(2, 1, FastPopSubPageDefault::class.java)
    }
}
