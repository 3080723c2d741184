package com.yy.mobile.util.performance;

import android.os.SystemClock;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's time-cost statistics: a task's start time is kept until it is stopped,
 * and the time between is logged.
 */
public class TimeCostStatistics {
    private static final String TAG = "TimeCostStatistics";
    private static final Map<String, Long> sStarts = new HashMap<>();

    public static synchronized void startTask(String task) {
        sStarts.put(task, SystemClock.elapsedRealtime());
    }

    public static synchronized void stopTask(String task) {
        Long start = sStarts.remove(task);
        if (start != null) {
            MLog.info(TAG, "%s cost %d ms", task, SystemClock.elapsedRealtime() - start);
        }
    }
}
