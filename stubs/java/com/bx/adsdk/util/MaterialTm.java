// Plain stand-in for the bx ad SDK (com.bx.adsdk): material requests fail, exposure and click reports are dropped.
package com.bx.adsdk.util;

import android.os.Handler;
import android.os.Looper;

import com.bx.adsdk.bean.MaterialBean;

public class MaterialTm {
    /** Answers later on the main looper that no material is available. */
    public void loadMaterialData(String userId, String placeId, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "暂无素材"));
    }

    public interface Callback {
        void onSuccess(MaterialBean materialBean);

        void onFailure(String code, String message);
    }
}
