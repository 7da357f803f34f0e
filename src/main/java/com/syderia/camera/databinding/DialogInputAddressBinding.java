/*
 * Holds a LinearLayout root with a Button, an EditText and a TextView, and exposes the root
 * through getRoot typed as LinearLayout so callers need no cast.
 */
package com.syderia.camera.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogInputAddressBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public Button btnAgreePermission;

  @NonNull
  public EditText etAddress;

  @NonNull
  public TextView tvCancel;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
