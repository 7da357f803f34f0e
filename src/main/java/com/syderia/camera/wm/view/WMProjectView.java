/*
 * Fills the "Project" watermark. It reads a stored title record, falling back to a fixed default,
 * and shows the date, time and weekday from TimeUtil, plus the address. It then binds three
 * optional rows, each looked up by the tag and its own position constant, through bindInfoItem.
 * Tapping the root view reports position 0 to the click listener when one is set.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmProjectviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMUtil;

public class WMProjectView extends BaseWaterMarkView<WmProjectviewBinding> {

    public WMProjectView(@NonNull Context context) {
        super(context);
    }

    public WMProjectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        // This must be set before setWMData, because record ids and the edit hint are built from
        // this tag.
        mWaterMarkTag = "Project";

        viewBinding.wmRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so setting it after construction
                // still takes effect.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
            }
        });
    }

    @Override
    public WmProjectviewBinding createBinding() {
        // Passing true attaches the inflated layout to this view.
        return WmProjectviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        // Called before any TimeUtil getter or mWeek is read in this method.
        TimeUtil.refresh();

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        String title = "工程记录";
        if (wmEditInfoBean != null) {
            // Stored content replaces the default title even if it is empty.
            title = wmEditInfoBean.content;
        }

        viewBinding.titleText.setText(title);

        // Produces year/month/day hour:minute followed by a space and the weekday from
        // TimeUtil.mWeek.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.getHour() + ":" + TimeUtil.getMinute()
                + " " + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        String address = AddressUtil.getAddress();

        viewBinding.addressContentText.setText(address);

        // A row without a record shows the hint and keeps its visibility. Otherwise select 1 shows
        // the row and any other value hides it.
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
        // The remark row uses the same rule, with its own layout and text views.
        bindInfoItem(viewBinding.remarkLinear,
                viewBinding.remarkTitleText,
                viewBinding.remarkContentText,
                wmEditInfoBean);
    }
}
