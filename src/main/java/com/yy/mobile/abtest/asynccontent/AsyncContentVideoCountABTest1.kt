/*
 * Variant 1 returns true from getCanShowMany, the same as variant 2.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class  AsyncContentVideoCountABTest1: AsyncContentVideoCountABTest(){

    val name: String
        get() = "实验组1"

    override fun getCanShowMany(): Boolean {
        return true
    }
}
