/*
 * Sets or clears a single system UI flag on the decor view and leaves all other flags as they
 * were.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /**
     * dark true: dark status bar icons on a light bar (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR set);
     * false clears the flag for light icons.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // Reading the current flags first keeps bits set elsewhere, such as full-screen layout
        // flags.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
