// Small working replacement for AMap location (com.amap.api.location): the last known fix from Android's LocationManager, named after the nearest place the stub server knows ("amap_url").
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Once started, reports on the main thread every interval until stopped: the newest last known
 * location of the enabled providers, named after the nearest place the stub server's place search
 * knows (unnamed when it can't be asked), or an AMapLocation carrying an error code when there is
 * no permission or no fix.
 */
public class AMapLocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) return;
            AMapLocation location = locate();
            if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                report(location);
                return;
            }
            PoiSearch.Query query = new PoiSearch.Query("", "");
            query.setPageSize(1);
            PoiSearch search = new PoiSearch(mContext, query);
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), Integer.MAX_VALUE));
            search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    if (!result.getPois().isEmpty()) {
                        location.setCity(result.getPois().get(0).getCityName());
                    }
                    report(location);
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {
                }
            });
            search.searchPOIAsyn();
        }
    };

    private void report(AMapLocation location) {
        if (!mStarted) return;
        if (mListener != null) mListener.onLocationChanged(location);
        if (mStarted) mHandler.postDelayed(mReport, mOption.getInterval());
    }

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        if (mStarted) return;
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    /** Stops and forgets the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private AMapLocation locate() {
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation("", AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        }
        if (best == null) return new AMapLocation("", AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        return new AMapLocation(best);
    }
}
