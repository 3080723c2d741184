/*
 * Variant 2 returns true from getCanShowMany, the same as variant 1.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class AsyncContentVideoCountABTest2 : AsyncContentVideoCountABTest(){

    val name: String
        get() = "实验组2"

    override fun getCanShowMany(): Boolean {
        return true
    }
}
