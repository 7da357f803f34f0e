/*
 * View binding for the camera layout, which holds a CoordinatorLayout root and nineteen required
 * child views, including Image43View and PermissionView. inflate builds the tree from
 * R.layout.activity_camera and passes it to bind. bind looks up each id in the order the fields
 * are declared, returns a binding holding every reference, and throws naming the first id it
 * cannot find. A binding like this is what BaseActivity.initViewBinding returns, and its getRoot
 * becomes the content view.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.Image43View;
import com.syderia.camera.view.PermissionView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final LinearLayout albumLinear;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final RelativeLayout cameraGroupRel;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout flashLinear;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final LinearLayout gqLinear;

  @NonNull
  public final Image43View image43View;

  @NonNull
  public final LinearLayout noCameraPermissionLinear;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final LinearLayout takePictureLinear;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final RelativeLayout topBarRel;

  /**
   * waterMarkFrame and watermarkLinear are separate ids that differ only in the case of one
   * letter, and each is looked up on its own.
   */
  @NonNull
  public final FrameLayout waterMarkFrame;

  @NonNull
  public final LinearLayout watermarkLinear;

  /**
   * Stores the references as given, with no null checks; the NonNull marks are annotations only,
   * so bind is the path that ensures every view was found.
   */
  public ActivityCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull LinearLayout albumLinear,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomBtnLinear,
      @NonNull FrameLayout cameraFrame, @NonNull RelativeLayout cameraGroupRel,
      @NonNull TextView definition, @NonNull LinearLayout flashLinear, @NonNull TextView flashText,
      @NonNull LinearLayout gqLinear, @NonNull Image43View image43View,
      @NonNull LinearLayout noCameraPermissionLinear, @NonNull PermissionView permissionView,
      @NonNull LinearLayout switchLinear, @NonNull LinearLayout takePictureLinear,
      @NonNull LinearLayout timeLinear, @NonNull RelativeLayout topBarRel,
      @NonNull FrameLayout waterMarkFrame, @NonNull LinearLayout watermarkLinear) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.albumLinear = albumLinear;
    this.backImg = backImg;
    this.bottomBtnLinear = bottomBtnLinear;
    this.cameraFrame = cameraFrame;
    this.cameraGroupRel = cameraGroupRel;
    this.definition = definition;
    this.flashLinear = flashLinear;
    this.flashText = flashText;
    this.gqLinear = gqLinear;
    this.image43View = image43View;
    this.noCameraPermissionLinear = noCameraPermissionLinear;
    this.permissionView = permissionView;
    this.switchLinear = switchLinear;
    this.takePictureLinear = takePictureLinear;
    this.timeLinear = timeLinear;
    this.topBarRel = topBarRel;
    this.waterMarkFrame = waterMarkFrame;
    this.watermarkLinear = watermarkLinear;
  }

  /**
   * BaseActivity passes this root to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only when asked, so bind always sees the new
    // root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.addressLinear;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // the right id but a different class throws ClassCastException instead of the missing-view
      // error.
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.albumLinear;
      LinearLayout albumLinear = ViewBindings.findChildViewById(rootView, id);
      if (albumLinear == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomBtnLinear;
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.cameraGroupRel;
      RelativeLayout cameraGroupRel = ViewBindings.findChildViewById(rootView, id);
      if (cameraGroupRel == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.flashLinear;
      LinearLayout flashLinear = ViewBindings.findChildViewById(rootView, id);
      if (flashLinear == null) {
        break missingId;
      }

      id = R.id.flashText;
      TextView flashText = ViewBindings.findChildViewById(rootView, id);
      if (flashText == null) {
        break missingId;
      }

      id = R.id.gqLinear;
      LinearLayout gqLinear = ViewBindings.findChildViewById(rootView, id);
      if (gqLinear == null) {
        break missingId;
      }

      id = R.id.image43View;
      // The view under R.id.image43View in the layout must be this class or a subclass for the
      // cast to hold.
      Image43View image43View = ViewBindings.findChildViewById(rootView, id);
      if (image43View == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionLinear;
      LinearLayout noCameraPermissionLinear = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionLinear == null) {
        break missingId;
      }

      id = R.id.permissionView;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.switchLinear;
      LinearLayout switchLinear = ViewBindings.findChildViewById(rootView, id);
      if (switchLinear == null) {
        break missingId;
      }

      id = R.id.takePictureLinear;
      LinearLayout takePictureLinear = ViewBindings.findChildViewById(rootView, id);
      if (takePictureLinear == null) {
        break missingId;
      }

      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.topBarRel;
      RelativeLayout topBarRel = ViewBindings.findChildViewById(rootView, id);
      if (topBarRel == null) {
        break missingId;
      }

      id = R.id.waterMarkFrame;
      FrameLayout waterMarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrame == null) {
        break missingId;
      }

      id = R.id.watermarkLinear;
      LinearLayout watermarkLinear = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLinear == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast needs the inflated top view
      // to be a CoordinatorLayout.
      return new ActivityCameraBinding((CoordinatorLayout) rootView, addressLinear, albumLinear,
          backImg, bottomBtnLinear, cameraFrame, cameraGroupRel, definition, flashLinear, flashText,
          gqLinear, image43View, noCameraPermissionLinear, permissionView, switchLinear,
          takePictureLinear, timeLinear, topBarRel, waterMarkFrame, watermarkLinear);
    }
    // For example, if flashText is absent, the lookups up to flashLinear pass, id stays
    // R.id.flashText, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
