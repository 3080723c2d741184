/*
 * Stateless RxJava mapping function that reduces a state-change event to its action.
 */
package com.yy.mobile.rain

import com.yy.mobile.baseapi.model.store.YYState
import com.yy.mobile.model.Action
import com.yy.mobile.model.StateChangedEventArgs

import io.reactivex.functions.Function

object RegisterChannelMapper : Function<StateChangedEventArgs<YYState>, Action> {
    override fun apply(it: StateChangedEventArgs<YYState>) =
        it.action
}
