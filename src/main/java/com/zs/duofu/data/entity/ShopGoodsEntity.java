/*
 * Holds one shop item: id, title, picture, diamond price and remaining stock, with plain
 * accessors.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * Goods in the shop.
 */
public class ShopGoodsEntity implements Serializable {

    private String id;
    private String title;
    private String imageUrl;
    /**
     * Price in coins.
     */
    private Integer diamond;
    /**
     * Stock left today.
     */
    private int remnantNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * May return null when no price was set, so check for null before comparing or adding.
     */
    public Integer getDiamond() {
        return diamond;
    }

    public void setDiamond(Integer diamond) {
        this.diamond = diamond;
    }

    public int getRemnantNum() {
        return remnantNum;
    }

    /**
     * Any int is stored, and zero and negative values are kept unchanged.
     */
    public void setRemnantNum(int remnantNum) {
        this.remnantNum = remnantNum;
    }
}
