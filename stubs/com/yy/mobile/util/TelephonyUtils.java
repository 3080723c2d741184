package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the SDK's telephony helper: the device id, "" where the system does not give it.
 */
public class TelephonyUtils {
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
