// Plain stand-in for AMap search (com.amap.api.services): searches run without a map service and find nothing.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> mPois = new ArrayList<>();

    public ArrayList<PoiItem> getPois() {
        return mPois;
    }
}
