/*
 * Request action carrying a user id, answered with an Int.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction

class OnImUnReadMsgCountAction(var uid: Long) : ReqAction<Int>
