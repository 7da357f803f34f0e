/*
 * Fills an attendance watermark layout with a title, the current time, the date with weekday and
 * the address. setupViews sets the tag and the root tap forwarding, createBinding inflates the
 * layout attached to this view, and setWMData rewrites every text on each call. The title lookup
 * in setWMData keys on mWaterMarkTag, so it depends on setupViews having set the tag.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmPunchviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;

/**
 * Attendance watermark keyed by tag "Punch": title, time, date with weekday and address, with no
 * optional rows.
 */
public class WMPunchView extends BaseWaterMarkView<WmPunchviewBinding> {
    public WMPunchView(@NonNull Context context) {
        super(context);
    }

    public WMPunchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        mWaterMarkTag = "Punch";

        // Taps report index 0 and are dropped without a listener.
        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
            }
        });
    }

    @Override
    public WmPunchviewBinding createBinding() {
        return WmPunchviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        TimeUtil.refresh();

        // The record id combines this view's tag with the title position, so each watermark type
        // keeps its own edited title; null means no edit is stored.
        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        String title = WMData.getTagTitle(mWaterMarkTag);
        // A stored record replaces the default title even when its content is empty.
        if (wmEditInfoBean != null) {
            title = wmEditInfoBean.content;
        }

        viewBinding.topTitleText.setText(title);

        // Hour and minute are concatenated as returned, so any zero padding has to come from
        // TimeUtil.
        String time = TimeUtil.getHour() + ":" + TimeUtil.getMinute();
        viewBinding.topTimeText.setText(time);

        // mWeek is read as a field after the refresh above, not through a getter.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        viewBinding.addressText.setText(AddressUtil.getAddress());
    }
}
