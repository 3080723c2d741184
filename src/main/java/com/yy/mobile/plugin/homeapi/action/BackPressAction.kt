package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction
import com.yy.mobile.ui.home.BackHandledListener

/**
 * 注册/注销返回事件回调
 */
class BackPressAction(var listener: BackHandledListener,var register: Boolean) : ReqAction<Boolean>
