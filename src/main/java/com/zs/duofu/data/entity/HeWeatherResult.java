/*
 * Groups the current reading and the list of forecast days in one holder.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * HeWeather v7 reply: weather/now fills now, weather/3d fills daily.
 */
public class HeWeatherResult implements Serializable {

    private HeWeatherEntity now;
    /**
     * Stays null until a list is set; setDaily stores the caller's list reference, so later
     * changes to that list show here.
     */
    private List<HeWeatherDayEntity> daily;

    public HeWeatherEntity getNow() {
        return now;
    }

    public void setNow(HeWeatherEntity now) {
        this.now = now;
    }

    public List<HeWeatherDayEntity> getDaily() {
        return daily;
    }

    public void setDaily(List<HeWeatherDayEntity> daily) {
        this.daily = daily;
    }
}
