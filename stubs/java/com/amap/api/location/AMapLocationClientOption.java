// Small working replacement for AMap location (com.amap.api.location): the last known fix from Android's LocationManager, named after the nearest place the stub server knows ("amap_url").
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private long mInterval = 2000;

    /** Any mode gives the same answer here: the last known fix. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** Milliseconds between two reports. */
    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
