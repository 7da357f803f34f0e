/*
 * Fills the "OnDuty" watermark. It reads a stored title record, falling back to a fixed default,
 * and shows the date and time with the weekday from TimeUtil.mWeek, plus the address. It then
 * binds three optional rows through bindInfoItem, each found by the tag combined with its own
 * position constant. Tapping the root view sends position 0 to the click listener if one is
 * attached.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmOndutyviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMUtil;

public class WMOnDutyView extends BaseWaterMarkView<WmOndutyviewBinding> {

    public WMOnDutyView(@NonNull Context context) {
        super(context);
    }

    public WMOnDutyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        // This must be assigned before setWMData runs, because every record id and hint below
        // depends on it.
        mWaterMarkTag = "OnDuty";

        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on each click, so one attached after construction is
                // honoured.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
            }
        });
    }

    @Override
    public WmOndutyviewBinding createBinding() {
        // Passing true adds the inflated layout to this view as a child.
        return WmOndutyviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        // Called before any TimeUtil getter or mWeek is read here.
        TimeUtil.refresh();

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        String title = "执勤巡逻";
        if (wmEditInfoBean != null) {
            // Any stored record wins over the default, even one whose content is empty.
            title = wmEditInfoBean.content;
        }

        viewBinding.titleText.setText(title);

        // Format is year/month/day hour:minute, then a space and the weekday from TimeUtil.mWeek.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.getHour() + ":" + TimeUtil.getMinute()
                + " " + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        String address = AddressUtil.getAddress();

        viewBinding.addressContentText.setText(address);

        // Rows with no record get the edit hint and keep their visibility. Select 1 shows the row,
        // and any other select hides it.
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
        // The remark row is bound the same way, with its own layout and text views.
        bindInfoItem(viewBinding.remarkLinear,
                viewBinding.remarkTitleText,
                viewBinding.remarkContentText,
                wmEditInfoBean);
    }
}
