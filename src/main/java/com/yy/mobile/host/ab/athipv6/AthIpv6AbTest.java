/*
 * Abstract experiment layer whose variants report whether IPv6 is hit and an integer value; the
 * layer's defaultTest of 2 matches the item value on the V4 variant.
 */
package com.yy.mobile.host.ab.athipv6;

import com.duowan.mobile.main.annotation.KindsLayer;
import com.duowan.mobile.main.kinds.Kind;

@KindsLayer(layerId = "android_741_ipv6_video", name = "手Y 7.41直播与小视频ipv6", defaultTest = 2)
public abstract class AthIpv6AbTest implements Kind {

    public abstract boolean hasHitIpv6();

    public abstract int getAbTestValue();
}
