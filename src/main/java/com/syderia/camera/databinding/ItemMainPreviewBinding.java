/*
 * Binds the item_main_preview layout, a RelativeLayout root with one ImageView. inflate builds the
 * layout detached, attaches it to parent when asked, and passes the root to bind, which finds the
 * image by id and throws if it is absent.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ItemMainPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  public ItemMainPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPreviewBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed, so the failure is thrown right here
    // with the resource name of R.id.img.
    ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img)));
      }

    // The cast requires the item's root to be a RelativeLayout.
    return new ItemMainPreviewBinding((RelativeLayout) rootView, img);
  }
}
