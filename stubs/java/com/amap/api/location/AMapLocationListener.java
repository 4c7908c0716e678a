// Small working replacement for AMap location (com.amap.api.location): the last known fix from Android's LocationManager, named after the nearest place the stub server knows ("amap_url").
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
