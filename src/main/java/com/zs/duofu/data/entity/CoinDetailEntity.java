/*
 * Plain holder of one history row: title, amount, direction and time.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * One line of the coin (元宝) history.
 */
public class CoinDetailEntity implements Serializable {

    private String title;
    /**
     * Boxed, so it is null when the reply leaves it out, and unboxing it then throws
     * NullPointerException.
     */
    private Integer diamond;
    /**
     * "in" for coins earned, "out" for coins spent.
     */
    private String direction;
    /**
     * Kept as the text the server sends; it is not parsed into a date here.
     */
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getDiamond() {
        return diamond;
    }

    public void setDiamond(Integer diamond) {
        this.diamond = diamond;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
