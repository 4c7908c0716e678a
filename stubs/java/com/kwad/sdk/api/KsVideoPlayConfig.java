// Plain stand-in for the Kuaishou ad SDK (com.kwad.sdk): feed ads report no fill, a rewarded video loads and reports start, reward, end, dismiss; the content page is an empty fragment.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private boolean showLandscape;

    public static class Builder {
        private final KsVideoPlayConfig c = new KsVideoPlayConfig();

        public Builder showLandscape(boolean showLandscape) {
            c.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return c;
        }
    }
}
