/*
 * App-wide constant strings: the app name, camera cache directory paths, a FileProvider authority
 * and the preference key for the privacy flag.
 */
package com.syderia.camera.app;

import com.syderia.camera.util.FileUtil;

public class Constant {
    public static final String APPLICATION_NAME = "WMCamera";

    /**
     * SDCARD_FILE_NAME is declared below but is a compile-time constant, so its value is inlined
     * here; cacheTemp then appends "/temp" to the result.
     */
    public static final String cacheName = FileUtil.getCameraDirPath() + "/" + Constant.SDCARD_FILE_NAME;
    public static final String SDCARD_FILE_NAME = "wmcamera";
    public static final String cacheTemp = cacheName + "/temp";
    public static final String AUTHORITY = "com.markphoto.bzjw" + ".fileProvider";
    public static final String KEY_INITPRIVACY = "key_initPrivacy";
}
