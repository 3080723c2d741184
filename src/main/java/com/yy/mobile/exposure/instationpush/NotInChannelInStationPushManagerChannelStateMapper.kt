/*
 * RxJava Function that reads channelState from a YYState_ChannelStateAction; its input must
 * already be narrowed to that action type.
 */
package com.yy.mobile.exposure.instationpush

import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.garvato.core.channel.ChannelState

import io.reactivex.functions.Function

private object NotInChannelInStationPushManagerChannelStateMapper :
    Function<YYState_ChannelStateAction, ChannelState> {
    override fun apply(it: YYState_ChannelStateAction): ChannelState {
        return it.channelState
    }
}
