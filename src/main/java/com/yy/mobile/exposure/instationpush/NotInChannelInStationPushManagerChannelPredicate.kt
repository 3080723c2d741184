/*
 * RxJava Predicate that passes only state-change events whose action is a
 * YYState_ChannelStateAction, so later steps can treat the action as that type.
 */
package com.yy.mobile.exposure.instationpush

import com.yy.mobile.baseapi.model.store.YYState
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.model.StateChangedEventArgs

import io.reactivex.functions.Predicate

private object NotInChannelInStationPushManagerChannelPredicate : Predicate<StateChangedEventArgs<YYState>> {
    override fun test(it: StateChangedEventArgs<YYState>): Boolean {
        return it.action is YYState_ChannelStateAction
    }
}
