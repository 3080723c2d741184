package com.garvato.core.caton

/**
 * Stand-in for the host's jank (caton) monitor store: whether frame (vsync) monitoring is on,
 * from the setting `caton.vsync` (a system property, off by default).
 */
class CatonMonitorStore {
    companion object {
        fun isOpenVsync(): Boolean = System.getProperty("caton.vsync").toBoolean()
    }
}
