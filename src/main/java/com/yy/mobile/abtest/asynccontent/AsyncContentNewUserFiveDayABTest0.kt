/*
 * Variant 0, the layer's default, always shows async content and takes hasAsyncContent from the
 * active LongStayUserABTest variant.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest
import com.duowan.mobile.main.kinds.Kinds

@KindsItemTest(0)
class AsyncContentNewUserFiveDayABTest0 : AsyncContentNewUserFiveDayABTest() {

    override fun isShowAsyncContent(): Boolean {
        return true
    }

    override fun hasAsyncContent(): Boolean {
        // The answer depends wholly on whichever LongStayUserABTest variant Kinds resolves.
        return Kinds.of(LongStayUserABTest::class.java).hasAsyncContent()
    }

    val name : String
    get() = "没有命中实验"

}
