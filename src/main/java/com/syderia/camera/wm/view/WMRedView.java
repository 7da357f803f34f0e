/*
 * Fills a title-less watermark layout with the current time, the date with weekday and the
 * address. setupViews sets the tag and forwards root taps; setWMData reads no stored edit records
 * and rebuilds all three lines from TimeUtil and AddressUtil on each call.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.databinding.WmRedviewBinding;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;

/**
 * Daily time-and-place watermark keyed by tag "Red". It has no title: the time, the date with its
 * weekday and the address.
 */
public class WMRedView extends BaseWaterMarkView<WmRedviewBinding> {
    public WMRedView(@NonNull Context context) {
        super(context);
    }

    public WMRedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        mWaterMarkTag = "Red";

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
    public WmRedviewBinding createBinding() {
        return WmRedviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {
        TimeUtil.refresh();

        // Hour and minute are joined as returned; no zero padding is added here.
        String time = TimeUtil.getHour() + ":" + TimeUtil.getMinute();
        viewBinding.topTimeText.setText(time);

        // Year, month and day are slash-separated, then a space and the week string from
        // TimeUtil's mWeek field.
        String date = TimeUtil.getYear() + "/"
                + TimeUtil.getMonth() + "/"
                + TimeUtil.getDay()
                + " "
                + TimeUtil.mWeek;
        viewBinding.dateText.setText(date);

        // The address is taken from AddressUtil at the moment of the call, with no fallback text
        // here.
        viewBinding.addressText.setText(AddressUtil.getAddress());
    }
}
