/*
 * Turns a watermark tag into the matching BaseWaterMarkView subclass, built with the given
 * Context. Each of the ten tags in WMData.getItemTags has its own view class, and "Empty" or any
 * unknown tag yields WMEmptyView. createWaterMarkView adds the null-context check before
 * delegating.
 */
package com.syderia.camera.wm.data;

import android.content.Context;

import com.syderia.camera.wm.view.BaseWaterMarkView;
import com.syderia.camera.wm.view.WMBuildView;
import com.syderia.camera.wm.view.WMDutyRecordView;
import com.syderia.camera.wm.view.WMEmptyView;
import com.syderia.camera.wm.view.WMOnDutyView;
import com.syderia.camera.wm.view.WMProjectView;
import com.syderia.camera.wm.view.WMPropertyView;
import com.syderia.camera.wm.view.WMPunchRecordView;
import com.syderia.camera.wm.view.WMPunchView;
import com.syderia.camera.wm.view.WMRedView;
import com.syderia.camera.wm.view.WMSeeAlsoView;
import com.syderia.camera.wm.view.WMXCPZView;

/***
 * 生成水印View的 帮助类
 */
public class WMViewUtil {

    public static BaseWaterMarkView createWaterMarkView(Context context, String tag) {
        // A null context returns null instead of creating a view, so callers must handle a null
        // result.
        if (context == null) {
            return null;
        }
        return createViewForTag(context,tag);
    }


    /**
     * tag must be non-null, since tag.equals is called on it directly and a null tag would throw
     * NullPointerException.
     */
    public static BaseWaterMarkView createViewForTag(Context context, String tag) {
        BaseWaterMarkView waterMarkView = null;
        // "Empty" and any unlisted tag both produce WMEmptyView, so this branch and the final else
        // give the same result.
        if (tag.equals("Empty")) {
            waterMarkView = new WMEmptyView(context);
        } else if (tag.equals("Red")) {
            waterMarkView = new WMRedView(context);
        } else if (tag.equals("PunchRecord")) {
            waterMarkView = new WMPunchRecordView(context);
        } else if (tag.equals("XCPZ")) {
            waterMarkView = new WMXCPZView(context);
        } else if (tag.equals("Punch")) {
            waterMarkView = new WMPunchView(context);
        } else if (tag.equals("Project")) {
            waterMarkView = new WMProjectView(context);
        } else if (tag.equals("Property")) {
            waterMarkView = new WMPropertyView(context);
        } else if (tag.equals("Build")) {
            waterMarkView = new WMBuildView(context);
        } else if (tag.equals("SeeAlso")) {
            waterMarkView = new WMSeeAlsoView(context);
        } else if (tag.equals("OnDuty")) {
            waterMarkView = new WMOnDutyView(context);
        } else if (tag.equals("DutyRecord")) {
            waterMarkView = new WMDutyRecordView(context);
        } else {
            waterMarkView = new WMEmptyView(context);
        }
        return waterMarkView;
    }

}
