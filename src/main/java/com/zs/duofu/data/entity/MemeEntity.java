package com.zs.duofu.data.entity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

/**
 * A meme picture, or a feed ad row in the meme list.
 */
public class MemeEntity {

    private String url;
    /**
     * "ad" for a feed ad row.
     */
    private String itemType;
    /**
     * Feed ads are filled in on the device and never travel as JSON.
     */
    private transient TTNativeExpressAd TTad;
    private transient NativeExpressADData2 GDTad;
    private transient KsFeedAd KSad;
    private int adWidth;
    private int adHeight;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public TTNativeExpressAd getTTad() {
        return TTad;
    }

    public void setTTad(TTNativeExpressAd TTad) {
        this.TTad = TTad;
    }

    public NativeExpressADData2 getGDTad() {
        return GDTad;
    }

    public void setGDTad(NativeExpressADData2 GDTad) {
        this.GDTad = GDTad;
    }

    public KsFeedAd getKSad() {
        return KSad;
    }

    public void setKSad(KsFeedAd KSad) {
        this.KSad = KSad;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }
}
