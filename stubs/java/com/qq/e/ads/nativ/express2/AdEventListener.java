// Plain stand-in for the GDT ad SDK (com.qq.e): express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {
    void onClick();

    void onExposed();

    void onAdClosed();

    void onRenderFail();

    void onRenderSuccess();
}
