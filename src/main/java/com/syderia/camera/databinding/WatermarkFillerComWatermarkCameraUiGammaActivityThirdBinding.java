/*
 * Holds a LinearLayout root and one public TextView field, tvText, and exposes the root through
 * the ViewBinding getRoot method; the class has no inflate or bind methods.
 */
package com.syderia.camera.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WatermarkFillerComWatermarkCameraUiGammaActivityThirdBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
