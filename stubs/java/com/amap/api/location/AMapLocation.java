// Small working replacement for AMap location (com.amap.api.location): the last known fix from Android's LocationManager, named after the nearest place the stub server knows ("amap_url").
package com.amap.api.location;

import android.location.Location;

/** A fix; errorCode LOCATION_SUCCESS when valid. */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No location permission granted. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No fix available. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private int mErrorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    private String mCity;

    /** Names the fix's city after a place near it. */
    void setCity(String city) {
        mCity = city;
    }

    /** Null when no place could be asked for. */
    public String getCity() {
        return mCity;
    }
}
