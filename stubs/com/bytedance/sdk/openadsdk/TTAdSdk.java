// Plain stand-in for the com.bytedance.sdk.openadsdk ad SDK (not served by any registry here; no ads are fetched).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * init keeps the config and start always succeeds; the manager's loads find no ad.
 */
public class TTAdSdk {
    private static final TTAdManager sAdManager = new TTAdManager();
    private static TTAdConfig sConfig;

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(Callback callback) {
        // Calls success at once, and fail is never reached, while the SDK can report start errors
        // through it.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
