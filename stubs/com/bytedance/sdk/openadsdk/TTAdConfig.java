// Plain stand-in for the com.bytedance.sdk.openadsdk ad SDK (not served by any registry here; no ads are fetched).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        /**
         * All settings are ignored; the SDK's config carries them to init.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
