// Stand-in for the AMap location SDK (not served by any registry here): a plain device stand-in.
// The client always reports one last known fix, so these options change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /**
         * The SDK also has Battery_Saving and Device_Sensors.
         */
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setMockEnable(boolean mockEnable) {
    }
}
