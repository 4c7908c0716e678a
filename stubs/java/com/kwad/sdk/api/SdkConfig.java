// Plain stand-in for the Kuaishou ad SDK (com.kwad.sdk): feed ads report no fill, a rewarded video loads and reports start, reward, end, dismiss; the content page is an empty fragment.
package com.kwad.sdk.api;

/** Keeps what the builder is given. */
public class SdkConfig {
    private String appId;
    private String appName;
    private String appKey;
    private String appWebKey;
    private boolean showNotification;
    private boolean debug;

    public static class Builder {
        private final SdkConfig c = new SdkConfig();

        public Builder appId(String appId) {
            c.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            c.appName = appName;
            return this;
        }

        public Builder appKey(String appKey) {
            c.appKey = appKey;
            return this;
        }

        public Builder appWebKey(String appWebKey) {
            c.appWebKey = appWebKey;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            c.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            c.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return c;
        }
    }
}
