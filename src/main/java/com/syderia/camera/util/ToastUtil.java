/*
 * Shows short toasts with the application context, so no activity reference is needed.
 */
package com.syderia.camera.util;

import android.widget.Toast;

import com.syderia.camera.app.BaseApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showResToast(int resId) {
        Toast.makeText(BaseApplication.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
