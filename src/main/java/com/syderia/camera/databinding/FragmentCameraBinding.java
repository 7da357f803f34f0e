/*
 * Binds the fragment_camera layout: a RelativeLayout root holding the app's MyCameraFocus and
 * CameraGLSurfaceView views, a FrameLayout, a nested RelativeLayout and an ImageView. Only the
 * three-argument inflate exists, so callers must pass the container and the attach flag. It
 * inflates detached, attaches if asked, then calls bind. bind looks up the five children by id in
 * declaration order and throws a NullPointerException naming the first id not found, instead of
 * returning a partial binding.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.util.camera.CameraGLSurfaceView;
import com.syderia.camera.util.camera.MyCameraFocus;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCameraFocus cameraFocus;

  /**
   * Must be a CameraGLSurfaceView or a subclass, because bind assigns the lookup result to this
   * type.
   */
  @NonNull
  public final CameraGLSurfaceView cameraGLSurfaceView;

  @NonNull
  public final FrameLayout waterMarkFrameLayout;

  @NonNull
  public final RelativeLayout watermarkContainRel;

  @NonNull
  public final ImageView xianchangpaizhaoImg;

  public FragmentCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCameraFocus cameraFocus, @NonNull CameraGLSurfaceView cameraGLSurfaceView,
      @NonNull FrameLayout waterMarkFrameLayout, @NonNull RelativeLayout watermarkContainRel,
      @NonNull ImageView xianchangpaizhaoImg) {
    this.rootView = rootView;
    this.cameraFocus = cameraFocus;
    this.cameraGLSurfaceView = cameraGLSurfaceView;
    this.waterMarkFrameLayout = waterMarkFrameLayout;
    this.watermarkContainRel = watermarkContainRel;
    this.xianchangpaizhaoImg = xianchangpaizhaoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if it and any later view are absent, the message names cameraFocus.
      id = R.id.cameraFocus;
      MyCameraFocus cameraFocus = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocus == null) {
        break missingId;
      }

      id = R.id.cameraGLSurfaceView;
      CameraGLSurfaceView cameraGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.waterMarkFrameLayout;
      FrameLayout waterMarkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrameLayout == null) {
        break missingId;
      }

      id = R.id.watermarkContainRel;
      RelativeLayout watermarkContainRel = ViewBindings.findChildViewById(rootView, id);
      if (watermarkContainRel == null) {
        break missingId;
      }

      id = R.id.xianchangpaizhaoImg;
      ImageView xianchangpaizhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (xianchangpaizhaoImg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentCameraBinding((RelativeLayout) rootView, cameraFocus, cameraGLSurfaceView,
          waterMarkFrameLayout, watermarkContainRel, xianchangpaizhaoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
