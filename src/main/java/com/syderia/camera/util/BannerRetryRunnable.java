/*
 * Re-runs requestAd on the BannerFactory held in its field.
 */
package com.syderia.camera.util;

class BannerRetryRunnable implements Runnable {
    BannerFactory bannerFactory;

    @Override
    public void run() {
        bannerFactory.requestAd();
    }


}
