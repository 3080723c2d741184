package com.yy.mobile.rapidboot;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's boot timing: the process start time (the JVM's here) and a named-span
 * ticker.
 */
public class RapidBoot {
    public static final ProcessTime mProcessTime = new ProcessTime();
    public static final Ticker sTicker = new Ticker();

    public static class ProcessTime {
        public long sysTime = java.lang.management.ManagementFactory.getRuntimeMXBean().getStartTime();
    }

    public static class Ticker {
        private final Map<String, Long> started = new HashMap<>();

        public synchronized void start(String name) {
            started.put(name, System.currentTimeMillis());
        }

        public synchronized void stop(String name) {
            Long start = started.remove(name);
            if (start != null) {
                MLog.info("RapidBoot", name + " cost:" + (System.currentTimeMillis() - start));
            }
        }
    }
}
