// Plain stand-in for AMap search (com.amap.api.services): searches run without a map service and find nothing.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/** Nearby place search; answers on the main thread with an empty result and the success code. */
public class PoiSearch {

    /** AMap's success code. */
    private static final int CODE_SUCCESS = 1000;

    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener listener = mListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(), CODE_SUCCESS));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        public Query(String query, String ctgr) {
        }

        public void setExtensions(String extensions) {
        }

        public void setPageSize(int size) {
        }
    }

    public static class SearchBound {

        public SearchBound(LatLonPoint center, int radiusInMeters) {
        }
    }
}
