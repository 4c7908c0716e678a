/*
 * Holds one exchange order: what was bought and when, its diamond cost, whether it is physical
 * goods and how far delivery has got, plus the parcel company code and tracking number.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * An exchange order.
 */
public class OrderEntity implements Serializable {

    private String orderId;
    private String title;
    private String imageUrl;
    private String time;
    /**
     * Boxed, so an unset cost is null; type and state below are primitive and read 0 when unset,
     * which per their notes means virtual goods and waiting.
     */
    private Integer diamond;
    /**
     * 0 virtual goods, 1 physical goods.
     */
    private int type;
    /**
     * 0 waiting, 1 shipped, 2 received.
     */
    private int state;
    /**
     * Parcel company code.
     */
    private String postname;
    /**
     * Parcel tracking number.
     */
    private String postcode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getDiamond() {
        return diamond;
    }

    public void setDiamond(Integer diamond) {
        this.diamond = diamond;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Expected to return 0, 1 or 2 as noted on the field, but setState stores any int without
     * rejecting other numbers.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
