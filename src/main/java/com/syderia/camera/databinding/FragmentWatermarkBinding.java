/*
 * Binds the fragment_watermark layout, a RelativeLayout root holding three ImageViews and a
 * RecyclerView. inflate builds the views from R.layout.fragment_watermark without attaching,
 * attaches them to parent only on request, and passes the root to bind. bind resolves
 * arrowDownImg, emptyImg, recyclerView and wmhideImg in that order. It throws a
 * NullPointerException naming the first missing one, so a returned binding always has all four
 * views.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class FragmentWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDownImg;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView wmhideImg;

  public FragmentWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDownImg, @NonNull ImageView emptyImg,
      @NonNull RecyclerView recyclerView, @NonNull ImageView wmhideImg) {
    this.rootView = rootView;
    this.arrowDownImg = arrowDownImg;
    this.emptyImg = emptyImg;
    this.recyclerView = recyclerView;
    this.wmhideImg = wmhideImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view, not parent, is returned because attachToRoot is false, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_watermark, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With attachToParent false and a null parent, the root is simply
      // left unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it holds the failing constant when the block exits.
      id = R.id.arrowDownImg;
      ImageView arrowDownImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImg == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wmhideImg;
      ImageView wmhideImg = ViewBindings.findChildViewById(rootView, id);
      if (wmhideImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new FragmentWatermarkBinding((RelativeLayout) rootView, arrowDownImg, emptyImg,
          recyclerView, wmhideImg);
    }
    // E.g. com.syderia.camera:id/wmhideImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
