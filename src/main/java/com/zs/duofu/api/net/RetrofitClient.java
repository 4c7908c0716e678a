package com.zs.duofu.api.net;

import android.text.TextUtils;

import com.zs.duofu.app.AppConstant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. getInstance() talks to the app server (AppConstant.baseUrl) and
 * sends the login token as header "token"; create(baseUrl, service) serves other hosts.
 */
public class RetrofitClient {

    /**
     * Shared by all services, so they share one connection pool.
     */
    private static final OkHttpClient PLAIN_CLIENT = new OkHttpClient();
    private static volatile RetrofitClient INSTANCE;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient(AppConstant.baseUrl);
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient(String baseUrl) {
        OkHttpClient client = PLAIN_CLIENT.newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (AppConstant.userLoginEntity != null
                            && !TextUtils.isEmpty(AppConstant.userLoginEntity.getToken())) {
                        request = request.newBuilder()
                                .header("token", AppConstant.userLoginEntity.getToken())
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = build(baseUrl, client);
    }

    /**
     * A service of the app server.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * A service of another host; no token is sent there.
     */
    public static <T> T create(String baseUrl, Class<T> service) {
        return build(baseUrl, PLAIN_CLIENT).create(service);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
