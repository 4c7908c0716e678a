/*
 * Callback that delivers a newly entered signature string to the implementer.
 */
package com.zs.duofu.listener;

public interface EditSignatureListener {

    // 发送新签名
    void sendNewSignature(String newSignature);
}
