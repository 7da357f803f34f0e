// Plain stand-in for the com.baidu.mobads.sdk ad SDK (not served by any registry here; no ads are fetched).
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    public static class Builder {
        /**
         * Ignores the policy, which the SDK's builder records.
         */
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
