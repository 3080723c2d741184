package com.yy.mobile.ui.utils;

import android.util.Base64;

import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.http.RequestParam;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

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

    /** Device identifiers are sent encoded (Base64 here). */
    public static String encodeContent(String content) {
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The keys that identify the device, sent only once the user allowed privacy. */
    private static final List<String> PRIVACY_KEYS = Arrays.asList("y0", "y1", "hdid");

    public static void filterPrivacyKey(Map<String, String> params) {
        if (!isAllowPrivacy()) {
            params.keySet().removeAll(PRIVACY_KEYS);
        }
    }

    public static void filterPrivacyKey(RequestParam param) {
        filterPrivacyKey(param.getUrlParams());
    }
}
