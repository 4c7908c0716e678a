// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Catalogue requests: GET {xmly_url}albums/list and albums/browse with the caller's parameters as
 * the query, off the main thread; the callback runs on the main thread. onError gets the HTTP
 * status, or -1 when no readable answer came (no init, no connection, bad JSON).
 */
public class CommonRequest {

    private static final CommonRequest sInstance = new CommonRequest();
    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Gson sGson = new Gson();

    private String mBaseUrl;

    public static CommonRequest getInstanse() {
        return sInstance;
    }

    /** The stub server asks for no app key. */
    public void setAppkey(String appKey) {
    }

    public void setPackid(String packId) {
    }

    /** Reads the base URL from the app's string resource "xmly_url". */
    public void init(Context context, String appSecret, DeviceInfoProviderDefault deviceInfoProvider) {
        int id = context.getResources().getIdentifier("xmly_url", "string", context.getPackageName());
        mBaseUrl = id == 0 ? null : context.getString(id);
    }

    /** Albums of a category; params: category_id, calc_dimension (and optionally page, count). */
    public static void getAlbumList(Map<String, String> params, IDataCallBack<AlbumList> callback) {
        get("albums/list", params, AlbumList.class, callback);
    }

    /** One page of an album's tracks; params: album_id, page, count. */
    public static void getTracks(Map<String, String> params, IDataCallBack<TrackList> callback) {
        get("albums/browse", params, TrackList.class, callback);
    }

    private static <T> void get(String path, Map<String, String> params, final Class<T> type, final IDataCallBack<T> callback) {
        HttpUrl base = sInstance.mBaseUrl == null ? null : HttpUrl.parse(sInstance.mBaseUrl);
        if (base == null) {
            onMain(() -> callback.onError(-1, "CommonRequest is not initialised"));
            return;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        sClient.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callback.onError(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        onMain(() -> callback.onError(response.code(), response.message()));
                        return;
                    }
                    T result = sGson.fromJson(body.string(), type);
                    onMain(() -> callback.onSuccess(result));
                } catch (IOException | JsonParseException e) {
                    onMain(() -> callback.onError(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
