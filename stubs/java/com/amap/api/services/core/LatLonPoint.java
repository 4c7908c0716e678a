// Plain stand-in for AMap search (com.amap.api.services): searches run without a map service and find nothing.
package com.amap.api.services.core;

public class LatLonPoint {

    public LatLonPoint(double latitude, double longitude) {
    }
}
