package com.yy.mobile.exposure.instationpush

/**
 * Creates the manager with all default timings.
 */
private object NotInChannelInStationPushManagerFactory : () -> NotInChannelInStationPushManager {

    /**
     * Each call builds a new manager, so callers never share state.
     */
    override fun invoke(): NotInChannelInStationPushManager {
        return NotInChannelInStationPushManager()
    }
}
