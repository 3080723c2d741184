package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.yy.mobile.util.log.MLog;

/**
 * Stand-in for the SDK's JSON helper, on Gson.
 */
public class JsonParser {
    private static final Gson GSON = new Gson();

    /** The object that [json] holds, or null when it is null or not of that form. */
    public static <T> T parseJsonObject(String json, Class<T> clz) {
        try {
            return json == null ? null : GSON.fromJson(json, clz);
        } catch (JsonParseException e) {
            MLog.error("JsonParser", "parseJsonObject " + clz.getSimpleName(), e);
            return null;
        }
    }
}
