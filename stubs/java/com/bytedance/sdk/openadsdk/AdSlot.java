// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): splash and express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.bytedance.sdk.openadsdk;

/** An ad request as the builder was given it. */
public class AdSlot {
    private String codeId;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private float expressViewWidth;
    private float expressViewHeight;
    private int adCount = 1;
    private int orientation;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String codeId) {
            s.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            s.imgAcceptedWidth = width;
            s.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            s.expressViewWidth = width;
            s.expressViewHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            s.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            s.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
