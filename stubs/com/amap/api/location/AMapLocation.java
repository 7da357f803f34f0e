// Stand-in for the AMap location SDK (not served by any registry here): a plain device stand-in.
// A fix copied from the platform's Location, or an error code and text when there is none.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(Location location) {
        super(location);
        errorCode = 0;
        errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * 1 for a satellite fix, 2 for a network fix, 0 when there is none.
     */
    public int getLocationType() {
        if (errorCode != 0) {
            return 0;
        }
        // Non-GPS fixes give 2 here; the SDK reports Wi-Fi fixes as 5 and cell fixes as 6.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 2;
    }
}
