/*
 * Holds typed references to the views of the activity_start layout: a RelativeLayout root with two
 * buttons, an ad FrameLayout, a loading image, two text views and a nested RelativeLayout. Callers
 * can inflate the layout through inflate, which hands the new root to bind, or call bind on a root
 * they already have. bind looks up each required child by id and builds the object only when every
 * lookup succeeds. Otherwise it throws with the resource name of the missing id.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView privacyContentText0;

  @NonNull
  public final TextView privacyContentText1;

  @NonNull
  public final RelativeLayout privacyRel;

  @NonNull
  public final Button sureBtn;

  public ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull Button cancleBtn,
      @NonNull FrameLayout flAd, @NonNull ImageView loading, @NonNull TextView privacyContentText0,
      @NonNull TextView privacyContentText1, @NonNull RelativeLayout privacyRel,
      @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.flAd = flAd;
    this.loading = loading;
    this.privacyContentText0 = privacyContentText0;
    this.privacyContentText1 = privacyContentText1;
    this.privacyRel = privacyRel;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand afterwards so that
    // bind receives that root.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so if several are missing the exception names the first
      // of them, e.g. cancleBtn rather than sureBtn.
      id = R.id.cancleBtn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.privacy_contentText0;
      TextView privacyContentText0 = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentText0 == null) {
        break missingId;
      }

      id = R.id.privacy_contentText1;
      TextView privacyContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentText1 == null) {
        break missingId;
      }

      id = R.id.privacyRel;
      RelativeLayout privacyRel = ViewBindings.findChildViewById(rootView, id);
      if (privacyRel == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityStartBinding((RelativeLayout) rootView, cancleBtn, flAd, loading,
          privacyContentText0, privacyContentText1, privacyRel, sureBtn);
    }
    // Resolves to a name such as com.syderia.camera:id/sureBtn, so the message names the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception rather than a null binding, so callers never receive a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
