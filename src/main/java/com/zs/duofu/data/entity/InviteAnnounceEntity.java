/*
 * Holds a single announceTitle String, null until set; it has the same shape as
 * ShopAnnounceEntity.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class InviteAnnounceEntity implements Serializable {

    private String announceTitle;


    public String getAnnounceTitle() {
        return announceTitle;
    }

    public void setAnnounceTitle(String announceTitle) {
        this.announceTitle = announceTitle;
    }
}
