/*
 * Binds the wm_redview layout, whose root is a RelativeLayout, to typed fields for three
 * TextViews, one LinearLayout and the root. inflate builds the view and passes it to bind, or a
 * caller binds an existing view directly. bind finds each child in a fixed order and throws on the
 * first one that is absent.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class WmRedviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView topTimeText;

  /**
   * Same object as rootView, because bind passes the cast root into both slots.
   */
  @NonNull
  public final RelativeLayout wmRootView;

  public WmRedviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull LinearLayout bottomLinear, @NonNull TextView dateText, @NonNull TextView topTimeText,
      @NonNull RelativeLayout wmRootView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bottomLinear = bottomLinear;
    this.dateText = dateText;
    this.topTimeText = topTimeText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmRedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.wm_redview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmRedviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the target variable asks for, so a view with this
      // id that is not a LinearLayout fails with ClassCastException on assignment rather than
      // reaching the null check.
      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout wmRootView = (RelativeLayout) rootView;

      return new WmRedviewBinding((RelativeLayout) rootView, addressText, bottomLinear, dateText,
          topTimeText, wmRootView);
    }
    // id holds the lookup that broke out: if only topTimeText is missing, the three earlier
    // lookups pass and the message names topTimeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
