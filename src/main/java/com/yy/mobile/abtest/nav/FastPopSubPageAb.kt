/*
 * Integer setting that decides whether second-level home pages open through the router; defValue 2
 * matches FastPopSubPageDefault, so that variant applies when no other value is given.
 */
package com.yy.mobile.abtest.nav

import com.duowan.mobile.main.annotation.IntKindSetting
import com.duowan.mobile.main.kinds.Kind

@IntKindSetting(defValue = 2, alias = "手Y7.24首页二级页面跳转优化", settingPath = "yy_android_724_fast2sub_page")
abstract class FastPopSubPageAb : Kind {
    abstract val name: String

    /**
     * Starts as "no" on every instance, and nothing in these files changes it.
     */
    var isFromStartMain: String = "no"

    abstract fun useRouter(): Boolean
}
