/*
 * Keeps camera settings in one place: the flash type is read from and written to SharedPreUtil
 * under a single key, and a static Bitmap field can be shared between callers.
 */
package com.syderia.camera.wm.data;

import android.graphics.Bitmap;

import com.syderia.camera.util.SharedPreUtil;

public class CameraData {

    private static final String KEY_CAMERA_FLASHTYPE = "key_camera_flashtype";

    public static Bitmap bitmap = null;

    public static int getFlashType() {
        // Returns 0 when no flash type has been stored yet.
        return SharedPreUtil.getInstance().getInt(KEY_CAMERA_FLASHTYPE, 0);
    }

    public static void setFlashType(int type) {
        SharedPreUtil.getInstance().putInt(KEY_CAMERA_FLASHTYPE, type);
    }
}
