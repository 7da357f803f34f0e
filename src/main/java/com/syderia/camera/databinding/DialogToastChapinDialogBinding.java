/*
 * Keeps a ProgressBar and a TextView alongside their LinearLayout root, which getRoot returns with
 * its concrete type.
 */
package com.syderia.camera.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogToastChapinDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgressBar progress;

  @NonNull
  public TextView tvContent;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
