/*
 * Stateless RxJava mapping function that pulls out the channel state carried by a channel-state
 * action.
 */
package com.yy.mobile.rain

import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.garvato.core.channel.ChannelState

import io.reactivex.functions.Function

object ChannelStateMapper : Function<YYState_ChannelStateAction, ChannelState> {
    override fun apply(it: YYState_ChannelStateAction) =
        it.channelState
}
