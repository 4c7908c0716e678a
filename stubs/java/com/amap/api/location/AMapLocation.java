// Plain stand-in for AMap location (com.amap.api.location): the last known fix from Android's LocationManager, no AMap service.
package com.amap.api.location;

import android.location.Location;

/** A fix; errorCode 0 when valid. */
public class AMapLocation extends Location {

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

    /** Unknown: there is no reverse geocoding here. */
    public String getCity() {
        return null;
    }
}
