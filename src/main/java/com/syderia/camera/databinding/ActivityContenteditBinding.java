/*
 * View binding for the content edit layout: a RelativeLayout root with six required children, two
 * of them EditTexts. inflate creates the tree from R.layout.activity_contentedit, and bind
 * resolves each id in field order, throwing with the resource name of the first one it cannot
 * find.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivityContenteditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText contentEdit;

  /**
   * Typed LinearLayout, so the view with this id in the layout must be a LinearLayout for bind's
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout titleRel;

  /**
   * Plain field stores without checks; bind is the path that ensures none of them is null.
   */
  public ActivityContenteditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull Button completeBtn, @NonNull EditText contentEdit,
      @NonNull LinearLayout recyclerView, @NonNull EditText titleEdit,
      @NonNull RelativeLayout titleRel) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeBtn = completeBtn;
    this.contentEdit = contentEdit;
    this.recyclerView = recyclerView;
    this.titleEdit = titleEdit;
    this.titleRel = titleRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContenteditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller places getRoot itself, as
    // BaseActivity does through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContenteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contentedit, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContenteditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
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

      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.titleRel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed; the root must be a RelativeLayout for the cast.
      return new ActivityContenteditBinding((RelativeLayout) rootView, backImg, completeBtn,
          contentEdit, recyclerView, titleEdit, titleRel);
    }
    // For example, with no view for R.id.titleEdit, the first four lookups pass and the
    // NullPointerException message carries the titleEdit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
