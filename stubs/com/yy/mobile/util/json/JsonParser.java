package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.yy.mobile.util.log.MLog;

import java.util.List;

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

    /** The object that the JSON element holds, or null when it is null or not of that form. */
    public static <T> T parseJsonObject(JsonElement json, Class<T> clz) {
        try {
            return json == null ? null : GSON.fromJson(json, clz);
        } catch (JsonParseException e) {
            MLog.error("JsonParser", "parseJsonObject " + clz.getSimpleName(), e);
            return null;
        }
    }

    /** The list of [clz] objects that the JSON array holds, or null when it is not of that form. */
    public static <T> List<T> parseJsonList(JsonElement json, Class<T> clz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clz).getType());
        } catch (JsonParseException e) {
            MLog.error("JsonParser", "parseJsonList " + clz.getSimpleName(), e);
            return null;
        }
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
