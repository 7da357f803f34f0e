/*
 * Connects the OAID SDK to an updater the caller supplies: getDeviceIds starts an asynchronous
 * lookup, and the updater receives the id in the SDK callback.
 */
package com.syderia.camera.util;

import android.content.Context;

import oaid.sdk.IdentifierSdk;

/**
 * Looks up the device OAID with the certificate from AdUnitUtils, so setAdConfigInfo must come
 * first. The OAID reaches the updater later, on the main thread.
 */
public class OaidHelper {

    private AppIdsUpdater appIdsUpdater;

    /**
     * libName is the security library the SDK needs; BaseApplication has already loaded it.
     */
    public OaidHelper(AppIdsUpdater appIdsUpdater, String libName) {
        // libName is not kept; only the updater is used later.
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Only the OAID is looked up and handed on; the caller always asks for it.
     */
    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID) {
        IdentifierSdk.requestOaid(context, AdUnitUtils.getOaidcertificate(), new IdentifierSdk.OaidListener() {
            @Override
            public void onOaid(String oaid) {
                // The updater gets whatever id the SDK reports, each time the SDK calls back.
                appIdsUpdater.onIdsValid(oaid);
            }
        });
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }
}
