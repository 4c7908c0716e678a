/*
 * Backs a profile screen with data-bound fields for the user's name, avatar, invite code, order
 * counts and a list of top menu items. Each loader method (getOrderNum, getMenu, getInviteCode)
 * runs a data-source request on the IO scheduler, delivers the result on the main thread, and
 * registers the subscription in one shared CompositeDisposable. onDestroy disposes that container.
 * Navigation goes through ARouter paths. Logout is signalled to the view through a SingleLiveEvent
 * rather than handled here.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.api.source.InviteFriendDataSource;
import com.zs.duofu.api.source.OrderDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.MenuItemEntity;
import com.zs.duofu.data.entity.OrderNumberEntity;
import com.zs.duofu.utils.ClipboardUtils;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyViewModel extends BaseViewModel {

    /**
     * Holds every request subscription so that onDestroy can cancel them together. Once disposed,
     * RxJava disposes any subscription added later right away, so loaders called after onDestroy
     * deliver nothing.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppDataSource appDataSource = Injection.provideAppDataSource();
    private final OrderDataSource orderDataSource = Injection.provideOrderDataSource();
    private final InviteFriendDataSource inviteFriendDataSource = Injection.provideInviteFriendDataSource();
    /**
     * Set by the view through setContext. copyInviteCode reads it, so it must be set before that
     * command can run.
     */
    private Context context;

    /**
     * Chosen once from AppConstant.hasLogin when the view model is built. Nothing shown here
     * updates it when the login state changes later.
     */
    public ObservableField<String> loginBtnText = new ObservableField<>(AppConstant.hasLogin ? "退出登录" : "登录");
    /**
     * Keeps this placeholder only while AppConstant.userLoginEntity is null, in both the
     * constructor and freshUserInfo.
     */
    public ObservableField<String> nickname = new ObservableField<>("登录/注册");
    public ObservableField<String> inviteCode = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<Integer> orderNum = new ObservableField<>(0);
    public ObservableField<Integer> waitDeliverNum = new ObservableField<>(0);
    public ObservableField<Integer> waitReceiveNum = new ObservableField<>(0);

    public ObservableList<MyTopMenuItemViewModel> topMenuViewModels = new ObservableArrayList<>();
    public ItemBinding<MyTopMenuItemViewModel> topMenuItemBinding = ItemBinding.of(new OnItemBind<MyTopMenuItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MyTopMenuItemViewModel item) {
            // 17 is the data binding variable id of the item layout
            itemBinding.set(17, R.layout.item_my_top_menu);
        }
    });

    /**
     * Copies whatever inviteCode holds at click time. That is the empty string until getInviteCode
     * succeeds with non-null data.
     */
    public BindingCommand copyInviteCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ClipboardUtils.copyText(context, inviteCode.get());
        }
    });

    /**
     * Fired by login() when the user is already logged in. The observing view decides what logging
     * out does.
     */
    public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();

    public MyViewModel(Application application) {
        super(application);
        if (AppConstant.userLoginEntity != null) {
            nickname.set(AppConstant.userLoginEntity.getNickname());
            avatar.set(AppConstant.userLoginEntity.getAvatar());
        }
    }

    /**
     * Must be called before copyInviteCode is triggered.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void getOrderNum() {
        // onErrorReturn turns a failed request into a response carrying only a message, with no
        // data set, so the stream does not end with an error. Because it sits after observeOn,
        // that substitute is emitted on the main thread.
        compositeDisposable.add(orderDataSource.getOrderNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<OrderNumberEntity>>() {
                    @Override
                    public BaseResponse<OrderNumberEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<OrderNumberEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<OrderNumberEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderNumberEntity> response) {
                        // The three counts are copied field by field from the same entity, so they
                        // always come from one response.
                        OrderNumberEntity data = response.getData();
                        orderNum.set(data.getOrderNum());
                        waitDeliverNum.set(data.getWaitDeliverNum());
                        waitReceiveNum.set(data.getWaitReceiveNum());
                    }
                }));
    }

    public void getMenu() {
        // Items from each successful response are appended to topMenuViewModels without clearing
        // it. Calling getMenu twice therefore lists every menu item twice.
        compositeDisposable.add(appDataSource.getMenuList(30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<MenuItemEntity>>>() {
                    @Override
                    public BaseResponse<List<MenuItemEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<MenuItemEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<MenuItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MenuItemEntity>> response) {
                        // Gives each item its zero-based position in this response. For example,
                        // three entities become items with indices 0, 1 and 2. Each item also gets
                        // a reference back to this view model.
                        int index = 0;
                        for (MenuItemEntity itemEntity : response.getData()) {
                            MyTopMenuItemViewModel itemViewModel = new MyTopMenuItemViewModel(MyViewModel.this, itemEntity, index);
                            topMenuViewModels.add(itemViewModel);
                            index++;
                        }
                    }
                }));
    }

    public void getInviteCode() {
        compositeDisposable.add(inviteFriendDataSource.getInviteCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Only code 200 with non-null data updates inviteCode. A 200 response with
                        // null data leaves the previous code in place. Any other code shows the
                        // response message as a toast instead.
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                String inviteCodeStr = response.getData();
                                inviteCode.set(inviteCodeStr);
                            }
                        } else {
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }));
    }


    /**
     * Re-reads the shared login entity, for example after returning from login or profile editing.
     * If the entity is null, the current nickname and avatar are kept rather than reset.
     */
    public void freshUserInfo() {
        if (AppConstant.userLoginEntity != null) {
            nickname.set(AppConstant.userLoginEntity.getNickname());
            avatar.set(AppConstant.userLoginEntity.getAvatar());
        }
    }

    /**
     * The position is passed to the order screen as the int extra "position".
     */
    public void openOrderPage(int position) {
        ARouter.getInstance().build("/activity/OrderActivity")
                .withInt("position", position)
                .navigation();
    }

    /**
     * Acts as a toggle on AppConstant.hasLogin. When logged in it only fires logoutEvent. When
     * logged out it opens the login screen.
     */
    public void login() {
        if (AppConstant.hasLogin) {
            logoutEvent.call();
        } else {
            ARouter.getInstance().build("/activity/LoginActivity").navigation();
        }
    }

    public BindingCommand turnPersonInfo = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/activity/PersonInfoActivity")
                    .navigation();
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then all pending requests are cancelled so their callbacks
        // no longer touch the fields.
        compositeDisposable.dispose();
    }
}
