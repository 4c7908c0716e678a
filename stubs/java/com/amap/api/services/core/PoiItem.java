// Plain stand-in for AMap search (com.amap.api.services): searches run without a map service and find nothing.
package com.amap.api.services.core;

/** A place found by a search (none are found here). */
public class PoiItem {

    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;

    /** Street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** District name. */
    public String getAdName() {
        return adName;
    }
}
