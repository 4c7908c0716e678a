// Plain stand-in for the Baidu mobads content feed (com.baidu.mobads): the feed view stays empty and reports a load error.
package com.baidu.mobads.production.cpu;

import com.baidu.mobads.nativecpu.CpuLpFontSize;

/** Keeps what the builder is given. */
public class CPUWebAdRequestParam {
    private CpuLpFontSize lpFontSize;
    private boolean lpDarkMode;
    private String customUserId;

    public static class Builder {
        private final CPUWebAdRequestParam p = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize size) {
            p.lpFontSize = size;
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            p.lpDarkMode = darkMode;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            p.customUserId = userId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return p;
        }
    }
}
