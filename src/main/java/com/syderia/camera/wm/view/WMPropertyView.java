/*
 * Fills the "Property" watermark. It reads a stored title record, falling back to a fixed default,
 * and shows the date and time without a weekday, plus the address. It then binds three optional
 * rows through bindInfoItem, each found by the tag and its own position constant. Tapping the root
 * view reports position 0 to the click listener when one is attached.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmPropertyviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMUtil;

public class WMPropertyView extends BaseWaterMarkView<WmPropertyviewBinding> {

    public WMPropertyView(@NonNull Context context) {
        super(context);
    }

    public WMPropertyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        // This must be set before setWMData runs, because the record ids and edit hints come from
        // it.
        mWaterMarkTag = "Property";

        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so it may be attached after construction.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
            }
        });
    }

    @Override
    public WmPropertyviewBinding createBinding() {
        // Passing true attaches the inflated layout directly to this view.
        return WmPropertyviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        // Called before any TimeUtil getter is read in this method.
        TimeUtil.refresh();

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        String title = "物业检查";
        if (wmEditInfoBean != null) {
            // A stored record's content is used even when it is empty.
            title = wmEditInfoBean.content;
        }

        viewBinding.titleText.setText(title);

        // Joined as year/month/day hour:minute, with no weekday appended.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.getHour() + ":" + TimeUtil.getMinute();
        viewBinding.dateText.setText(date);

        String address = AddressUtil.getAddress();

        viewBinding.addressContentText.setText(address);

        // With no record, a row shows the hint and keeps its visibility. Select 1 shows the row,
        // and any other value hides it.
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
        // The remark row follows the same select rule, using its own views.
        bindInfoItem(viewBinding.remarkLinear,
                viewBinding.remarkTitleText,
                viewBinding.remarkContentText,
                wmEditInfoBean);
    }
}
