// Plain stand-in for the GDT ad SDK (com.qq.e): express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.qq.e.ads.nativ.express2;

import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** Never handed out here: express requests get no fill. */
public interface NativeExpressADData2 {
    View getAdView();

    void render();

    void setAdEventListener(AdEventListener listener);

    void setMediaListener(MediaEventListener listener);

    void setDownloadConfirmListener(DownloadConfirmListener listener);
}
