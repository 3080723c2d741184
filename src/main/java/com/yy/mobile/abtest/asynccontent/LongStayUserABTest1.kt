/*
 * Variant 1 of the layer: hasAsyncContent is unconditionally true, which enables the welkin flow.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class LongStayUserABTest1 : LongStayUserABTest() {

    override fun getName(): String {
        return "\u5b9e\u9a8c\u7ec4"
    }

    override fun hasAsyncContent(): Boolean = true
}
