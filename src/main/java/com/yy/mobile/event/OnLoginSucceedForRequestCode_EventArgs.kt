/*
 * Pairs login-success event arguments with a request code string, which is exposed only through
 * getmRequestCode.
 */
package com.yy.mobile.event

import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs

@Deprecated("IAuthClient_onLoginSucceed_EventArgs 成功事件会返回requestCode")
class OnLoginSucceedForRequestCode_EventArgs(
    val authClientEventArgs: IAuthClient_onLoginSucceed_EventArgs,
    private val mRequestCode:String
) {
    fun getmRequestCode(): String = mRequestCode
}
