/*
 * Reads the installed versionName from the package manager through the application context.
 */
package com.syderia.camera.util;

import android.content.Context;

import com.syderia.camera.app.BaseApplication;

public class VersionUtil {

    /**
     * The versionName of the installed package, "" when it cannot be read.
     */
    public static String getVersionName() {
        try {
            Context context = BaseApplication.getApplication();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
