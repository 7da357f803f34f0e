// Plain stand-in for the com.bytedance.sdk.openadsdk ad SDK (not served by any registry here; no ads are fetched).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    /**
     * Drops code and message.
     */
    public CSJAdError(int code, String msg) {
    }
}
