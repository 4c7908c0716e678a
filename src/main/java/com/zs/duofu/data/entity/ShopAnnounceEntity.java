/*
 * Holds one announceTitle String, null until set; it has the same shape as InviteAnnounceEntity.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class ShopAnnounceEntity implements Serializable {

    private String announceTitle;
    public String getAnnounceTitle() {
        return announceTitle;
    }

    public void setAnnounceTitle(String announceTitle) {
        this.announceTitle = announceTitle;
    }
}
