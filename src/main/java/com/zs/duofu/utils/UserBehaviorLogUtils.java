/*
 * Buffers user-behaviour events as one JSON entity under the SPUtils key "userBehaviorLog" and
 * uploads the batch through LogDataSource. logBehavior appends each event. When nothing is stored
 * yet, it first builds the entity with device and app fields from saveBasicInfo. Once the count
 * reaches 10 and no upload is in flight, it calls upload. upload sends the stored batch on an IO
 * thread and, on success, removes only the events it sent. The static uploading flag is shared by
 * every instance.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mgc.leto.game.base.utils.DeviceInfo;
import com.xuexiang.xutil.net.NetworkUtils;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LogDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.DuoFuApplication;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.UserBehaviorLogEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UserBehaviorLogUtils {
    /**
     * Holds the upload subscriptions made by this instance.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final LogDataSource logDataSource;
    /**
     * Static and volatile, so every instance sees the same in-flight state; upload sets it before
     * the request, and doFinally clears it.
     */
    private static volatile boolean uploading = false;

    public UserBehaviorLogUtils() {
        this.logDataSource = Injection.provideLogDataSource();
    }

    public void logBehavior(String event, JsonObject props) {
        String userBehaviorLog = SPUtils.getInstance().getString("userBehaviorLog");
        // Counts toward the upload threshold; an empty event sets it to 0, so that call only
        // persists state and never triggers an upload.
        int size = 1;
        UserBehaviorLogEntity en = new UserBehaviorLogEntity();
        UserBehaviorLogEntity.DataBean dataBean = new UserBehaviorLogEntity.DataBean();
        dataBean.setEvent(event);
        dataBean.setTs(new Date().getTime());
        dataBean.setProps(props);
        if (TextUtils.isEmpty(userBehaviorLog)) {
            // The first event after an empty store starts a fresh entity carrying the basic device
            // info.
            en = saveBasicInfo(DuoFuApplication.getApplication());
            if (!TextUtils.isEmpty(event)) {
                List<UserBehaviorLogEntity.DataBean> lists = new ArrayList<>();
                lists.add(dataBean);
                en.setData(lists);
            } else {
                // With an empty event, the new entity is still saved, just without any data list.
                size = 0;
            }
        } else {
            // Restores the stored entity, including its earlier events, so the new event is
            // appended after them.
            en = new Gson().fromJson(userBehaviorLog, UserBehaviorLogEntity.class);
            if (!TextUtils.isEmpty(event)) {
                List<UserBehaviorLogEntity.DataBean> data = en.getData();
                if (data != null) {
                    data.add(dataBean);
                    // Counted after the add: 8 stored events plus the new one makes a list of 9,
                    // and size becomes 10, which triggers an upload.
                    size = data.size() + 1;
                } else {
                    data = new ArrayList<>();
                    // If the stored entity had no list, size stays 1.
                    data.add(dataBean);
                }
                en.setData(data);
            } else {
                size = 0;
            }
        }
        // The store is rewritten on every call, including calls with an empty event.
        SPUtils.getInstance().put("userBehaviorLog", new Gson().toJson(en));
        if (size >= 10 && !uploading) {
            upload();
        }
    }

    private void upload() {
        uploading = true;
        String userBehaviorLog = SPUtils.getInstance().getString("userBehaviorLog");
        UserBehaviorLogEntity en = new Gson().fromJson(userBehaviorLog, UserBehaviorLogEntity.class);
        // Snapshot of how many events this request carries; events appended during the request sit
        // after this index.
        final int sentCount = en.getData().size();
        compositeDisposable.add(logDataSource.logUserBehavior(en)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        uploading = false;
                    }
                })
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only the events that were sent are removed; any stored after upload
                        // read it are kept.
                        UserBehaviorLogEntity current = new Gson().fromJson(SPUtils.getInstance().getString("userBehaviorLog"), UserBehaviorLogEntity.class);
                        if (current != null && current.getData() != null && current.getData().size() > sentCount) {
                            // Keeps only events past sentCount: if 10 were sent and 12 are now
                            // stored, the last 2 remain. subList is copied into a new ArrayList
                            // before it is serialized.
                            current.setData(new ArrayList<>(current.getData().subList(sentCount, current.getData().size())));
                            SPUtils.getInstance().put("userBehaviorLog", new Gson().toJson(current));
                        } else {
                            // Otherwise the key is dropped, and the next logBehavior rebuilds the
                            // basic info.
                            SPUtils.getInstance().remove("userBehaviorLog");
                        }
                        String userBehaviorLog1 = SPUtils.getInstance().getString("userBehaviorLog");
                        System.out.println(userBehaviorLog1);
                        Log.e("用户行为", "上报成功");
                    }
                }));
        System.out.println("log:" + userBehaviorLog);
    }

    /*保存基础信息*/
    public UserBehaviorLogEntity saveBasicInfo(Context context) {
        String uid = AppUtils.getUserId();
        UserBehaviorLogEntity en = new UserBehaviorLogEntity();
        en.setApp(AppConstant.appName);
        en.setBrand(DeviceInfo.getPhoneBrand());
        en.setChannel(AppConstant.channel);
        String did = AppConstant.deviceId;
        if (TextUtils.isEmpty(did)) {
            // With no stored device id, a random UUID is made on every call, so entities built
            // this way differ in did.
            did = UUID.randomUUID().toString();
        }
        en.setDid(did);
        en.setModel(DeviceInfo.getPhoneModel());
        NetworkUtils.NetState netStat = NetworkUtils.getNetStateType();
        // Network codes: 1 for Wi-Fi, 2 to 5 for 2G to 5G, and 0 for any other state.
        int net = 0;
        if (NetworkUtils.NetState.NET_WIFI.equals(netStat)) {
            net = 1;
        } else if (NetworkUtils.NetState.NET_2G.equals(netStat)) {
            net = 2;
        } else if (NetworkUtils.NetState.NET_3G.equals(netStat)) {
            net = 3;
        } else if (NetworkUtils.NetState.NET_4G.equals(netStat)) {
            net = 4;
        } else if (NetworkUtils.NetState.NET_5G.equals(netStat)) {
            net = 5;
        }
        en.setNet(net);
        en.setOs("android");
        en.setOsv(SystemInfoUtils.getSystemVersion());
        en.setUid(uid);
        // The version name and code are fixed literals here, not read from the package.
        en.setVer("1.0.0");
        en.setVerCode(1);
        return en;
    }
}
