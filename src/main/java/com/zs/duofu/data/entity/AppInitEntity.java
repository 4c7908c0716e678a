/*
 * Holds uuid, audit, clockDuration, selfAdUrl and a list of ClockEntity. audit and clockDuration
 * are boxed, so an unset value reads as null, and unboxing it, as in `if (getAudit())`, throws
 * NullPointerException.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

public class AppInitEntity implements Serializable {

    private String uuid;
    private Boolean audit;
    private Integer clockDuration;
    private String selfAdUrl;
    /**
     * Each ClockEntity in this list has its own int clockDuration, separate from the Integer
     * clockDuration field above.
     */
    private List<ClockEntity> clock;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Boolean getAudit() {
        return audit;
    }

    public void setAudit(Boolean audit) {
        this.audit = audit;
    }

    public Integer getClockDuration() {
        return clockDuration;
    }

    public void setClockDuration(Integer clockDuration) {
        this.clockDuration = clockDuration;
    }

    public String getSelfAdUrl() {
        return selfAdUrl;
    }

    public void setSelfAdUrl(String selfAdUrl) {
        this.selfAdUrl = selfAdUrl;
    }

    public List<ClockEntity> getClock() {
        return clock;
    }

    public void setClock(List<ClockEntity> clock) {
        this.clock = clock;
    }

}
