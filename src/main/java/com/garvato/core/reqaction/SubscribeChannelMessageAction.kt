package com.garvato.core.reqaction

import com.yy.mobile.model.ReqAction

/** 订阅频道消息 */
class SubscribeChannelMessageAction(
        var isSubscribe: Boolean = false,
        var ssids: List<Long>?)
    : ReqAction<Void>
