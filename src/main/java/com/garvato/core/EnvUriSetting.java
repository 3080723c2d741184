/*
 * Maps each server environment to a pair of host names, read back through the two getters;
 * getUriAppType is static because the app's path segment is the same whatever the environment.
 */
package com.garvato.core;

/**
 * The server environments the URLs are built for, each with its data and index domains.
 */
public enum EnvUriSetting {
    /**
     * The first constructor argument always fills dataDomain and the second fills idxDomain.
     */
    Dev("datadev.3g.platform.example", "idxdev.3g.platform.example"),
    Product("data.3g.platform.example", "idx.3g.platform.example"),
    Test("datatest.3g.platform.example", "idxtest.3g.platform.example");

    private final String dataDomain;
    private final String idxDomain;

    EnvUriSetting(String dataDomain, String idxDomain) {
        this.dataDomain = dataDomain;
        this.idxDomain = idxDomain;
    }

    public String getDataDomain() {
        return dataDomain;
    }

    public String getIdxDomain() {
        return idxDomain;
    }

    /** The app's path segment in the live-data URLs. */
    public static String getUriAppType() {
        return "mobyy";
    }
}
