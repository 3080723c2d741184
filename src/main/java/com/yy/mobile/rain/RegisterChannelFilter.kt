/*
 * Stateless RxJava predicate that keeps only state-change events whose action is a
 * YYState_ChannelStateAction and drops all others.
 */
package com.yy.mobile.rain

import com.yy.mobile.baseapi.model.store.YYState
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.model.StateChangedEventArgs

import io.reactivex.functions.Predicate

object RegisterChannelFilter : Predicate<StateChangedEventArgs<YYState>> {
    override fun test(it: StateChangedEventArgs<YYState>) =
        it.action is YYState_ChannelStateAction
}
