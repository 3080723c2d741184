package com.yy.mobile.perf;

import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the performance SDK: each record is logged and kept in {@link #records} as
 * "sceneId/name/value".
 */
public class PerfSDK {
    public final List<String> records = new CopyOnWriteArrayList<>();
    private static final PerfSDK INSTANCE = new PerfSDK();

    public static PerfSDK instance() {
        return INSTANCE;
    }

    public void end(int sceneId, String name, long value) {
        MLog.info("PerfSDK", "end scene:" + sceneId + " name:" + name + " value:" + value);
        records.add(sceneId + "/" + name + "/" + value);
    }
}
