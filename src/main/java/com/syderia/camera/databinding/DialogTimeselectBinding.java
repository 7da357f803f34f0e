/*
 * Collects a DatePicker, a TimePicker and two text views under a LinearLayout root. getRoot
 * returns that root, while the date and time are read from the two picker fields.
 */
package com.syderia.camera.databinding;

import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTimeselectBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView cancelText;

  @NonNull
  public DatePicker datePicker;

  @NonNull
  public TextView saveText;

  @NonNull
  public TimePicker timePicker;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
