/*
 * Variant 2 of the layer: hasAsyncContent is unconditionally false, which keeps the welkin flow
 * off.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class LongStayUserABTest2 : LongStayUserABTest() {

    override fun getName(): String {
        return "\u5bf9\u7167\u7ec4"
    }

    override fun hasAsyncContent(): Boolean = false
}
