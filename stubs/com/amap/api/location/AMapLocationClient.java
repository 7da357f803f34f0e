// Stand-in for the AMap location SDK (not served by any registry here): a plain device stand-in
// that reports the platform's last known location (LocationManager) once per startLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * Never throws here, unlike the AMap SDK, which throws when updatePrivacyShow and
     * updatePrivacyAgree have not been called first.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * The last known fix of the GPS provider, else of the network provider, is posted to the
     * listener on the main looper; without one (or without the permission) error code 12 is.
     */
    public void startLocation() {
        // Reads a cached fix rather than starting a new positioning as the SDK does.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            location = null;
        }
        final AMapLocation aMapLocation = location != null ? new AMapLocation(location)
                : new AMapLocation(12, "no last known location (no fix or no location permission)");
        new Handler(Looper.getMainLooper()).post(() -> {
            // onDestroy drops the listener, so a fix posted before it is not delivered.
            if (listener != null) {
                listener.onLocationChanged(aMapLocation);
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
