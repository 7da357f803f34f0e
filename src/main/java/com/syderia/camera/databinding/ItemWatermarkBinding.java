/*
 * Binds the item_watermark layout: a RelativeLayout root with a title TextView, two ImageViews and
 * a nested RelativeLayout. inflate creates the views detached, attaches them on request and passes
 * the root to bind. bind resolves bottomTitle, watermarkImg, watermarkRel and watermarkSelect in
 * that order and throws a NullPointerException with the name of the first missing id. It uses the
 * root view itself as contentRootRel.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ItemWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  /**
   * This is the same object as rootView, so a change made through it also affects the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentRootRel;

  @NonNull
  public final ImageView watermarkImg;

  @NonNull
  public final RelativeLayout watermarkRel;

  @NonNull
  public final ImageView watermarkSelect;

  public ItemWatermarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomTitle,
      @NonNull RelativeLayout contentRootRel, @NonNull ImageView watermarkImg,
      @NonNull RelativeLayout watermarkRel, @NonNull ImageView watermarkSelect) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.contentRootRel = contentRootRel;
    this.watermarkImg = watermarkImg;
    this.watermarkRel = watermarkRel;
    this.watermarkSelect = watermarkSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, while parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.item_watermark, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as contentRootRel, so this step cannot fail
      // and id is left unchanged.
      RelativeLayout contentRootRel = (RelativeLayout) rootView;

      id = R.id.watermarkImg;
      ImageView watermarkImg = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImg == null) {
        break missingId;
      }

      id = R.id.watermarkRel;
      RelativeLayout watermarkRel = ViewBindings.findChildViewById(rootView, id);
      if (watermarkRel == null) {
        break missingId;
      }

      id = R.id.watermarkSelect;
      ImageView watermarkSelect = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSelect == null) {
        break missingId;
      }

      return new ItemWatermarkBinding((RelativeLayout) rootView, bottomTitle, contentRootRel,
          watermarkImg, watermarkRel, watermarkSelect);
    }
    // For example, a missing watermarkRel yields com.syderia.camera:id/watermarkRel in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
