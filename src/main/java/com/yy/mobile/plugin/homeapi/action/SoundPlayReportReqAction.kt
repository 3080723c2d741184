/*
 * Request action that carries a uid and a URL, and whose result is a Flowable of Boolean.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction

import io.reactivex.Flowable

class SoundPlayReportReqAction(val uid: Long, val url: String) : ReqAction<Flowable<Boolean>>
