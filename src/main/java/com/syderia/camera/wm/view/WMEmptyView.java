/*
 * Blank watermark: it inflates its layout and sets the tag "Empty". It registers no click handler
 * and fills no data, so nothing in this class ever reads the listener.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderia.camera.databinding.WmEmptyBinding;

public class WMEmptyView extends BaseWaterMarkView<WmEmptyBinding> {
    public WMEmptyView(@NonNull Context context) {
        super(context);
    }

    public WMEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews() {
        mWaterMarkTag = "Empty";
    }

    @Override
    public WmEmptyBinding createBinding() {
        return WmEmptyBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setWMData() {

    }
}
