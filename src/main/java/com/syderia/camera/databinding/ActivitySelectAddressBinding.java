/*
 * Binds the twelve required views of the activity_select_address layout under a LinearLayout root,
 * among them an EditText and two RecyclerViews. Callers obtain a binding either by inflating the
 * layout or by binding an already inflated root. In both cases bind verifies every id in order and
 * throws for the first one missing, so a returned binding always has all its fields set. Field
 * names mostly mirror the layout ids, except layoutSearch, which reads the id layout_search.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final LinearLayout addressShow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout layoutPoi;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchAddress;

  /**
   * listViewPoi and listViewSearch are separate RecyclerViews with their own ids, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final RecyclerView listViewPoi;

  @NonNull
  public final RecyclerView listViewSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView updateAddress;

  /**
   * Only assigns the references it receives. Most parameters share the TextView or LinearLayout
   * type, so passing them in the wrong order would compile but bind the wrong views.
   */
  public ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress, @NonNull LinearLayout addressShow, @NonNull ImageView back,
      @NonNull TextView cancelSearch, @NonNull EditText etAddress, @NonNull LinearLayout layoutPoi,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutSearchAddress,
      @NonNull RecyclerView listViewPoi, @NonNull RecyclerView listViewSearch,
      @NonNull TextView tvAddress, @NonNull TextView updateAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressShow = addressShow;
    this.back = back;
    this.cancelSearch = cancelSearch;
    this.etAddress = etAddress;
    this.layoutPoi = layoutPoi;
    this.layoutSearch = layoutSearch;
    this.layoutSearchAddress = layoutSearchAddress;
    this.listViewPoi = listViewPoi;
    this.listViewSearch = listViewSearch;
    this.tvAddress = tvAddress;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Since attachToRoot is false, the call
    // returns the new root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Any miss breaks out of this block past the return, so falling to the code after it always
    // means a view was not found.
    missingId: {
      id = R.id.addAddress;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressShow;
      LinearLayout addressShow = ViewBindings.findChildViewById(rootView, id);
      if (addressShow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.etAddress;
      // The found view is cast to EditText on assignment. A view of another class under this id
      // throws ClassCastException instead of producing the missing-view message.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.layoutPoi;
      LinearLayout layoutPoi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoi == null) {
        break missingId;
      }

      // This id is spelled with an underscore, unlike the field. A missing view here is reported
      // with a name ending in id/layout_search, not layoutSearch.
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchAddress;
      LinearLayout layoutSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAddress == null) {
        break missingId;
      }

      id = R.id.listViewPoi;
      RecyclerView listViewPoi = ViewBindings.findChildViewById(rootView, id);
      if (listViewPoi == null) {
        break missingId;
      }

      id = R.id.listViewSearch;
      RecyclerView listViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (listViewSearch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.updateAddress;
      TextView updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails; none of the lookups above checks the
      // root's own type.
      return new ActivitySelectAddressBinding((LinearLayout) rootView, addAddress, addressShow,
          back, cancelSearch, etAddress, layoutPoi, layoutSearch, layoutSearchAddress, listViewPoi,
          listViewSearch, tvAddress, updateAddress);
    }
    // Only the first absent view is reported. If etAddress and tvAddress were both missing, the
    // message names etAddress, because tvAddress is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
