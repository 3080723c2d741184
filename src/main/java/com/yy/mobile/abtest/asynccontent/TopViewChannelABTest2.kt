/*
 * Variant 2 of the top-view channel test, which reports no async content.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class TopViewChannelABTest2 : TopViewChannelABTest() {
    override fun hasAsyncContent(): Boolean = false
    override val name: String = "对照组"
}
