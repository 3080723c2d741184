package com.yy.android.sniper.api.darts;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Darts: a registry of core implementations by their interface.
 */
public class DartsApi {
    private static final Map<Class<?>, Object> CORES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> api, T impl) {
        CORES.put(api, impl);
    }

    public static <T> T getDartsNullable(Class<T> api) {
        return api.cast(CORES.get(api));
    }
}
