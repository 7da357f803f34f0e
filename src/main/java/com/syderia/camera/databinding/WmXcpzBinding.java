/*
 * Binds the wm_xcpz layout, whose root is a LinearLayout, to fields for its two TextViews and the
 * root. inflate builds the view and passes it to bind; bind looks up both children by id and
 * throws, naming the first missing one.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class WmXcpzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout wmRootView;

  public WmXcpzBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull TextView dateView, @NonNull LinearLayout wmRootView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.dateView = dateView;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmXcpzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.wm_xcpz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmXcpzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run addressView first, so when both views are missing, only addressView is
      // reported.
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the cast root also fills
      // rootView.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmXcpzBinding((LinearLayout) rootView, addressView, dateView, wmRootView);
    }
    // id holds the lookup that failed, so if only dateView is missing the message names
    // R.id.dateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
