/*
 * Fills a property inspection watermark: an editable title, one line of date, time and weekday,
 * the address, and three optional rows, each backed by its own stored record. setupViews sets the
 * tag and forwards root taps as index 0, and setWMData looks every record up by an id built from
 * that tag and a position constant. Because each lookup reassigns the single wmEditInfoBean
 * variable, each bindInfoItem call must follow its own lookup.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmSeealsoviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;

/**
 * Property inspection watermark keyed by tag "SeeAlso". Its date line carries the weekday after
 * the time.
 */
public class WMSeeAlsoView extends BaseWaterMarkView<WmSeealsoviewBinding> {
    public WMSeeAlsoView(@NonNull Context context) {
        super(context);
    }

    public WMSeeAlsoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        mWaterMarkTag = "SeeAlso";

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
    public WmSeealsoviewBinding createBinding() {
        return WmSeealsoviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        WMEditInfoBean wmEditInfoBean;

        TimeUtil.refresh();

        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));

        // The default title comes from WMData by tag and is used only when findById returns null.
        String title = WMData.getTagTitle(mWaterMarkTag);
        // A stored record replaces the default title even when its content is empty.
        if (wmEditInfoBean != null) {
            title = wmEditInfoBean.content;
        }

        viewBinding.titleText.setText(title);

        // The format is year/month/day, a space, hour:minute, a space, then the weekday string,
        // all concatenated as TimeUtil returns them with no padding added.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.getHour() + ":" + TimeUtil.getMinute()
                + " " + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        viewBinding.addressContentText.setText(AddressUtil.getAddress());

        // Records 3, 4 and 5 back the optional rows; date and address come from TimeUtil and
        // AddressUtil.
        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        // Each row hands bindInfoItem its container, title text, content text and the record,
        // which may be null when nothing is stored.
        bindInfoItem(viewBinding.qyLinear,
                viewBinding.qyTitleText,
                viewBinding.qyContentText,
                wmEditInfoBean);

        // The same pattern applies to the row keyed by WMDATA_POSITION_NR.
        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        bindInfoItem(viewBinding.nrLinear,
                viewBinding.nrTitleText,
                viewBinding.nrContentText,
                wmEditInfoBean);

        // The remark row, keyed by WMDATA_POSITION_REMARK, is bound last.
        wmEditInfoBean = DBWMEditInfoUtil.findById(
                WMUtil.makeEditInfoId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        bindInfoItem(viewBinding.remarkLinear,
                viewBinding.remarkTitleText,
                viewBinding.remarkContentText,
                wmEditInfoBean);
    }
}
