/*
 * Click handler that only dismisses the AlertDialog held in its package-private field.
 */
package com.syderia.camera.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogClickListener implements View.OnClickListener {

    AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
