/*
 * Binds the eleven required views of the activity_mine layout under a CoordinatorLayout root. A
 * caller either inflates the layout through one of the inflate overloads or hands an existing root
 * to bind. Both paths end in bind, which checks every id in turn and either returns a fully
 * populated binding or throws for the first absent view. The binding holds only references and
 * adds no behaviour to the views.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout clearCacheRel;

  @NonNull
  public final RelativeLayout feedbackRel;

  @NonNull
  public final RelativeLayout persionInfoRel;

  @NonNull
  public final RelativeLayout privacyRel;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout sdkShareRel;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final RelativeLayout userAgreementRel;

  @NonNull
  public final RelativeLayout versionRel;

  @NonNull
  public final TextView versionText;

  /**
   * Stores the references without checking them. The non-null promise of the fields holds because
   * bind calls this only after every lookup has succeeded.
   */
  public ActivityMineBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout clearCacheRel, @NonNull RelativeLayout feedbackRel,
      @NonNull RelativeLayout persionInfoRel, @NonNull RelativeLayout privacyRel,
      @NonNull TextView remarkText, @NonNull RelativeLayout sdkShareRel,
      @NonNull RelativeLayout titleRel, @NonNull RelativeLayout userAgreementRel,
      @NonNull RelativeLayout versionRel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clearCacheRel = clearCacheRel;
    this.feedbackRel = feedbackRel;
    this.persionInfoRel = persionInfoRel;
    this.privacyRel = privacyRel;
    this.remarkText = remarkText;
    this.sdkShareRel = sdkShareRel;
    this.titleRel = titleRel;
    this.userAgreementRel = userAgreementRel;
    this.versionRel = versionRel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Every failed check breaks out of this block and skips the return inside it, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.backImg;
      // findChildViewById returns null when nothing beneath rootView carries this id, and that
      // null is what triggers the break.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clearCacheRel;
      RelativeLayout clearCacheRel = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRel == null) {
        break missingId;
      }

      id = R.id.feedbackRel;
      RelativeLayout feedbackRel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRel == null) {
        break missingId;
      }

      id = R.id.persionInfoRel;
      RelativeLayout persionInfoRel = ViewBindings.findChildViewById(rootView, id);
      if (persionInfoRel == null) {
        break missingId;
      }

      id = R.id.privacyRel;
      RelativeLayout privacyRel = ViewBindings.findChildViewById(rootView, id);
      if (privacyRel == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.sdkShareRel;
      RelativeLayout sdkShareRel = ViewBindings.findChildViewById(rootView, id);
      if (sdkShareRel == null) {
        break missingId;
      }

      // Lookups run in field order and the first miss ends the search. If titleRel and versionText
      // were both absent, only titleRel would be named, because versionText is never looked up.
      id = R.id.titleRel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.userAgreementRel;
      RelativeLayout userAgreementRel = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementRel == null) {
        break missingId;
      }

      id = R.id.versionRel;
      RelativeLayout versionRel = ViewBindings.findChildViewById(rootView, id);
      if (versionRel == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Another root type passes every lookup and then fails
      // here with ClassCastException.
      return new ActivityMineBinding((CoordinatorLayout) rootView, backImg, clearCacheRel,
          feedbackRel, persionInfoRel, privacyRel, remarkText, sdkShareRel, titleRel,
          userAgreementRel, versionRel, versionText);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing versionText
    // therefore reports a name ending in id/versionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
