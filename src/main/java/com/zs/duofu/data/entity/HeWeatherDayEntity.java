/*
 * Carries one forecast day as three text fields with plain getters and setters.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * One day of the HeWeather v7 forecast ("daily").
 */
public class HeWeatherDayEntity implements Serializable {

    private String fxDate;
    /**
     * Temperatures are kept as String, so callers must parse them before any arithmetic; null
     * means the value was never set.
     */
    private String tempMax;
    private String tempMin;

    public String getFxDate() {
        return fxDate;
    }

    public void setFxDate(String fxDate) {
        this.fxDate = fxDate;
    }

    public String getTempMax() {
        return tempMax;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }
}
