/*
 * View binding for the album layout. inflate builds the tree from R.layout.activity_album, and
 * bind resolves the RelativeLayout root plus four required child views by id, failing on the first
 * one not found.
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
import androidx.viewpager.widget.ViewPager;

import com.syderia.camera.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPreviewTitleRel;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ViewPager viewpage;

  public ActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPreviewTitleRel, @NonNull ImageView closeImg,
      @NonNull TextView empty, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.activityPreviewTitleRel = activityPreviewTitleRel;
    this.closeImg = closeImg;
    this.empty = empty;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so both inflate paths
    // go through bind. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, if closeImg is missing, the first lookup passes, id is R.id.closeImg, and the error
    // names it.
    missingId: {
      id = R.id.activity_preview_titleRel;
      RelativeLayout activityPreviewTitleRel = ViewBindings.findChildViewById(rootView, id);
      if (activityPreviewTitleRel == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityAlbumBinding((RelativeLayout) rootView, activityPreviewTitleRel, closeImg,
          empty, viewpage);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
