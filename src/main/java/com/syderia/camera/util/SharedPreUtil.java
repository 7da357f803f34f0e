/*
 * Reads and writes strings and ints in the app's private preferences file through one eagerly
 * created singleton.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syderia.camera.app.BaseApplication;

/**
 * 应用的 SharedPreferences 读写工具
 */
public class SharedPreUtil {

    private static final String SP_NAME = "camera_sp";
    private static final SharedPreUtil instance = new SharedPreUtil();

    public static SharedPreUtil getInstance() {
        return instance;
    }

    private SharedPreferences getSp() {
        // Looked up on every call instead of being kept; the framework returns the same instance
        // for a name, so all writes go to one file.
        return BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when the key has never been saved.
     */
    public String getString(String key) {
        return getSp().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // it sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }
}
