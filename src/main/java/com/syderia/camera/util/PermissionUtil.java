/*
 * Checks and requests runtime permissions for the camera, for storage or media images, and for
 * location. Checks compare ContextCompat results with PERMISSION_GRANTED. Requests register a
 * one-off launcher in the activity's ActivityResultRegistry and launch it at once, then turn the
 * map of answers into a single granted flag for the CallBack.
 */
package com.syderia.camera.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 权限检查与申请
 */
public class PermissionUtil {

    public interface CallBack {
        void onResult(boolean granted);
    }

    // Each request registers under its own key, so requests never replace each other.
    private static final AtomicInteger requestKey = new AtomicInteger();

    /**
     * True whenever the permission is not currently granted.
     */
    private static boolean lacks(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Android 13 (API 33) and above read photos with READ_MEDIA_IMAGES; below that
     * WRITE_EXTERNAL_STORAGE.
     */
    private static String getStorageOrMediaPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static boolean lacksCameraPermission(Activity activity) {
        return lacks(activity, Manifest.permission.CAMERA);
    }

    public static boolean lacksStorageOrMediaPermission(Activity activity) {
        return lacks(activity, getStorageOrMediaPermission());
    }

    /**
     * Either fine or coarse location is enough.
     */
    public static boolean lacksLocationPermission(Activity activity) {
        // Lacks only when both are denied; && stops early once fine location is found granted.
        return lacks(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                && lacks(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestCamera(FragmentActivity activity, CallBack callBack) {
        request(activity, callBack, Manifest.permission.CAMERA);
    }

    public static void requestStorageOrMedia(FragmentActivity activity, CallBack callBack) {
        request(activity, callBack, getStorageOrMediaPermission());
    }

    public static void requestLocation(FragmentActivity activity, CallBack callBack) {
        request(activity, callBack, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Reports granted when at least one requested permission was granted: for one permission that
     * is the permission itself, for location it is fine or coarse, as lacksLocationPermission
     * counts it. The registration is removed once the answer arrives.
     */
    private static void request(FragmentActivity activity, final CallBack callBack, String... permissions) {
        // A one-slot array lets the callback reach the launcher that register returns, since an
        // anonymous class can only capture effectively final locals.
        final ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, without a LifecycleOwner, is allowed at any time,
        // not only before the activity starts; the rising key, e.g. PermissionUtil_1 then
        // PermissionUtil_2, keeps concurrent requests apart.
        launcher[0] = activity.getActivityResultRegistry().register("PermissionUtil_" + requestKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Unregistering first frees the key even if the callback then throws.
                        launcher[0].unregister();
                        // A request the system cancels yields an empty map, so the result is
                        // false.
                        callBack.onResult(result.containsValue(true));
                    }
                });
        launcher[0].launch(permissions);
    }
}
