/*
 * Holds clock_state, key and clockDuration. clock_state is a boxed Boolean and reads null when
 * unset, while clockDuration is a primitive int that reads 0 when unset.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class ClockEntity implements Serializable {

    private Boolean clock_state;
    private String key;
    private int clockDuration;

    public Boolean getClock_state() {
        return clock_state;
    }

    public void setClock_state(Boolean clock_state) {
        this.clock_state = clock_state;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getClockDuration() {
        return clockDuration;
    }

    public void setClockDuration(int clockDuration) {
        this.clockDuration = clockDuration;
    }
}
