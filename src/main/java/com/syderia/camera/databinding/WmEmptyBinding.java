/*
 * Wraps the wm_empty layout in a ViewBinding. Its root is a LinearLayout, and no child views are
 * looked up. inflate builds the view tree and hands it to bind, which only checks the root for
 * null and casts it.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderia.camera.R;

public final class WmEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public WmEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from the parent,
    // and leaves attachment to the branch below.
    View root = inflater.inflate(R.layout.wm_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WmEmptyBinding((LinearLayout) rootView);
  }
}
