/*
 * Declares a log tag constant that is visible only inside this file.
 */
package com.garvato.core.live.livedata

private const val TAG = "DiscoveryGangUpListInfo"
