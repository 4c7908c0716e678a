// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): splash and express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.bytedance.sdk.openadsdk;

/** Keeps what the builder is given. */
public class TTAdConfig {
    /**
     * These values are only held here: nothing in this stub reads them, while the real SDK uses
     * its config, such as the app id, when TTAdSdk.init starts it.
     */
    private String appId;
    private String appName;
    private boolean useTextureView;
    private int titleBarTheme;
    private boolean allowShowNotify;
    private boolean debug;
    private int[] directDownloadNetworkType;
    private boolean supportMultiProcess;
    private boolean asyncInit;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String appId) {
            c.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            c.appName = appName;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            c.useTextureView = useTextureView;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            c.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            c.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            c.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            c.directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            c.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            c.asyncInit = asyncInit;
            return this;
        }

        public TTAdConfig build() {
            return c;
        }
    }
}
