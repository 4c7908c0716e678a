/*
 * Holds a boxed Boolean clock_state, which is null until set, and an award kept as a String rather
 * than a number.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class GainRedenvAwardEntity implements Serializable{

    private Boolean clock_state;
    private String award;

    public Boolean getClock_state() {
        return clock_state;
    }

    public void setClock_state(Boolean clock_state) {
        this.clock_state = clock_state;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }
}
