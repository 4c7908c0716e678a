// Plain stand-in for AMap location (com.amap.api.location): the last known fix from Android's LocationManager, no AMap service.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
