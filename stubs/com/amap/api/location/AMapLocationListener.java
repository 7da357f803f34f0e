// Stand-in for the AMap location SDK (not served by any registry here): a plain device stand-in.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation aMapLocation);
}
