package com.yy.mobile.start;

import java.util.Map;

/**
 * Stand-in for the host's start-up monitor contract.
 */
public interface IStartupMonitor {
    void mark(String taskName);

    void mark(String taskName, long costTime);

    void mark(String taskName, long costTime, long startTime);

    void report(String eid, String label, Map<String, String> map);
}
