package com.garvato.core.statistic;

import com.yy.hiidostatis.defs.obj.Property;

/**
 * Stand-in for the host's statistics core, which the host hands in through Darts
 * (com.yy.mobile.host.HostStatisticCore is the host stand-in's implementation).
 */
public interface IBaseHiidoStatisticCore {
    void sendEventStatistic(String eventId, String label);

    void sendEventStatistic(String eventId, String label, Property property);
}
