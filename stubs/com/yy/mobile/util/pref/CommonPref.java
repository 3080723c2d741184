/*
 * Each read and write fetches the same private SharedPreferences file again through the app
 * context. Writes use apply(), so the value is visible to reads at once while the disk write
 * happens later. Objects are stored as Gson JSON strings and parsed back by getObj.
 */
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.yy.mobile.config.BasicConfig;

/**
 * Stand-in for the SDK's common preferences: one SharedPreferences file of the app context.
 */
public class CommonPref {
    private static final CommonPref INSTANCE = new CommonPref();
    private static final Gson GSON = new Gson();

    public static CommonPref instance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return BasicConfig.getInstance().getAppContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void putObject(String key, Object value) {
        putString(key, value == null ? null : GSON.toJson(value));
    }

    public Object getObj(String key, Class<?> cls) {
        String json = getString(key);
        return json == null ? null : GSON.fromJson(json, cls);
    }
}
