// Small working replacement for AMap search (com.amap.api.services): nearby places come from the stub server ("amap_url").
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> mPois = new ArrayList<>();

    public ArrayList<PoiItem> getPois() {
        return mPois;
    }
}
