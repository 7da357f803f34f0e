/*
 * Wraps the views of the activity_main layout so callers reach them through typed fields instead
 * of repeated id lookups. The inflate overloads build the view tree from the layout and pass its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent and
 * throws an exception naming it. Otherwise it builds the binding around the root, and from then on
 * the fields and getRoot return the views captured at that moment.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.PermissionView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBtn;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ImageView mineBtn;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ImageView takepicatueBtn;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumBtn,
      @NonNull LinearLayout bottomLinear, @NonNull ImageView mineBtn,
      @NonNull PermissionView permissionView, @NonNull ImageView takepicatueBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.bottomLinear = bottomLinear;
    this.mineBtn = mineBtn;
    this.permissionView = permissionView;
    this.takepicatueBtn = takepicatueBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // result stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater resolve the root's layout_
    // attributes against that parent without attaching it. Attaching is done explicitly below, so
    // bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.albumBtn;
      ImageView albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.mineBtn;
      ImageView mineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn == null) {
        break missingId;
      }

      id = R.id.permissionView;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.takepicatueBtn;
      ImageView takepicatueBtn = ViewBindings.findChildViewById(rootView, id);
      if (takepicatueBtn == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, albumBtn, bottomLinear, mineBtn,
          permissionView, takepicatueBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking mineBtn gives a message ending in a resource name of the form
    // package:id/mineBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
