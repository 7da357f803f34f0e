/*
 * Reads and writes flags and strings in the MMKV instance with the id CommonData, looking it up on
 * each call.
 */
package com.syderia.camera.util;

import com.tencent.mmkv.MMKV;

public class CommonDataCacheUtils {

    private final static String COMMONDATAKEY = "CommonData";

    public static boolean decodeBoolean(String key, boolean defaultValue) {
        return MMKV.mmkvWithID(COMMONDATAKEY).decodeBool(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }


    public static boolean getBooleanGuarded(String key, boolean defaultValue) {
        // For keys that CommonDataKey.isBoolKey accepts, a true is_look_xieyi flag forces false
        // whatever is stored. Other keys read straight from MMKV with the given default.
        if (CommonDataKey.isBoolKey(key) && getBooleanGuarded("is_look_xieyi", false)) {
            return false;
        }
        return decodeBoolean(key, defaultValue);
    }

    public static String decodeString(String key, String defaultValue) {
        return MMKV.mmkvWithID(COMMONDATAKEY).decodeString(key, defaultValue);
    }


    public static void putString(String key, String value) {

        MMKV.mmkvWithID(COMMONDATAKEY).encode(key, value);
    }


    public static void putBoolean(String key, boolean value) {
        MMKV.mmkvWithID(COMMONDATAKEY).encode(key, value);
    }
}
