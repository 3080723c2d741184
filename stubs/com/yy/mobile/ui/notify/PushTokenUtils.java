package com.yy.mobile.ui.notify;

import android.text.TextUtils;

import com.yy.mobile.util.pref.CommonPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the push SDK's token cache: the push tokens the push channels handed out, kept
 * comma-joined under the pref key {@link #KEY}.
 */
public class PushTokenUtils {
    public static final String KEY = "push_token_list";

    public static List<String> getCacheTokenList() {
        String tokens = CommonPref.instance().getString(KEY);
        return TextUtils.isEmpty(tokens) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(tokens.split(",")));
    }
}
