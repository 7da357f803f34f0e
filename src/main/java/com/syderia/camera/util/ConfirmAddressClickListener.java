/*
 * Click handler that dismisses its dialog, stores the EditText's text through
 * AddressUtil.setCustomAddress, then reports true to the optional listener. It reads all three
 * package-private fields at click time.
 */
package com.syderia.camera.util;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

class ConfirmAddressClickListener implements View.OnClickListener {

    EditText editText;
    AlertDialog dialog;
    DialogUtil.ClickListener listener;

    @Override
    public void onClick(View v) {
        dialog.dismiss();

            // The address is saved before the listener is told, so onResult(true) runs after the
            // store.
            AddressUtil.setCustomAddress(editText.getText().toString());
            if(listener!=null) {
                listener.onResult(true);
            }

    }
}
