/*
 * Holds the fixed catalogue of watermark styles and their display texts, all keyed by a string tag
 * such as "Project" or "XCPZ". Three parallel arrays (drawables, names, tags) are zipped by
 * getWaterMarkItems into list beans for a picker. The label and title lookups supply the default
 * row texts that WMUtil writes when it seeds the edit database. The selected tag is the one piece
 * of persisted state and lives in SharedPreUtil.
 */
package com.syderia.camera.wm.data;

import com.syderia.camera.R;
import com.syderia.camera.data.info.WaterMarkItemBean;
import com.syderia.camera.util.SharedPreUtil;

import java.util.ArrayList;
import java.util.List;

public class WMData {

    private static final String KEY_SELECT_WMTAG = "key_select_wmtag";
    private static final String HERE_TITLE = "我在这里";

    public static String getEditHint(String tag) {
        return "点击编辑本条内容";
    }

    public static String getHereText() {
        return HERE_TITLE;
    }

    /**
     * Only the six tags that show a content row have a label; any other tag, including null, gets
     * an empty string because the constant is the receiver of equals.
     */
    public static String getContentLabel(String tag) {
        if ("Project".equals(tag)) {
            return "施工内容";
        } else if ("Property".equals(tag)) {
            return "检查内容";
        } else if ("Build".equals(tag)) {
            return "施工内容";
        } else if ("SeeAlso".equals(tag)) {
            return "巡检人员";
        } else if ("OnDuty".equals(tag)) {
            return "巡逻人员";
        } else if ("DutyRecord".equals(tag)) {
            return "巡逻人员";
        }
        return "";
    }

    /**
     * Mirrors getContentLabel over the same six tags and falls back to an empty string in the same
     * way.
     */
    public static String getTargetLabel(String tag) {
        if ("Project".equals(tag)) {
            return "施工区域";
        } else if ("Property".equals(tag)) {
            return "检查人员";
        } else if ("Build".equals(tag)) {
            return "施工区域";
        } else if ("SeeAlso".equals(tag)) {
            return "巡检内容";
        } else if ("OnDuty".equals(tag)) {
            return "巡逻内容";
        } else if ("DutyRecord".equals(tag)) {
            return "巡逻内容";
        }
        return "";
    }

    /**
     * Red and XCPZ get no title here and fall through to the empty string, which matches
     * WMType.getTitleVisibility hiding the title row for exactly those two tags.
     */
    public static String getTagTitle(String tag) {
        if ("PunchRecord".equals(tag)) {
            return "打卡记录";
        } else if ("Punch".equals(tag)) {
            return "考勤打卡";
        } else if ("Project".equals(tag)) {
            return "工程记录";
        } else if ("Property".equals(tag)) {
            return "物业检查";
        } else if ("Build".equals(tag)) {
            return "工程施工进度";
        } else if ("SeeAlso".equals(tag)) {
            return "物业巡检";
        } else if ("OnDuty".equals(tag)) {
            return "执勤巡逻";
        } else if ("DutyRecord".equals(tag)) {
            return "执勤记录";
        }
        return "";
    }

    /***
     * 返回当前选中水印
     */
    public static String getSelectedTag() {
        // Falls back to "Red", the first entry of getItemTags, when no selection has been saved.
        return SharedPreUtil.getInstance().getString(KEY_SELECT_WMTAG, "Red");
    }

    public static void setSelectedTag(String tag) {
        SharedPreUtil.getInstance().putString(KEY_SELECT_WMTAG, tag);
    }

    /**
     * Loops over the drawable ids and indexes the name and tag arrays with the same i, so the
     * three arrays must stay equal in length and in the same order; for example, index 2 pairs
     * wm_xcpa with its name and the tag "XCPZ".
     */
    public static List getWaterMarkItems() {
        List<WaterMarkItemBean> datas = new ArrayList<>();
        int[] ids = getDrawableIds();
        String[] tags = getItemTags();
        String[] names = getItemNames();
        for (int i = 0; i < ids.length; i++) {
            WaterMarkItemBean waterMarkItemBean = new WaterMarkItemBean();
            waterMarkItemBean.drawableID = ids[i];
            waterMarkItemBean.name = names[i];
            waterMarkItemBean.waterMarkTag = tags[i];
            waterMarkItemBean.isEnableEdit = true;
            datas.add(waterMarkItemBean);
        }
        return datas;
    }

    /**
     * Order must match getItemNames and getItemTags entry for entry; there are ten entries in
     * each.
     */
    public static int[] getDrawableIds() {
        return new int[]{
                R.drawable.wm_red,
                R.drawable.wm_punchrecord,
                R.drawable.wm_xcpa,
                R.drawable.wm_punch,
                R.drawable.wm_poject,
                R.drawable.wm_property,
                R.drawable.wm_build,
                R.drawable.wm_seealso,
                R.drawable.wm_onduty,
                R.drawable.wm_dutyrecord};
    }

    public static String[] getItemNames() {
        return new String[]{
                "日常时间地点",
                "打卡记录",
                "现场拍照",
                "考勤打卡",
                "工程记录",
                "物业检查",
                "工程施工进度",
                "物业巡检",
                "执勤巡逻",
                "执勤记录"};
    }

    /**
     * These ten tags are the keys used by WMType, WMUtil and WMViewUtil, so a new style needs a
     * matching entry in all three arrays.
     */
    public static String[] getItemTags() {
        return new String[]{
                "Red",
                "PunchRecord",
                "XCPZ",
                "Punch",
                "Project",
                "Property",
                "Build",
                "SeeAlso",
                "OnDuty",
                "DutyRecord"
        };
    }
}
