// Small working replacement for AMap search (com.amap.api.services): nearby places come from the stub server ("amap_url").
package com.amap.api.services.core;

/** A place found by a search. */
public class PoiItem {

    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;

    public PoiItem(String snippet, String provinceName, String cityName, String adName) {
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
    }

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
