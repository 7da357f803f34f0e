/*
 * Binds the thirteen required views of the activity_pictureedit layout, including an Image43View
 * and a PermissionView, under a CoordinatorLayout root. inflate creates the tree, optionally
 * attaches it to a parent and then delegates to bind. bind resolves the ids one after another in a
 * fixed order and throws as soon as one is missing. When all are found it hands every reference to
 * the constructor, and the fields then keep pointing at those same views for the binding's
 * lifetime.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.Image43View;
import com.syderia.camera.view.PermissionView;

public final class ActivityPictureeditBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final LinearLayout deleteLinear;

  /**
   * Declared with the custom Image43View type. If the view carrying this id is of another class,
   * the assignment in bind throws ClassCastException rather than reporting it as missing.
   */
  @NonNull
  public final Image43View image;

  @NonNull
  public final RelativeLayout imageContentRel;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final RelativeLayout progressRel;

  @NonNull
  public final LinearLayout saveLinear;

  @NonNull
  public final LinearLayout timeLinear;

  /**
   * waterMarkFrame and waterMarkFrameLayout are two distinct ids. Each is looked up and required
   * on its own, so the layout must contain both.
   */
  @NonNull
  public final FrameLayout waterMarkFrame;

  @NonNull
  public final FrameLayout waterMarkFrameLayout;

  @NonNull
  public final LinearLayout watermarkLinear;

  @NonNull
  public final ImageView xianchangpaizhaoImg;

  /**
   * Takes the root plus all thirteen children in field order and only assigns them. Argument order
   * matters, since several parameters share a type and a swap would still compile.
   */
  public ActivityPictureeditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull LinearLayout bottomBtnLinear,
      @NonNull LinearLayout deleteLinear, @NonNull Image43View image,
      @NonNull RelativeLayout imageContentRel, @NonNull PermissionView permissionView,
      @NonNull RelativeLayout progressRel, @NonNull LinearLayout saveLinear,
      @NonNull LinearLayout timeLinear, @NonNull FrameLayout waterMarkFrame,
      @NonNull FrameLayout waterMarkFrameLayout, @NonNull LinearLayout watermarkLinear,
      @NonNull ImageView xianchangpaizhaoImg) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.bottomBtnLinear = bottomBtnLinear;
    this.deleteLinear = deleteLinear;
    this.image = image;
    this.imageContentRel = imageContentRel;
    this.permissionView = permissionView;
    this.progressRel = progressRel;
    this.saveLinear = saveLinear;
    this.timeLinear = timeLinear;
    this.waterMarkFrame = waterMarkFrame;
    this.waterMarkFrameLayout = waterMarkFrameLayout;
    this.watermarkLinear = watermarkLinear;
    this.xianchangpaizhaoImg = xianchangpaizhaoImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be computed. With attachToRoot
    // false the inflater returns the new root itself.
    View root = inflater.inflate(R.layout.activity_pictureedit, parent, false);
    // When the flag is true, parent must not be null, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureeditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Labeled block: reaching its end is impossible, because it either returns the binding or
    // breaks to the throw below.
    missingId: {
      id = R.id.addressLinear;
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.bottomBtnLinear;
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.deleteLinear;
      LinearLayout deleteLinear = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup's generic result is cast to the declared variable type, so image must resolve
      // to an Image43View or this line throws.
      Image43View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContentRel;
      RelativeLayout imageContentRel = ViewBindings.findChildViewById(rootView, id);
      if (imageContentRel == null) {
        break missingId;
      }

      id = R.id.permissionView;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.progressRel;
      RelativeLayout progressRel = ViewBindings.findChildViewById(rootView, id);
      if (progressRel == null) {
        break missingId;
      }

      id = R.id.saveLinear;
      LinearLayout saveLinear = ViewBindings.findChildViewById(rootView, id);
      if (saveLinear == null) {
        break missingId;
      }

      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.waterMarkFrame;
      FrameLayout waterMarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrame == null) {
        break missingId;
      }

      // Checked right after waterMarkFrame. If both are absent, the message names waterMarkFrame,
      // because the first miss stops the sequence.
      id = R.id.waterMarkFrameLayout;
      FrameLayout waterMarkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrameLayout == null) {
        break missingId;
      }

      id = R.id.watermarkLinear;
      LinearLayout watermarkLinear = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLinear == null) {
        break missingId;
      }

      id = R.id.xianchangpaizhaoImg;
      ImageView xianchangpaizhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (xianchangpaizhaoImg == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; the lookups above do not
      // check the root's type.
      return new ActivityPictureeditBinding((CoordinatorLayout) rootView, addressLinear,
          bottomBtnLinear, deleteLinear, image, imageContentRel, permissionView, progressRel,
          saveLinear, timeLinear, waterMarkFrame, waterMarkFrameLayout, watermarkLinear,
          xianchangpaizhaoImg);
    }
    // id holds the failed lookup, so a missing deleteLinear yields "Missing required view with ID:
    // " followed by a name ending in id/deleteLinear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
