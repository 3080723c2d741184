/*
 * Variant 0 does not decide by itself: hasAsyncContent follows whatever variant Kinds resolves for
 * the TopViewChannelABTest layer.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest
import com.duowan.mobile.main.kinds.Kinds

@KindsItemTest(0)
class LongStayUserABTest0 : LongStayUserABTest() {

    override fun hasAsyncContent(): Boolean =
        Kinds.of(TopViewChannelABTest::class.java).hasAsyncContent()

    override fun getName(): String {
        return "\u672a\u547d\u4e2d\u5b9e\u9a8c"
    }
}
