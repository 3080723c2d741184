/*
 * Value-2 variant, which is also the setting's defValue, and whose useRouter returns false.
 */
package com.yy.mobile.abtest.nav

import com.duowan.mobile.main.annotation.IntKindValue

@IntKindValue(2)
class FastPopSubPageDefault : FastPopSubPageAb() {

    override val name: String
        get() = "对照组"

    override fun useRouter(): Boolean = false
}
