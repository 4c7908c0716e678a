/*
 * Holds the current temperature and condition text as two strings, set and read through plain
 * accessors with no checks.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * Current weather ("now") of the HeWeather v7 reply.
 */
public class HeWeatherEntity implements Serializable {

    private String temp;
    private String text;

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
