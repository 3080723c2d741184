package com.yy.mobile.rain

import com.yy.mobile.event.HomeTabClickEvent

import io.reactivex.functions.Function

/**
 * Yields an empty id when the event has no info or tab id, as the stream carries no null.
 */
object RegisterHomeTabClickMapper : Function<HomeTabClickEvent, String> {
    override fun apply(it: HomeTabClickEvent) =
        it.info?.tabId?.id ?: ""
}
