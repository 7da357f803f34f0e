/*
 * Fills an on-site photo watermark layout with a single date-and-time line and the address.
 * setupViews sets the tag and forwards root taps as index 0; setWMData reads no stored edit
 * records, so nothing on this watermark is editable through this class.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.databinding.WmXcpzBinding;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;

/**
 * On-site photo watermark keyed by tag "XCPZ": only the date-time and the address. The 现场拍照
 * image beside it belongs to the screens, not to this view.
 */
public class WMXCPZView extends BaseWaterMarkView<WmXcpzBinding> {
    public WMXCPZView(@NonNull Context context) {
        super(context);
    }

    public WMXCPZView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        mWaterMarkTag = "XCPZ";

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
    public WmXcpzBinding createBinding() {
        return WmXcpzBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        TimeUtil.refresh();

        // Year/month/day, a space, then hour:minute, concatenated as TimeUtil returns them; unlike
        // the other watermarks, no weekday is appended.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.getHour() + ":" + TimeUtil.getMinute();
        viewBinding.dateView.setText(date);

        // The address comes from AddressUtil at the time of the call, so setWMData has to run
        // again to pick up a newer one.
        viewBinding.addressView.setText(AddressUtil.getAddress());
    }
}
