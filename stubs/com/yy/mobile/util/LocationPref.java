package com.yy.mobile.util;

import com.garvato.core.foundation.LocationCache;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.pref.CommonPref;

/**
 * Stand-in for the SDK's location preference: the location the host's location service last
 * stored, as JSON under the pref key {@link #KEY}.
 */
public class LocationPref {
    public static final String KEY = "cur_location";

    /** The stored location, or null when none is stored. */
    public static LocationCache readCurLocation() {
        return JsonParser.parseJsonObject(CommonPref.instance().getString(KEY), LocationCache.class);
    }
}
