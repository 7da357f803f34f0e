/*
 * Binds the wm_projectview layout with the same fourteen child IDs, the same lookup order and the
 * same field set as the on-duty binding. Only the inflated resource differs. inflate always routes
 * through bind. bind either returns a binding whose child fields are all non-null, or throws
 * naming the first missing ID. The root LinearLayout is kept twice, as the private rootView behind
 * getRoot() and as the public wmRootView.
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

public final class WmProjectviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressContentText;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nrContentText;

  @NonNull
  public final LinearLayout nrLinear;

  @NonNull
  public final TextView nrTitleText;

  @NonNull
  public final TextView qyContentText;

  @NonNull
  public final LinearLayout qyLinear;

  @NonNull
  public final TextView qyTitleText;

  @NonNull
  public final TextView remarkContentText;

  @NonNull
  public final LinearLayout remarkLinear;

  @NonNull
  public final TextView remarkTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the root itself, cast in bind, not a child found by ID.
   */
  @NonNull
  public final LinearLayout wmRootView;

  /**
   * Assigns every argument unchecked. Call bind instead unless each view is known to be present.
   */
  public WmProjectviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressContentText, @NonNull LinearLayout addressLinear,
      @NonNull TextView addressTitleText, @NonNull TextView dateText,
      @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear,
      @NonNull TextView nrTitleText, @NonNull TextView qyContentText,
      @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
      @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear,
      @NonNull TextView remarkTitleText, @NonNull TextView titleText,
      @NonNull LinearLayout wmRootView) {
    this.rootView = rootView;
    this.addressContentText = addressContentText;
    this.addressLinear = addressLinear;
    this.addressTitleText = addressTitleText;
    this.dateText = dateText;
    this.nrContentText = nrContentText;
    this.nrLinear = nrLinear;
    this.nrTitleText = nrTitleText;
    this.qyContentText = qyContentText;
    this.qyLinear = qyLinear;
    this.qyTitleText = qyTitleText;
    this.remarkContentText = remarkContentText;
    this.remarkLinear = remarkLinear;
    this.remarkTitleText = remarkTitleText;
    this.titleText = titleText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, the root is returned
   * detached for the caller to add.
   */
  @NonNull
  public static WmProjectviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be resolved from it; attach is false, so adding
    // stays under the check below.
    View root = inflater.inflate(R.layout.wm_projectview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmProjectviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so whichever check breaks out leaves it pointing at
    // the missing view.
    int id;
    // Every break lands after this block. The only normal exit is the return at its end.
    missingId: {
      id = R.id.addressContentText;
      // findChildViewById returns null when no view carries this ID. That null drives the break,
      // while a wrong class fails on assignment.
      TextView addressContentText = ViewBindings.findChildViewById(rootView, id);
      if (addressContentText == null) {
        break missingId;
      }

      id = R.id.addressLinear;
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.addressTitleText;
      TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nrContentText;
      TextView nrContentText = ViewBindings.findChildViewById(rootView, id);
      if (nrContentText == null) {
        break missingId;
      }

      id = R.id.nrLinear;
      LinearLayout nrLinear = ViewBindings.findChildViewById(rootView, id);
      if (nrLinear == null) {
        break missingId;
      }

      id = R.id.nrTitleText;
      TextView nrTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nrTitleText == null) {
        break missingId;
      }

      id = R.id.qyContentText;
      TextView qyContentText = ViewBindings.findChildViewById(rootView, id);
      if (qyContentText == null) {
        break missingId;
      }

      id = R.id.qyLinear;
      LinearLayout qyLinear = ViewBindings.findChildViewById(rootView, id);
      if (qyLinear == null) {
        break missingId;
      }

      id = R.id.qyTitleText;
      TextView qyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qyTitleText == null) {
        break missingId;
      }

      id = R.id.remarkContentText;
      TextView remarkContentText = ViewBindings.findChildViewById(rootView, id);
      if (remarkContentText == null) {
        break missingId;
      }

      id = R.id.remarkLinear;
      LinearLayout remarkLinear = ViewBindings.findChildViewById(rootView, id);
      if (remarkLinear == null) {
        break missingId;
      }

      id = R.id.remarkTitleText;
      TextView remarkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitleText == null) {
        break missingId;
      }

      // The last required lookup. If several views are missing, the earliest in this order is the
      // one reported, e.g. addressContentText before titleText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Same cast as the one in the constructor call below, so wmRootView and rootView end up
      // identical.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmProjectviewBinding((LinearLayout) rootView, addressContentText, addressLinear,
          addressTitleText, dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear,
          qyTitleText, remarkContentText, remarkLinear, remarkTitleText, titleText, wmRootView);
    }
    // Builds the message from the resource name of the failing ID, then throws
    // NullPointerException. No partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
