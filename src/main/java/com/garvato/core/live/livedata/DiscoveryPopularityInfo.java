package com.garvato.core.live.livedata;

/**
 * One entry of the discovery popularity list; the plug-in hands the entries on without reading
 * any of their fields.
 */
public class DiscoveryPopularityInfo {
}
