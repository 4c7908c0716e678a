// Plain stand-in for the bx ad SDK (com.bx.adsdk): material requests fail, exposure and click reports are dropped.
package com.bx.adsdk;

public class AdSdk {
    public static void exposure(String userId, String placeId, String placeMaterialId, String materialId) {
    }

    public static void click(String userId, String placeId, String placeMaterialId, String materialId) {
    }
}
