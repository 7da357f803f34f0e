/*
 * Pairs a PhotoView from the PhotoView library with a TextView under a RelativeLayout root, which
 * getRoot returns as a RelativeLayout.
 */
package com.syderia.camera.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView empty;

  @NonNull
  public PhotoView photoView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
