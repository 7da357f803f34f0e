/*
 * Fills the "DutyRecord" watermark. It reads a stored title record, falling back to a fixed
 * default, and shows the date and time followed by the weekday from TimeUtil.mWeek, plus the
 * address. It then binds three optional rows through bindInfoItem, each found by the tag and its
 * own position constant. Tapping the root view reports position 0 to the click listener when one
 * is set.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmDutyrecordviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMUtil;

public class WMDutyRecordView extends BaseWaterMarkView<WmDutyrecordviewBinding> {

    public WMDutyRecordView(@NonNull Context context) {
        super(context);
    }

    public WMDutyRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        // This must be set before setWMData runs, because record ids and the edit hint are derived
        // from it.
        mWaterMarkTag = "DutyRecord";

        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so attaching it after construction still
                // works, and a missing one is simply skipped.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
            }
        });
    }

    @Override
    public WmDutyrecordviewBinding createBinding() {
        // Passing true attaches the inflated layout directly to this view.
        return WmDutyrecordviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        // Called before any TimeUtil getter or mWeek is read in this method.
        TimeUtil.refresh();

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        String title = "执勤记录";
        if (wmEditInfoBean != null) {
            // A stored record's content replaces the default even when it is empty.
            title = wmEditInfoBean.content;
        }

        viewBinding.titleText.setText(title);

        // Format is year/month/day hour:minute weekday, with a space before the weekday field
        // taken from TimeUtil.mWeek.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.getHour() + ":" + TimeUtil.getMinute()
                + " " + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        String address = AddressUtil.getAddress();

        viewBinding.addressContentText.setText(address);

        // With no record, a row shows only the hint and keeps its visibility. With select 1 it is
        // shown, and with any other select it is hidden.
        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        bindInfoItem(viewBinding.qyLinear,
                viewBinding.qyTitleText,
                viewBinding.qyContentText,
                wmEditInfoBean);

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        bindInfoItem(viewBinding.nrLinear,
                viewBinding.nrTitleText,
                viewBinding.nrContentText,
                wmEditInfoBean);

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        // The same rule applies to the remark row, which uses its own layout and text views.
        bindInfoItem(viewBinding.remarkLinear,
                viewBinding.remarkTitleText,
                viewBinding.remarkContentText,
                wmEditInfoBean);
    }
}
