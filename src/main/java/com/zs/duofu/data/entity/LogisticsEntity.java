/*
 * Holds one step of a tracking history as three strings: when it happened, its description and its
 * status, with plain accessors.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * One tracking step of a parcel.
 */
public class LogisticsEntity implements Serializable {

    /**
     * Kept as text and not parsed into a date.
     */
    private String time;
    private String context;
    private String status;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
