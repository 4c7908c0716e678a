// Plain stand-in for the GDT ad SDK (com.qq.e): express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();
}
