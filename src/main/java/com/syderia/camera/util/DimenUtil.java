package com.syderia.camera.util;

import com.syderia.camera.app.BaseApplication;

/**
 * 尺寸工具类
 */

public class DimenUtil {

    /**
     * 将dp值转换为px单位的值
     *
     * @param dipValue dp单位值
     * @return 转换后的px单位值
     */
    public static float dpToPx(float dipValue) {
        // density is the px-per-dp factor from the application's resources, e.g. 2.0 on a 320 dpi
        // screen.
        float scale = BaseApplication.getApplication().getResources().getDisplayMetrics().density;
        return dipValue * scale;
    }

    /**
     * 将dp值转换为px单位的值
     *
     * @param dipValue dp单位值
     * @return 转换后的px单位值
     */
    public static int dpToPxInt(float dipValue) {
        // Adding 0.5 rounds to the nearest int. For example, 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5.0, which becomes 5.
        return (int) (dpToPx(dipValue) + 0.5f);
    }
}
