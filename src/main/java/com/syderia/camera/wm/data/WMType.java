/*
 * Decides, from a watermark tag, which of its edit rows are shown and whether the currently saved
 * selection is of a given kind. The visibility methods return 1 to show a row and 0 to hide it,
 * and WMUtil stores these values when it seeds the edit rows. The two is-methods read the
 * selection through WMData on every call, so they reflect the latest setSelectedTag.
 */
package com.syderia.camera.wm.data;

/***
 * Type 显示隐藏
 */
public class WMType {

    public static boolean isRedOrXcpz() {
        String currentSelectTag = WMData.getSelectedTag();
        if ("Red".equals(currentSelectTag) || "XCPZ".equals(currentSelectTag)) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for Red, PunchRecord, XCPZ and Punch and 1 for any other tag, including null; for
     * example, "Build" gives 1.
     */
    public static int getContentVisibility(String tag) {
        int result = 1;
        if ("Red".equals(tag)) {
            result = 0;
        } else if ("PunchRecord".equals(tag)) {
            result = 0;
        } else if ("XCPZ".equals(tag)) {
            result = 0;
        } else if ("Punch".equals(tag)) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * Uses the same four-tag rule as getContentVisibility.
     */
    public static int getTargetVisibility(String tag) {
        int result = 1;
        if ("Red".equals(tag)) {
            result = 0;
        } else if ("PunchRecord".equals(tag)) {
            result = 0;
        } else if ("XCPZ".equals(tag)) {
            result = 0;
        } else if ("Punch".equals(tag)) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * Uses the same four-tag rule as getContentVisibility.
     */
    public static int getRemarkVisibility(String tag) {
        int result = 1;
        if ("Red".equals(tag)) {
            result = 0;
        } else if ("PunchRecord".equals(tag)) {
            result = 0;
        } else if ("XCPZ".equals(tag)) {
            result = 0;
        } else if ("Punch".equals(tag)) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * Differs from the other rows: only Red and XCPZ hide the title, so "PunchRecord" and "Punch"
     * give 1.
     */
    public static int getTitleVisibility(String tag) {
        int result = 1;
        if ("Red".equals(tag)) {
            result = 0;
        } else if ("PunchRecord".equals(tag)) {
            result = 1;
        } else if ("XCPZ".equals(tag)) {
            result = 0;
        } else if ("Punch".equals(tag)) {
            result = 1;
        } else {
            result = 1;
        }
        return result;
    }

    public static boolean isPhotoSelected() {
        String currentSelectTag = WMData.getSelectedTag();
        if ("XCPZ".equals(currentSelectTag)) {
            return true;
        }
        return false;
    }

}
