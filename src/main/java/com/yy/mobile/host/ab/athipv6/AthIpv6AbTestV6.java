/*
 * Variant registered under item value 1; it reports an IPv6 hit and an experiment value of 2, the
 * reverse pairing of the V4 variant, plus its own display name.
 */
package com.yy.mobile.host.ab.athipv6;

import com.duowan.mobile.main.annotation.KindsItemTest;

import org.jetbrains.annotations.NotNull;

@KindsItemTest(value = 1, name = "对照组")
public class AthIpv6AbTestV6 extends AthIpv6AbTest {

    @Override
    public boolean hasHitIpv6() {
        return true;
    }

    @Override
    public int getAbTestValue() {
        return 2;
    }

    @NotNull
    public String getName() {
        return "实验组v6";
    }
}
