/*
 * View binding for a permission tip with a RelativeLayout root, exposing two buttons and three
 * linear sections as public fields; getRoot returns the stored root field, and there is no inflate
 * or bind method.
 */
package com.syderia.camera.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPermissionTipBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public Button bottomdialogNormalCancelBtn;

  @NonNull
  public LinearLayout viewPermissionTipBtnLinear;

  @NonNull
  public LinearLayout viewPermissionTipCameraLinear;

  @NonNull
  public Button viewPermissionTipSetBtn;

  @NonNull
  public LinearLayout viewPermissionTipWriteStorageLinear;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
