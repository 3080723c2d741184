/*
 * Pairs popularity entries with a nullable prep URL as one LineData payload.
 */
package com.garvato.core.live.livecore

import com.garvato.core.live.livedata.DiscoveryPopularityInfo

data class DiscoveryPopularityData(val data: List<DiscoveryPopularityInfo>,
                                   val prepUrl: String?)
