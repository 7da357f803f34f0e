package com.syderia.camera.util;

import android.os.Build;

public class PhoneUtil {

    /**
     * The media scan broadcast still indexes files below Android 10 (Q); from Q on the MediaStore
     * row has to be inserted instead.
     */
    public static boolean shouldBroadcastScan() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
