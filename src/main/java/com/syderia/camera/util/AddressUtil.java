/*
 * Picks the address text to show and drives the flow for choosing one. A custom address kept in
 * SharedPreUtil wins over WMData's current place text. selectAddress opens SelectAddressActivity
 * at once when location permission is held. Otherwise it shows a PermissionHintDialog; agreeing
 * requests the permission, then either opens the screen or shows a toast, and finally dismisses
 * the hint.
 */
package com.syderia.camera.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.syderia.camera.R;
import com.syderia.camera.ui.SelectAddressActivity;
import com.syderia.camera.wm.data.WMData;

public class AddressUtil {


    private static final String KEY_CUSTOM_ADDRESS = "key_custom_address";


    /**
     * Holds only the most recently created hint dialog, and that is the one the permission
     * callback dismisses. It is let go once dismissed.
     */
    private static PermissionHintDialog permissionHintDialog;

    public static PermissionHintDialog getPermissionHintDialog() {
        return permissionHintDialog;
    }

    public static String getCustomAddress() {
        return SharedPreUtil.getInstance().getString(KEY_CUSTOM_ADDRESS);
    }

    public static String getAddress() {

        String customAddress = getCustomAddress();
        // TextUtils.isEmpty treats null and "" alike, so storing an empty custom address through
        // setCustomAddress makes this fall back to the place text.
        if (!TextUtils.isEmpty(customAddress)) {
            return customAddress;
        }

        return WMData.getHereText();
    }

    public static void selectAddress(final FragmentActivity activity) {
        if (!PermissionUtil.lacksLocationPermission(activity)) {
            SelectAddressActivity.start(activity);
            return;
        }
        permissionHintDialog = new PermissionHintDialog(activity, new PermissionHintDialog.OnPermissionHintListener() {
            @Override
            public void onAgree() {
                PermissionUtil.requestLocation(activity, new PermissionUtil.CallBack() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            SelectAddressActivity.start(activity);
                        } else {
                            ToastUtil.showResToast(R.string.Enable_location_permission);
                        }
                        // Reads the static field rather than the local dialog, because the dismiss
                        // listener may already have set it to null and a later selectAddress call
                        // may have replaced it.
                        if (getPermissionHintDialog() != null) {
                            getPermissionHintDialog().dismiss();
                        }
                    }
                });
            }
        });
        permissionHintDialog.setOnDismissListener(dialog -> permissionHintDialog = null);
        permissionHintDialog.show();
    }

    public static void setCustomAddress(String customAddress) {
        SharedPreUtil.getInstance().putString(KEY_CUSTOM_ADDRESS, customAddress);
    }
}
