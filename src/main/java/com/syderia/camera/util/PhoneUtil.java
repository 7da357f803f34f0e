/*
 * Tells callers how to register a saved image with the media store, based on the SDK level alone.
 */
package com.syderia.camera.util;

import android.os.Build;

public class PhoneUtil {

    /**
     * From Android 10 (Q) on, the MediaStore refuses rows that name a file path (_data), so the
     * file is announced with the scan broadcast; below Q the row is inserted directly.
     */
    public static boolean shouldBroadcastScan() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
