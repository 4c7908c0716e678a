/*
 * Each provider builds a Retrofit proxy for one API interface and hands it to that data source's
 * getInstance, so the service is created anew on every call and what the instance keeps is up to
 * its implementation. App-server proxies come from the RetrofitClient singleton, whose OkHttp
 * client adds the login token; the other three hosts get a fresh Retrofit on the shared plain
 * client, without the token. The local source takes no service at all.
 */
package com.zs.duofu.app;

import com.zs.duofu.api.AddressApi;
import com.zs.duofu.api.AppApi;
import com.zs.duofu.api.AreaListApi;
import com.zs.duofu.api.InviteFriendApi;
import com.zs.duofu.api.LikeApi;
import com.zs.duofu.api.LogApi;
import com.zs.duofu.api.LogisticsApi;
import com.zs.duofu.api.MGCApi;
import com.zs.duofu.api.NewsApi;
import com.zs.duofu.api.OrderApi;
import com.zs.duofu.api.OtherApi;
import com.zs.duofu.api.ShopApi;
import com.zs.duofu.api.TVApi;
import com.zs.duofu.api.TaskApi;
import com.zs.duofu.api.UserApi;
import com.zs.duofu.api.VideoApi;
import com.zs.duofu.api.imp.AddressDataSourceImpl;
import com.zs.duofu.api.imp.AppDataSourceImpl;
import com.zs.duofu.api.imp.AreaListDataSourceImpl;
import com.zs.duofu.api.imp.InviteFriendDataSourceImpl;
import com.zs.duofu.api.imp.LikeDataSourceImpl;
import com.zs.duofu.api.imp.LocalDataSourceImpl;
import com.zs.duofu.api.imp.LogDataSourceImp;
import com.zs.duofu.api.imp.LogisticsDataSourceImpl;
import com.zs.duofu.api.imp.MGCDataSourceImp;
import com.zs.duofu.api.imp.NewsDataSourceImpl;
import com.zs.duofu.api.imp.OrderDataSourceImpl;
import com.zs.duofu.api.imp.OtherDataSourceImp;
import com.zs.duofu.api.imp.ShopDataSourceImpl;
import com.zs.duofu.api.imp.TVDataSourceImpl;
import com.zs.duofu.api.imp.TaskDataSourceImp;
import com.zs.duofu.api.imp.UserDataSourceImpl;
import com.zs.duofu.api.imp.VideoDataSourceImp;
import com.zs.duofu.api.net.RetrofitClient;
import com.zs.duofu.api.source.AddressDataSource;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.api.source.AreaListDataSource;
import com.zs.duofu.api.source.InviteFriendDataSource;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.api.source.LogDataSource;
import com.zs.duofu.api.source.LogisticsDataSource;
import com.zs.duofu.api.source.MGCDataSource;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.api.source.OrderDataSource;
import com.zs.duofu.api.source.OtherDataSource;
import com.zs.duofu.api.source.ShopDataSource;
import com.zs.duofu.api.source.TVDataSource;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.api.source.VideoDataSource;

/**
 * Hands out the data sources. The app's own APIs use the app server (AppConstant.baseUrl); the
 * region list, parcel tracking and mini games have their own hosts.
 */
public class Injection {

    /**
     * Needs no network service; DuoFuApplication calls its initUserInfo during start-up.
     */
    public static LocalDataSource provideLocalDataSource() {
        return LocalDataSourceImpl.getInstance();
    }

    public static AddressDataSource provideAddressDataSource() {
        // The first app-server call builds the RetrofitClient singleton from AppConstant.baseUrl,
        // so that address must already be set.
        return AddressDataSourceImpl.getInstance(RetrofitClient.getInstance().create(AddressApi.class));
    }

    public static AppDataSource provideAppDataSource() {
        return AppDataSourceImpl.getInstance(RetrofitClient.getInstance().create(AppApi.class));
    }

    public static AreaListDataSource provideAreaListDataSource() {
        // RetrofitClient.create builds a new Retrofit on each call; Retrofit rejects a null base
        // URL and one whose path does not end in '/', so areaUrl must be set and well formed
        // before this runs.
        return AreaListDataSourceImpl.getInstance(RetrofitClient.create(AppConstant.areaUrl, AreaListApi.class));
    }

    public static InviteFriendDataSource provideInviteFriendDataSource() {
        return InviteFriendDataSourceImpl.getInstance(RetrofitClient.getInstance().create(InviteFriendApi.class));
    }

    public static LikeDataSource provideLikeDataSource() {
        return LikeDataSourceImpl.getInstance(RetrofitClient.getInstance().create(LikeApi.class));
    }

    public static LogDataSource provideLogDataSource() {
        return LogDataSourceImp.getInstance(RetrofitClient.getInstance().create(LogApi.class));
    }

    public static LogisticsDataSource provideLogisticsDataSource() {
        // Same as the area source, on logisticsUrl; parcel queries carry no login token.
        return LogisticsDataSourceImpl.getInstance(RetrofitClient.create(AppConstant.logisticsUrl, LogisticsApi.class));
    }

    public static MGCDataSource provideMGCDataSource() {
        // Same again on mgcUrl, also without the token.
        return MGCDataSourceImp.getInstance(RetrofitClient.create(AppConstant.mgcUrl, MGCApi.class));
    }

    public static NewsDataSource provideNewsDataSource() {
        return NewsDataSourceImpl.getInstance(RetrofitClient.getInstance().create(NewsApi.class));
    }

    public static OrderDataSource provideOrderDataSource() {
        return OrderDataSourceImpl.getInstance(RetrofitClient.getInstance().create(OrderApi.class));
    }

    public static OtherDataSource provideOtherDataSource() {
        return OtherDataSourceImp.getInstance(RetrofitClient.getInstance().create(OtherApi.class));
    }

    public static ShopDataSource provideShopDataSource() {
        return ShopDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ShopApi.class));
    }

    public static TVDataSource provideTVDataSource() {
        return TVDataSourceImpl.getInstance(RetrofitClient.getInstance().create(TVApi.class));
    }

    public static TaskDataSource provideTaskDataSource() {
        return TaskDataSourceImp.getInstance(RetrofitClient.getInstance().create(TaskApi.class));
    }

    public static UserDataSource provideUserDataSource() {
        // Before login, or while the stored token is empty, these calls go out without the token
        // header.
        return UserDataSourceImpl.getInstance(RetrofitClient.getInstance().create(UserApi.class));
    }

    public static VideoDataSource provideVideoDataSource() {
        return VideoDataSourceImp.getInstance(RetrofitClient.getInstance().create(VideoApi.class));
    }
}
