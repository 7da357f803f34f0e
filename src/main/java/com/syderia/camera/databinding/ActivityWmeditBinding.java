/*
 * Binds the activity_wmedit layout, whose RelativeLayout root contains a back image, a complete
 * button, a RecyclerView and a title RelativeLayout. Both ways of building it end in bind: inflate
 * creates the tree from R.layout.activity_wmedit and forwards its root, while bind alone works on
 * an existing root. bind fetches the four children in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first missing id.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivityWmeditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRel;

  public ActivityWmeditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull Button completeBtn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleRel) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeBtn = completeBtn;
    this.recyclerView = recyclerView;
    this.titleRel = titleRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wmedit, parent, false);
    if (attachToParent) {
      // The root is added only after it was inflated detached, so parent must be non-null in this
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmeditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both backImg and titleRel were missing, only backImg would be reported, because the
      // block exits at the first null.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleRel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      return new ActivityWmeditBinding((RelativeLayout) rootView, backImg, completeBtn,
          recyclerView, titleRel);
    }
    // id still holds the constant of the failed lookup when break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
