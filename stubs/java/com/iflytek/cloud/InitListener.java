// Plain stand-in for iFlytek speech synthesis (com.iflytek.cloud): callbacks come in order on the main thread; no audio is made.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
