package com.yy.mobile.ui.utils;

import com.yy.mobile.baseapi.model.store.YYStore;

import java.util.Calendar;

/**
 * Stand-in for the SDK's misc helpers.
 */
public class MiscUtils {

    /** The user allowed privacy once the host dispatched its after-privacy-and-permission action. */
    public static boolean isAllowPrivacy() {
        return YYStore.INSTANCE.getState().isAfterPrivacyAndPermission();
    }

    public static boolean isToday(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
