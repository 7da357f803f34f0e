// Plain stand-in for the com.bytedance.sdk.openadsdk ad SDK (not served by any registry here; no ads are fetched).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
