/*
 * Registers three TopViewChannelABTest variants with LayerKindWrapper, numbered from 0 unlike the
 * other wrappers here, so each test number equals its slot.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.TopViewChannelABTest
import com.yy.mobile.abtest.asynccontent.TopViewChannelABTest0
import com.yy.mobile.abtest.asynccontent.TopViewChannelABTest1
import com.yy.mobile.abtest.asynccontent.TopViewChannelABTest2

class TopViewChannelABTestWrapper(storage: KindStorage, clz: Class<TopViewChannelABTest>) : LayerKindWrapper<TopViewChannelABTest>(
    storage, "yy_android_731_topviewqudao", 0, clz, 3, "731渠道侧天幕内容承接", "yybasesdkandroid", "action"
) {

    /**
     * The third constructor argument, 0, is the test number of TopViewChannelABTest0, and the
     * fifth, 3, matches the three calls below.
     */
    override fun initializeIndex() {
        mapIndex(0, 0, TopViewChannelABTest0::class.java)
        mapIndex(1, 1, TopViewChannelABTest1::class.java)
        mapIndex(2, 2, TopViewChannelABTest2::class.java)
    }
}
