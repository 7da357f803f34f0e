/*
 * Binds the wm_punchrecordview layout. inflate builds the view tree and passes it to bind. bind
 * requires four TextViews, address, date, top time and top title, found by ID in that order, and
 * throws naming the first one missing. The root LinearLayout is held both as rootView for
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

public final class WmPunchrecordviewBinding implements ViewBinding {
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
   * Not looked up by ID: bind sets it by casting the root, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout wmRootView;

  public WmPunchrecordviewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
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

  /**
   * A true attachToParent needs a non-null parent for addView. The inflater still gets parent in
   * either case to resolve layout params.
   */
  @NonNull
  public static WmPunchrecordviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_punchrecordview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmPunchrecordviewBinding bind(@NonNull View rootView) {
    // Set before each of the four lookups. If, say, only topTitleText is missing, the first three
    // pass and id holds R.id.topTitleText at the throw.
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

      // Reached only once all four TextViews are found. The cast fails with ClassCastException for
      // a root of any other class.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmPunchrecordviewBinding((LinearLayout) rootView, addressText, dateText,
          topTimeText, topTitleText, wmRootView);
    }
    // Converts the failed ID to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
