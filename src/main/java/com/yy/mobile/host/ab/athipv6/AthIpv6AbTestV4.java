/*
 * Variant registered under item value 2, the layer's declared default; it reports no IPv6 hit, an
 * experiment value of 1, and its own display name.
 */
package com.yy.mobile.host.ab.athipv6;

import com.duowan.mobile.main.annotation.KindsItemTest;

import org.jetbrains.annotations.NotNull;

@KindsItemTest(value = 2, name = "对照组")
public class AthIpv6AbTestV4 extends AthIpv6AbTest {

    @Override
    public boolean hasHitIpv6() {
        return false;
    }

    @Override
    public int getAbTestValue() {
        return 1;
    }

    @NotNull
    public String getName() {
        return "实验组v4";
    }
}
