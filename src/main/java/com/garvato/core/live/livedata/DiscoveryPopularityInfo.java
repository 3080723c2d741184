package com.garvato.core.live.livedata;

import java.io.Serializable;

/**
 * One entry of the discovery popularity list; the plug-in hands the entries on without reading
 * any of their fields.
 */
public class DiscoveryPopularityInfo implements Serializable {
}
