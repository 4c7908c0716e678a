/*
 * Loads the video feed and keeps one VideoItemViewModel per video in observableList, which
 * itemBinding renders with the item_video layout. getvideoList either replaces the list on a
 * refresh or appends to it for paging. It uses uc to tell the view when pull-to-refresh has
 * finished and which position should start playing. Requests run on the io scheduler with results
 * handled on the main thread, and onDestroy disposes all of them through compositeDisposable.
 */
package com.zs.duofu.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoEntity;
import com.zs.duofu.data.entity.VideoItemEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VideoViewModel extends BaseViewModel {

    /**
     * Every getvideoList subscription is kept here so onDestroy can cancel loads that are still
     * running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<VideoItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<VideoItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<VideoItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VideoItemViewModel item) {
            //17为item布局中绑定变量的BR id
            itemBinding.set(17, R.layout.item_video);
        }
    });

    public VideoViewModel(Application application) {
        super(application);
        videoDataSource = Injection.provideVideoDataSource();
    }

    /**
     * Also hands the BaseModel to the base class; both constructors get the same data source from
     * Injection.
     */
    public VideoViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
        videoDataSource = Injection.provideVideoDataSource();
    }

    @SuppressLint("CheckResult")
    public void getvideoList(Boolean isRefresh) {
        // Each call asks for 10 videos with the fixed arguments shown; nothing here tracks a page,
        // so an appended batch is whatever the source returns for these same arguments.
        compositeDisposable.add(videoDataSource.getVideoList(10,"", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<VideoEntity>>() {
                    @Override
                    public BaseResponse<VideoEntity> apply(Throwable throwable) throws Exception {
                        // Because observeOn comes first, this handler runs on the main thread and
                        // stops the refresh indicator after failed refresh and paging loads alike;
                        // the error is then replaced by a message-only response so the stream ends
                        // normally.
                        uc.finishRefreshing.call();
                        //网络请求出错时 提示
                        BaseResponse<VideoEntity> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<VideoEntity>>() {

                    @Override
                    public void onSuccess(BaseResponse<VideoEntity> response) {
                        if (200 == response.getCode()) {
                            List<VideoItemEntity> videoItemEntityList = response.getData().getList();
                            if (videoItemEntityList != null && videoItemEntityList.size() > 0) {
                                // A refresh clears the list, rebuilds it, stops the indicator and
                                // posts position 0 on starPlay, while paging only appends and
                                // fires no event. Example: a refresh returning 10 videos leaves
                                // exactly 10 rows; a paging load of 10 grows 10 rows to 20.
                                if (isRefresh) {
                                    observableList.clear();
                                    for (VideoItemEntity entity : videoItemEntityList) {
                                        VideoItemViewModel videoItemViewModel = new VideoItemViewModel(VideoViewModel.this, entity);
                                        observableList.add(videoItemViewModel);
                                    }
                                    uc.finishRefreshing.call();
                                    uc.starPlay.postValue(0);
                                } else {
                                    for (VideoItemEntity entity : videoItemEntityList) {
                                        VideoItemViewModel videoItemViewModel = new VideoItemViewModel(VideoViewModel.this, entity);
                                        observableList.add(videoItemViewModel);
                                    }
                                }
                            } else if (isRefresh) {
                                uc.finishRefreshing.call();
                            }
                        } else {
                                // A non-200 code ends the indicator whether or not this was a
                                // refresh, and leaves the list unchanged.
                                uc.finishRefreshing.call();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭订阅
        compositeDisposable.dispose();
    }


    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Boolean> finishRefreshing = new SingleLiveEvent<>();

        /**
         * Carries the list position the view should start playing; getvideoList posts 0 after a
         * refresh.
         */
        public SingleLiveEvent<Integer> starPlay = new SingleLiveEvent<>();
    }
}
