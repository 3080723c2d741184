/*
 * Turns a JSON tree into a HomeTabInfo using a new Gson each call, so transient fields stay unset
 * and malformed input throws JsonParseException.
 */
package com.yy.mobile.plugin.homeapi.tab;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class TabDeserializer {
    public static HomeTabInfo deserialize(JsonElement json) throws JsonParseException {
        return new Gson().fromJson(json, HomeTabInfo.class);
    }
}
