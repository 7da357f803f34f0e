/*
 * Gathers a nested LinearLayout and two TextViews under a LinearLayout root, which getRoot returns
 * with its concrete type so callers get a LinearLayout without casting.
 */
package com.syderia.camera.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout layoutItem;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvAddressDetail;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
