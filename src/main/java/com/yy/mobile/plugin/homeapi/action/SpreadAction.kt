/*
 * Request action that holds a mutable Boolean and gives back a plain Boolean result.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction

class SpreadAction(var ret: Boolean) : ReqAction<Boolean>
