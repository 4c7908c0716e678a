/*
 * Holds award as a String, advertising as a boxed Boolean and clockId as a String. advertising is
 * null when unset, so testing it with `if (getAdvertising())` throws NullPointerException.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class RedAwardEntity implements Serializable {

    private String award;
    private Boolean advertising;
    private String clockId;
    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public Boolean getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Boolean advertising) {
        this.advertising = advertising;
    }
}
