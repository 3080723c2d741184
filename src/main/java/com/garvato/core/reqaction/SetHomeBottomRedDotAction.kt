/*
 * Request action that asks for a bottom home tab's red dot, named by viewKey, to be shown or
 * hidden. It carries optional tip text, a priority that defaults to 1 and optional popup tip data.
 * The secondary constructors only add tip text and priority.
 */
package com.garvato.core.reqaction

import com.yy.mobile.model.ReqAction
import com.garvato.core.bottompoptip.PopupTipInfo

class SetHomeBottomRedDotAction(val viewKey: String, val isVisibility: Boolean): ReqAction<Void> {
    var redDotTips: String? = ""
        private set

    // 是否只显示PopTips浮层
    @set:JvmName("setIsPopupTipOnly")
    var isPopupTipOnly = false

    var popTipInfo: PopupTipInfo? = null
    var priority = 1
        private set

    constructor(viewKey: String, isVisibility: Boolean, redDotTips: String?): this(viewKey, isVisibility) {
        this.redDotTips = redDotTips
    }

    constructor(viewKey: String, isVisibility: Boolean, redDotTips: String?, priority: Int): this(viewKey, isVisibility) {
        this.redDotTips = redDotTips
        this.priority = priority
    }
}
