// Plain stand-in for the com.qq.e.ads ad SDK (not served by any registry here; no ads are fetched).
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        /**
         * Options are ignored; the SDK's object keeps them.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
