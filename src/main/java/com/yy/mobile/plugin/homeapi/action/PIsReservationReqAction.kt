/*
 * Request action carrying event ids, answered with an Observable of an Int-to-Boolean map.
 */
package com.yy.mobile.plugin.homeapi.action

import com.yy.mobile.model.ReqAction
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

class PIsReservationReqAction(var mEventIds: ArrayList<Int>): ReqAction<Observable<HashMap<Int,Boolean>>>
