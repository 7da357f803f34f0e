/*
 * Holds a LinearLayout root together with a Button, a nested LinearLayout and a TextView, and
 * returns the root from getRoot with its LinearLayout type kept for callers.
 */
package com.syderia.camera.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPermissionHintBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public Button btnAgreePermission;

  @NonNull
  public LinearLayout layoutButton;

  @NonNull
  public TextView tvCancel;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
