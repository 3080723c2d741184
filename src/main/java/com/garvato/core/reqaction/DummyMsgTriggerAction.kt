package com.garvato.core.reqaction

import com.yy.mobile.model.ReqAction

/**
 * 构造空消息，用来触发处理流程
 */
class DummyMsgTriggerAction : ReqAction<Void>
