/*
 * Holds a switch and a duration; isOpen is true only when tSwitch is exactly 1, so any other value
 * means off.
 */
package com.yy.mobile.plugin.homepage.config

data class NewUserGuideConfig(
    // 1-表示开启
    var tSwitch: Int = 0,
    // 显示多长时间
    var homeExposeDuration: Long = 0L
) {
    fun isOpen(): Boolean {
        return tSwitch == 1
    }
}
