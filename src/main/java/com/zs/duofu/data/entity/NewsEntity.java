/*
 * One row type serves both news cards and ad rows in a list, and the type field decides which one
 * a row is. Card rows use id, title, present_look and imageItem. Ad rows hold an ad object from
 * one of three SDK types together with its width and height. Because the ad fields are transient,
 * serialization that honours the keyword leaves them out.
 */
package com.zs.duofu.data.entity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

import java.util.List;

/**
 * A news card, or a feed ad row in the news list.
 */
public class NewsEntity {

    private String id;
    /**
     * "article", "video", or "ad" for a feed ad row.
     */
    private String type;
    private String title;
    /**
     * Layout hint kept as text; its values are not defined here.
     */
    private String present_look;
    /**
     * Stays null when not set, so a reader should check it before iterating; the list reference is
     * stored as given.
     */
    private List<NewsImageEntity> imageItem;
    /**
     * Feed ads are filled in on the device and never travel as JSON.
     */
    private transient TTNativeExpressAd TTad;
    private transient NativeExpressADData2 GDTad;
    private transient KsFeedAd KSad;
    /**
     * Ad size as ints that read 0 until set; nothing here ties these values to the ad objects.
     */
    private int adWidth;
    private int adHeight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPresent_look() {
        return present_look;
    }

    public void setPresent_look(String present_look) {
        this.present_look = present_look;
    }

    public List<NewsImageEntity> getImageItem() {
        return imageItem;
    }

    public void setImageItem(List<NewsImageEntity> imageItem) {
        this.imageItem = imageItem;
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
