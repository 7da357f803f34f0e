package com.syderia.camera.util;

import com.syderia.camera.http.bean.AdConfigInfo;

/**
 * Static holder for the ad configuration. Every getter reads the last value passed to
 * setAdConfigInfo, or an empty configuration when start-up got none.
 */
public class AdUnitUtils {

    private static AdConfigInfo adConfigInfo = new AdConfigInfo();

    public static void setAdConfigInfo(AdConfigInfo adConfigInfo) {
        AdUnitUtils.adConfigInfo = adConfigInfo;
    }

    public static String getKaipingUnit() {
        return adConfigInfo.getKaipingUnit();
    }

    public static String getKaipingDDUnit() {
        return adConfigInfo.getKaipingDDUnit();
    }

    public static String getChapingUnit(int i) {
        return adConfigInfo.getChapingUnit();
    }

    public static String getJiliUnit() {
        return adConfigInfo.getJiliUnit();
    }

    public static String getOaidcertificate() {
        return adConfigInfo.getOaidcertificate();
    }

    public static String getAdId() {
        return adConfigInfo.getAdId();
    }

    public static String getAdKey() {
        return adConfigInfo.getAdKey();
    }
}
