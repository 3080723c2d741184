package com.garvato.core.statistic;

import java.io.Serializable;

/**
 * Stand-in for the host's statistics core, which the host hands in through Darts
 * (com.yy.mobile.host.HostStatisticCore is the host stand-in's implementation). The properties are
 * a com.yy.hiidostatis.defs.obj.Property, taken as the Serializable it is.
 */
public interface IBaseHiidoStatisticCore {
    void sendEventStatistic(String eventId, String label);

    void sendEventStatistic(String eventId, String label, Serializable property);
}
