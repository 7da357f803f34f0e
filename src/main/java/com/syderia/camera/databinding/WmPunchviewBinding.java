/*
 * Binds the wm_punchview layout, whose root is a LinearLayout, to typed fields for its four
 * TextViews and that root. A caller either uses inflate, which builds the view and passes it to
 * bind, or calls bind on a view it already holds. bind looks up each required child by id and
 * either builds the binding or throws, naming the first id it could not find.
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

public final class WmPunchviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView topTimeText;

  @NonNull
  public final TextView topTitleText;

  /**
   * Holds the same object as rootView, because bind casts the root and passes it into both
   * constructor slots.
   */
  @NonNull
  public final LinearLayout wmRootView;

  public WmPunchviewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView dateText, @NonNull TextView topTimeText, @NonNull TextView topTitleText,
      @NonNull LinearLayout wmRootView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.dateText = dateText;
    this.topTimeText = topTimeText;
    this.topTitleText = topTitleText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmPunchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and attaching is
    // then done by hand, so a true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.wm_punchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmPunchviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.topTimeText;
      TextView topTimeText = ViewBindings.findChildViewById(rootView, id);
      if (topTimeText == null) {
        break missingId;
      }

      id = R.id.topTitleText;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, before any binding
      // exists.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmPunchviewBinding((LinearLayout) rootView, addressText, dateText, topTimeText,
          topTitleText, wmRootView);
    }
    // Reached only through a break, with id still holding the lookup that failed: if dateText is
    // absent, id is R.id.dateText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
