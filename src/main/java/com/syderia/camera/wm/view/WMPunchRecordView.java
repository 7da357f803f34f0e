/*
 * Fills the "PunchRecord" watermark. It shows a title from the stored title record or a fixed
 * default, the hour:minute time in its own view, the date with the weekday, and the address.
 * Unlike the other watermarks, it binds no optional rows, so bindInfoItem is never called. Tapping
 * the root view reports position 0 when a listener is set.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmPunchrecordviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMUtil;

public class WMPunchRecordView extends BaseWaterMarkView<WmPunchrecordviewBinding> {
    public WMPunchRecordView(@NonNull Context context) {
        super(context);
    }

    public WMPunchRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        // This must be set before setWMData runs, because the title record id is built from it.
        mWaterMarkTag = "PunchRecord";

        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so attaching it later still works.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
            }
        });
    }

    @Override
    public WmPunchrecordviewBinding createBinding() {
        // Passing true attaches the inflated layout to this view.
        return WmPunchrecordviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        TimeUtil.refresh();

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        String title = "打卡记录";
        if (wmEditInfoBean != null) {
            // Stored content replaces the default even if empty.
            title = wmEditInfoBean.content;
        }

        viewBinding.topTitleText.setText(title);

        // Time and date are split across two views: hour:minute here, and year/month/day plus
        // mWeek below.
        String time = TimeUtil.getHour() + ":" + TimeUtil.getMinute();

        viewBinding.topTimeText.setText(time);

        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        String address = AddressUtil.getAddress();

        // The address goes to addressText, not to the addressContentText used by the other
        // watermarks.
        viewBinding.addressText.setText(address);
    }
}
