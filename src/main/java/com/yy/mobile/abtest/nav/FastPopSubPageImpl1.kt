/*
 * Value-1 variant, the only one shown whose useRouter returns true.
 */
package com.yy.mobile.abtest.nav

import com.duowan.mobile.main.annotation.IntKindValue

@IntKindValue(1)
class FastPopSubPageImpl1 : FastPopSubPageAb() {

    override val name: String
        get() = "实验组"

    override fun useRouter(): Boolean = true
}
