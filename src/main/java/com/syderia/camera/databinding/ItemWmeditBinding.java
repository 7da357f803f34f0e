/*
 * Binds the item_wmedit layout: inflate creates the view tree and hands it to bind, which casts
 * the root to RelativeLayout, looks up three required children by ID and wraps them all in one
 * immutable holder. The same root object is stored both as the private root returned by getRoot
 * and as the public contentRootRel.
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

public final class ItemWmeditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRootRel;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView titleText;

  public ItemWmeditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRootRel, @NonNull TextView contentText,
      @NonNull ImageView selectImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentRootRel = contentRootRel;
    this.contentText = contentText;
    this.selectImg = selectImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root
    // rather than the parent; when attachment is asked for, addView does it just below.
    View root = inflater.inflate(R.layout.item_wmedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmeditBinding bind(@NonNull View rootView) {
    RelativeLayout contentRootRel = (RelativeLayout) rootView;

    int id;
    // id always holds the last ID looked up, so breaking out of this block reports exactly the
    // first child not found, and the later lookups are skipped.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemWmeditBinding((RelativeLayout) rootView, contentRootRel, contentText, selectImg,
          titleText);
    }
    // The numeric ID is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
