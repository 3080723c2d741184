/*
 * Variant 0 of the top-view channel test, which reports no async content.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(0)
class TopViewChannelABTest0 : TopViewChannelABTest() {
    override fun hasAsyncContent(): Boolean = false
    override val name: String = "未命中实验"
}
