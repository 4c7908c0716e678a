// Small working replacement for AMap search (com.amap.api.services): nearby places come from the stub server ("amap_url").
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Nearby place search: GET {amap_url}v3/place/around with the bound's centre ("lon,lat"), radius
 * and the query's page size, off the main thread. The listener gets, on the main thread, the
 * places nearest first with the success code, or an empty result with an error code when no
 * readable answer came.
 */
public class PoiSearch {

    /** AMap's code for a failed request. */
    private static final int CODE_REQUEST_FAILED = 1804;
    private static final OkHttpClient sClient = new OkHttpClient();

    private final String mBaseUrl;
    private final Query mQuery;
    private OnPoiSearchListener mListener;
    private SearchBound mBound;

    /** Reads the server's address from the app's string resource "amap_url". */
    public PoiSearch(Context context, Query query) {
        int id = context.getResources().getIdentifier("amap_url", "string", context.getPackageName());
        mBaseUrl = id == 0 ? null : context.getString(id);
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener listener = mListener;
        if (listener == null) return;
        HttpUrl base = mBaseUrl == null ? null : HttpUrl.parse(mBaseUrl);
        if (base == null || mBound == null) {
            answer(listener, new PoiResult(), CODE_REQUEST_FAILED);
            return;
        }
        HttpUrl url = base.newBuilder().addPathSegments("v3/place/around")
                .addQueryParameter("location", mBound.mCenter.getLongitude() + "," + mBound.mCenter.getLatitude())
                .addQueryParameter("radius", String.valueOf(mBound.mRadius))
                .addQueryParameter("offset", String.valueOf(mQuery.mPageSize))
                .build();
        sClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(listener, new PoiResult(), CODE_REQUEST_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) {
                PoiResult result = new PoiResult();
                try (ResponseBody body = response.body()) {
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    if (!response.isSuccessful() || !"1".equals(json.get("status").getAsString())) {
                        answer(listener, result, CODE_REQUEST_FAILED);
                        return;
                    }
                    for (JsonElement e : json.getAsJsonArray("pois")) {
                        JsonObject poi = e.getAsJsonObject();
                        result.getPois().add(new PoiItem(poi.get("address").getAsString(), poi.get("pname").getAsString(),
                                poi.get("cityname").getAsString(), poi.get("adname").getAsString()));
                    }
                } catch (IOException | RuntimeException e) {
                    answer(listener, new PoiResult(), CODE_REQUEST_FAILED);
                    return;
                }
                answer(listener, result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static void answer(OnPoiSearchListener listener, PoiResult result, int code) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, code));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private int mPageSize = 20;

        /** Keywords and category are not used: every place within the bound matches. */
        public Query(String query, String ctgr) {
        }

        /** Every answer carries the full address here. */
        public void setExtensions(String extensions) {
        }

        public void setPageSize(int size) {
            mPageSize = size;
        }
    }

    public static class SearchBound {

        private final LatLonPoint mCenter;
        private final int mRadius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadius = radiusInMeters;
        }
    }
}
