// Plain stand-in for the com.bytedance.sdk.openadsdk ad SDK (not served by any registry here; no ads are fetched).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * Setters ignore their values; the SDK's slot keeps them.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
