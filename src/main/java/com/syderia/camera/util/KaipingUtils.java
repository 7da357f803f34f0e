/*
 * Builds the splash request info for the mediation slot, naming "pangle" and taking the unit, id
 * and key from AdUnitUtils.
 */
package com.syderia.camera.util;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public class KaipingUtils {
    public static  MediationSplashRequestInfo createSplashRequestInfo() {
        return new  MediationSplashRequestInfo("pangle", AdUnitUtils.getKaipingDDUnit(), AdUnitUtils.getAdId() , AdUnitUtils.getAdKey()) {
        };
    }
}
