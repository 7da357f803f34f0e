/*
 * Binds the wm_propertyview layout. It has the same address, nr, qy and remark trios, dateText and
 * titleText as the other wm bindings, plus a timeLinear row and timeTitleText, with no time
 * content text. inflate builds the tree and passes it to bind. bind checks sixteen IDs in a fixed
 * order and throws on the first missing one, else fills final fields. The root LinearLayout is
 * reachable both through getRoot() and through the public wmRootView.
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

public final class WmPropertyviewBinding implements ViewBinding {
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

  /**
   * Checked after the remark views and before titleText, so a layout lacking it fails even when
   * the other views are present.
   */
  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView timeTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The layout root again, cast in bind. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout wmRootView;

  /**
   * Takes eighteen references, the root twice among them, and stores them without validation. Only
   * bind guarantees they are present.
   */
  public WmPropertyviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressContentText, @NonNull LinearLayout addressLinear,
      @NonNull TextView addressTitleText, @NonNull TextView dateText,
      @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear,
      @NonNull TextView nrTitleText, @NonNull TextView qyContentText,
      @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
      @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear,
      @NonNull TextView remarkTitleText, @NonNull LinearLayout timeLinear,
      @NonNull TextView timeTitleText, @NonNull TextView titleText,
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
    this.timeLinear = timeLinear;
    this.timeTitleText = timeTitleText;
    this.titleText = titleText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is then called on it.
   * Otherwise it may be null.
   */
  @NonNull
  public static WmPropertyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the inflater the parent's layout params while
    // attaching stays manual.
    View root = inflater.inflate(R.layout.wm_propertyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmPropertyviewBinding bind(@NonNull View rootView) {
    // Updated before every lookup. On a break, its value is the ID whose view was not found.
    int id;
    // Breaking exits to the throw below the block. Success leaves through the return, so nothing
    // falls through.
    missingId: {
      id = R.id.addressContentText;
      // The lookup's type comes from the variable it is assigned to. A view with this ID but
      // another class throws ClassCastException rather than reporting a missing ID.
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

      // Example: with both timeLinear and titleText absent, this check fails first, so the
      // exception names timeLinear and titleText is never looked up.
      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.timeTitleText;
      TextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups pass. It throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmPropertyviewBinding((LinearLayout) rootView, addressContentText, addressLinear,
          addressTitleText, dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear,
          qyTitleText, remarkContentText, remarkLinear, remarkTitleText, timeLinear, timeTitleText,
          titleText, wmRootView);
    }
    // The failed ID is converted to its resource name so the exception text points to the exact
    // view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
