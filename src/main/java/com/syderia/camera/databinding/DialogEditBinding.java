/*
 * Groups a LinearLayout root with cancelBtn and sureBtn buttons and an EditText, and returns that
 * root from getRoot typed as LinearLayout.
 */
package com.syderia.camera.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public Button cancelBtn;

  @NonNull
  public EditText editText;

  @NonNull
  public Button sureBtn;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
