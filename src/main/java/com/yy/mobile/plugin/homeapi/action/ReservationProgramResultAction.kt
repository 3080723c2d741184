/*
 * Request action carrying an event id and a follow flag, answered with a Boolean.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction

class ReservationProgramResultAction (var eventId: Int, var follow: Boolean): ReqAction<Boolean>
