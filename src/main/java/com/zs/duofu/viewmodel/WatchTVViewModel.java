/*
 * Loads TV channel groups from TVDataSource and turns the channels of one group into rows of the
 * bound menu list. It marks one channel as playing, and announces that channel with a TVPlayEvent
 * on the default EventBus. The player buttons do nothing here but forward to a TVPlayerListener,
 * which the view must supply through setTvPlayerListener before any button fires; while the field
 * is still null, a button press throws a NullPointerException. freshMenu later moves or clears the
 * playing mark. onDestroy disposes the pending load.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.TVDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.TVPlayEvent;
import com.zs.duofu.data.entity.WatchTVMenuEntity;
import com.zs.duofu.data.entity.WatchTVTypeEntity;
import com.zs.duofu.listener.TVPlayerListener;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

public class WatchTVViewModel extends BaseViewModel {

    /**
     * 视频播放监听回调
     */
    private TVPlayerListener tvPlayerListener;

    /**
     * Holds the getTVChannels subscription so that onDestroy can dispose it and a late response no
     * longer adds rows.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final TVDataSource tvDataSource = Injection.provideTVDataSource();

    public WatchTVViewModel(Application application) {
        super(application);
    }

    /**
     * 关闭当前Activity
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * 电视频道名称
     */
    public ObservableField<String> channelName = new ObservableField<>();

    /**
     * 全屏按钮绑定
     */
    public BindingCommand fullScreenAction = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setFullScreen();
        }
    });


    /**
     * 设置最小音量 BindingCommand
     */
    public BindingCommand setMinVoice = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The arguments 0, 1 and 2 follow the minimum, standard and maximum levels named in
            // the command comments; their meaning is decided by the listener.
            tvPlayerListener.setVoice(0);
        }
    });

    /**
     * 设置标准音 BindingCommand
     */
    public BindingCommand setMiddleVoice = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setVoice(1);
        }
    });

    /**
     * 设置最大音 BindingCommand
     */
    public BindingCommand setMaxVoice = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setVoice(2);
        }
    });


    /**
     * 上一频道 BindingCommand
     */
    public BindingCommand lastChannelAction = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // false selects the previous channel and true the next; the listener is expected to
            // call back into freshMenu to move the highlight.
            tvPlayerListener.setChannel(false);
        }
    });


    /**
     * 下一频道 BindingCommand
     */
    public BindingCommand nextChannelAction = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setChannel(true);
        }
    });


    public void setTvPlayerListener(TVPlayerListener tvPlayerListener) {
        this.tvPlayerListener = tvPlayerListener;
    }

    /**
     * 绑定数据LIST
     */
    public ObservableList<WatchTVMenuItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<WatchTVMenuItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<WatchTVMenuItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, WatchTVMenuItemViewModel item) {
            // Every row uses the same layout and binding variable id, whatever its position.
            itemBinding.set(18, R.layout.item_watch_tv_menu);
        }
    });


    /**
     * 获取电视频道数据
     */
    public void getTVChannels(final int page) {

        compositeDisposable.add(
                tvDataSource.getTVMenuList().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse<List<WatchTVTypeEntity>>>() {
                            @Override
                            public BaseResponse<List<WatchTVTypeEntity>> apply(Throwable e) throws Exception {
                                BaseResponse<List<WatchTVTypeEntity>> response = new BaseResponse<>();
                                response.setMessage("网络出错");
                                return response;
                            }
                        })
                        .subscribe(new MyConsumer<BaseResponse<List<WatchTVTypeEntity>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<WatchTVTypeEntity>> response) {
                                if (response.getCode() == 200) {
                                    List<WatchTVMenuEntity> watchTVMenuEntities = response.getData().get(page).getTvChannelForms();
                                    for (int i = 0; i < watchTVMenuEntities.size(); i++) {
                                        WatchTVMenuEntity entity = watchTVMenuEntities.get(i);
                                        // Only the first channel of group 0 starts as playing, and
                                        // it is posted with position 0. Loading any other group
                                        // leaves every row unmarked and posts no event.
                                        if (i == 0 && page == 0) {
                                            entity.setPlaying(true);
                                            //发送EvenBus总线
                                            EventBus.getDefault().post(new TVPlayEvent(entity, 0));
                                        } else {
                                            entity.setPlaying(false);
                                        }
                                        // Each row keeps a reference to this view model, and
                                        // observableList positions match the channel order in the
                                        // response.
                                        WatchTVMenuItemViewModel viewModel = new WatchTVMenuItemViewModel(WatchTVViewModel.this, entity);
                                        observableList.add(viewModel);
                                    }
                                } else {
                                    DuoFuToast.toast(response.getMessage());
                                }
                            }
                        })
        );

    }

    /**
     * Writes to the ObservableField so the bound title view updates at once.
     */
    public void changeTitle(String channelName) {
        this.channelName.set(channelName);
    }


    /**
     * 刷新列表
     */
    public void freshMenu(int position, boolean flag) {
        if (flag) {
            for (int index = 0; index < observableList.size(); index++) {
                observableList.get(index).entity.get().setPlaying(false);
                // The entity is changed in place, so setting the same item back at the same index
                // is what fires a list change and makes the bound row redraw.
                observableList.set(index, observableList.get(index));
            }
        } else {
            // On an empty list, any position of 0 or more becomes 0, the loop below does nothing,
            // and no event is posted.
            if (position > observableList.size() - 1) {
                position = 0;
            }
            if (position < 0) {
                position = observableList.size() - 1;
            }
            for (int i = 0; i < observableList.size(); i++) {
                if (i == position) {
                    observableList.get(i).entity.get().setPlaying(true);
                    //发送EvenBus总线
                    EventBus.getDefault().post(new TVPlayEvent(observableList.get(i).entity.get(), position));
                } else {
                    observableList.get(i).entity.get().setPlaying(false);
                }
                observableList.set(i, observableList.get(i));
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so that any request still in flight is dropped with the
        // view model.
        compositeDisposable.dispose();

    }
}
