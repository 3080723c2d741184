/*
 * Variant 1 of the top-view channel test, which reports async content.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class TopViewChannelABTest1 : TopViewChannelABTest() {
    override fun hasAsyncContent(): Boolean = true
    override val name: String = "实验组"
}
