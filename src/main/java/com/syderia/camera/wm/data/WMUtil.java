/*
 * Seeds the database with the default edit rows for every watermark style and builds their keys.
 * For each of the ten tags from WMData it writes six rows, one per position constant, whose
 * titles, contents and show flags come from WMData and WMType. initEditInfoIfEmpty is the entry
 * point that checks the table on the calling thread and runs the seeding on a new thread only when
 * nothing is stored.
 */
package com.syderia.camera.wm.data;

import android.util.Log;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.util.DBWMEditInfoUtil;

import java.util.List;

public class WMUtil {

    /**
     * Row positions within one watermark; each is also the suffix of the row id built by
     * makeEditInfoId.
     */
    public static final int WMDATA_POSITION_TITLE = 0;
    public static final int WMDATA_POSITION_TIME = 1;
    public static final int WMDATA_POSITION_ADDRESS = 2;
    public static final int WMDATA_POSITION_QY = 3;
    public static final int WMDATA_POSITION_NR = 4;
    public static final int WMDATA_POSITION_REMARK = 5;

    public static void initAllEditInfo() {
        initEditInfoForTags();
    }

    /**
     * Combines tag and position with an underscore, so ("Project", 4) gives "Project_4"; ids stay
     * unique because tags contain no underscore and positions are single digits.
     */
    public static String makeEditInfoId(String tag, int position) {
        return tag + "_" + position;
    }

    /**
     * Writes 10 tags times 6 rows, 60 records in all, in position order 0 to 5 for each tag.
     */
    public static void initEditInfoForTags() {
        String[] tags = WMData.getItemTags();
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            saveTitleInfo(tag, WMDATA_POSITION_TITLE);
            saveTimeInfo(tag, WMDATA_POSITION_TIME);
            saveLocationInfo(tag, WMDATA_POSITION_ADDRESS);
            saveTargetInfo(tag, WMDATA_POSITION_QY);
            saveContentInfo(tag, WMDATA_POSITION_NR);
            saveRemarkInfo(tag, WMDATA_POSITION_REMARK);
        }
    }

    /**
     * Location and time rows use a fixed title and show 1 for every tag.
     */
    public static void saveLocationInfo(String tag, int position) {
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = makeEditInfoId(tag, position);
        wmEditInfoBean.wmTag = tag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "地       点";
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = 1;
        wmEditInfoBean.select = 2;
        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
    }

    /***
     * 数据库为空时在后台线程中初始化所有水印的编辑项
     */
    public static void initEditInfoIfEmpty() {
        // A null result is treated the same as an empty table.
        List items = DBWMEditInfoUtil.loadAll();
        if (items == null || items.size() == 0) {
            // The check runs on the caller's thread, but the 60 writes run on a new thread, so the
            // rows may not be present yet when this method returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WMUtil.initAllEditInfo();
                }
            }).start();
        }
    }

    /**
     * For "Project" this stores id "Project_4", the content label from WMData and show 1; for
     * "Red" the label is empty and show is 0.
     */
    public static void saveContentInfo(String tag, int position) {
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = makeEditInfoId(tag, position);
        wmEditInfoBean.wmTag = tag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = WMData.getContentLabel(tag);
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = WMType.getContentVisibility(tag);
        wmEditInfoBean.select = 1;
        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
    }

    public static void saveTargetInfo(String tag, int position) {
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = makeEditInfoId(tag, position);
        wmEditInfoBean.wmTag = tag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = WMData.getTargetLabel(tag);
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = WMType.getTargetVisibility(tag);
        wmEditInfoBean.select = 1;
        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
    }

    public static void saveRemarkInfo(String tag, int position) {
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = makeEditInfoId(tag, position);
        wmEditInfoBean.wmTag = tag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "备       注";
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = WMType.getRemarkVisibility(tag);
        wmEditInfoBean.select = 0;
        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
    }

    public static void saveTimeInfo(String tag, int position) {
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = makeEditInfoId(tag, position);
        wmEditInfoBean.wmTag = tag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "时       间";
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = 1;
        wmEditInfoBean.select = 2;
        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
    }

    /**
     * The title row is the only one whose content is prefilled, taken from WMData.getTagTitle; for
     * "Red" that content is empty and show is 0.
     */
    public static void saveTitleInfo(String tag, int position) {
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = makeEditInfoId(tag, position);
        wmEditInfoBean.wmTag = tag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "主标题";
        wmEditInfoBean.content = WMData.getTagTitle(tag);
        wmEditInfoBean.show = WMType.getTitleVisibility(tag);
        wmEditInfoBean.select = 2;
        Log.e("ceshi", "initWMTitle: wmEditInfoBean.id = " + wmEditInfoBean.id);
        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
    }
}
