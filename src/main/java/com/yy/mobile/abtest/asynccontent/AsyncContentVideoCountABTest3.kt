/*
 * Variant 3 is the only shown variant whose getCanShowMany returns false.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(3)
class AsyncContentVideoCountABTest3 : AsyncContentVideoCountABTest(){

    val name: String
        get() = "对照组"

    override fun getCanShowMany(): Boolean {
        return false
    }
}
