package com.yy.mobile.channeltokenutil;

import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the SDK's join-channel token helper: a join keeps the token it has, or gets a new
 * unique one that follows it into the room and its reports.
 */
public class JoinChannelTokenUtil {
    public static String createOrSetJoinChannelToken(String token) {
        return TextUtils.isEmpty(token) ? UUID.randomUUID().toString() : token;
    }
}
