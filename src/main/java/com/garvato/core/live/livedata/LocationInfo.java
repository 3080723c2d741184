/*
 * Holds just the city; JSON goes through LocationInfo$TypeAdapter, and toString quotes the city.
 */
package com.garvato.core.live.livedata;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

/**
 * The located city.
 */
@UseStag
public class LocationInfo {

    @SerializedName("city")
    public String city;

    @Override
    public String toString() {
        return "LocationInfo{city='" + city + "'}";
    }
}
