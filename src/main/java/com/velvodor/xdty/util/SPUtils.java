/*
 * Wraps one private SharedPreferences file, opened by name through the application context held in
 * Utils, so Utils.init has to run before construction.
 */
package com.velvodor.xdty.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file by name; a missing string reads as "".
 */
public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(String name) {
        sp = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the next get sees the new value at once.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
