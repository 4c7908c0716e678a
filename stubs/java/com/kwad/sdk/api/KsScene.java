// Plain stand-in for the Kuaishou ad SDK (com.kwad.sdk): feed ads report no fill, a rewarded video loads and reports start, reward, end, dismiss; the content page is an empty fragment.
package com.kwad.sdk.api;

public class KsScene {
    private long posId;
    private int adNum = 1;

    public static class Builder {
        private final KsScene s = new KsScene();

        public Builder(long posId) {
            s.posId = posId;
        }

        public Builder adNum(int adNum) {
            s.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return s;
        }
    }
}
