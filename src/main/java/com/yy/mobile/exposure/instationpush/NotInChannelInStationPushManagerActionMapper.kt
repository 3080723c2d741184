/*
 * RxJava Function that maps each YYState change event to the action that caused it, turning a
 * state stream into an action stream.
 */
package com.yy.mobile.exposure.instationpush

import com.yy.mobile.baseapi.model.store.YYState
import com.yy.mobile.model.Action
import com.yy.mobile.model.StateChangedEventArgs

import io.reactivex.functions.Function

private object NotInChannelInStationPushManagerActionMapper : Function<StateChangedEventArgs<YYState>, Action> {
    override fun apply(it: StateChangedEventArgs<YYState>): Action {
        return it.action
    }
}
