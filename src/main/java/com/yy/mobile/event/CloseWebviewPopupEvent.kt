package com.yy.mobile.event

/**
 * 关闭 webview 弹窗的事件
 */
data class CloseWebviewPopupEvent(var biz:String? ="")
