// Plain stand-in for the com.bytedance.sdk.openadsdk ad SDK (not served by any registry here; no ads are fetched).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd csjSplashAd);

        void onSplashAdClose(CSJSplashAd csjSplashAd, int type);

        void onSplashAdClick(CSJSplashAd csjSplashAd);
    }
}
