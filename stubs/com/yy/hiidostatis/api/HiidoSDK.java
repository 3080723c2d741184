package com.yy.hiidostatis.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the statistics SDK: gives the device id (hdid), made once and kept in preferences.
 */
public class HiidoSDK {
    private static final HiidoSDK INSTANCE = new HiidoSDK();

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    public synchronized String getHdid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HiidoSDK", Context.MODE_PRIVATE);
        String hdid = sp.getString("hdid", null);
        if (hdid == null) {
            hdid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("hdid", hdid).apply();
        }
        return hdid;
    }
}
