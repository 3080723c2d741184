/*
 * Request action holding a Wrap in warp, answered with a Boolean.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction

class PIsReservationProgramRspAction(var warp: Wrap): ReqAction<Boolean>
