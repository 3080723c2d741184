package com.yy.mobile.event

/**
 * webview的弹窗板是否是可关闭的
 */
data class WeviewPopupDialogStatus(var biz:String? ="",
                                   var  isShowing:Boolean,
                                   var isClickClose:Boolean =false)
