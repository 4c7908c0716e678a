/*
 * Callbacks that pass current-day weather text and one day's weather.
 */
package com.zs.duofu.listener;

public interface UpdateWeatherListener {
    //更新天气
    void freshWeather(String currentDay, String currentTxt);

    void freshDayWeather(String day);
}
