/*
 * View binding with a LinearLayout root and one public TextView field; getRoot simply returns the
 * stored rootView field, with no inflate or bind step.
 */
package com.syderia.camera.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WatermarkStubComWatermarkCameraUiFirstGroupActivityFourthScreenBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView textView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
