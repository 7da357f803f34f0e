// Plain stand-in for the com.qq.e.ads ad SDK (not served by any registry here; no ads are fetched).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    /**
     * Lacks the SDK's Default value.
     */
    NOConfirm
}
