package com.yy.mobile.host

import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.yy.mobile.util.log.MLog
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the host's statistics core: each event is logged with its properties and kept in
 * [events] as "eventId/label {properties}".
 */
class HostStatisticCore : IBaseHiidoStatisticCore {
    val events = CopyOnWriteArrayList<String>()

    override fun sendEventStatistic(eventId: String, label: String) = sendEventStatistic(eventId, label, null)

    override fun sendEventStatistic(eventId: String, label: String, property: Serializable?) {
        val event = "$eventId/$label ${property ?: "{}"}"
        MLog.info("HiidoStatistic", event)
        events.add(event)
    }
}
