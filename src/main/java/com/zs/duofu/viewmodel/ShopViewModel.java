/*
 * Drives the shop screen: goods six per page into observableList, the balance into hasprice,
 * announcement titles into a marquee, and the address list and region data handed to listeners for
 * dialogs. Requests run on an IO thread and deliver on the main thread, all tracked in one
 * CompositeDisposable disposed in onDestroy. currentPn is set by the refresh and load-more
 * commands and stepped back when a load-more gets nothing or fails. Views and listeners come in
 * through setters and are used without null checks, so each must be set before the call that uses
 * it.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AddressDataSource;
import com.zs.duofu.api.source.AreaListDataSource;
import com.zs.duofu.api.source.ShopDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.data.entity.ProvinceCodeEntity;
import com.zs.duofu.data.entity.ShopAnnounceEntity;
import com.zs.duofu.data.entity.ShopGoodsDataEntity;
import com.zs.duofu.data.entity.ShopGoodsEntity;
import com.zs.duofu.listener.PcasDataGetListener;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShopViewModel extends BaseViewModel {

    private final CompositeDisposable compositeDisposable;
    private final ShopDataSource shopDataSource;
    private final AddressDataSource addressDataSource;
    private final AreaListDataSource areaListDataSource;
    /**
     * Balance as text, set only when the response code is 200 and the data is not null, so a
     * failed load keeps the previous value.
     */
    public ObservableField<String> hasprice = new ObservableField<>();

    // 提示框监听
    private ShowDialogListener showDialogListener;
    // 地址列表数据获取监听
    private PcasDataGetListener pcasDataGetListener;

    /**
     * Announcement titles, refilled whole on each successful load and handed to the marquee.
     */
    public ObservableList<String> nameList = new ObservableArrayList<>();
    public ObservableList<ShopItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every item, whatever its position, binds to item_shop_card under variable id 14.
     */
    public ItemBinding<ShopItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ShopItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, ShopItemViewModel cardItemViewModel) {
            itemBinding.set(14, R.layout.item_shop_card);
        }
    });

    /**
     * An empty first page hides this view by setting its alpha to 0, and a non-empty one shows it
     * again.
     */
    private RecyclerView myRecyclerView;
    private SmartRefreshLayout mySmartRefreshLayout;

    /**
     * showAddressDialog gets status 1 with null when the user has no addresses, or status 2 with
     * the sorted list; freshDialogData gets only a re-sorted non-empty list.
     */
    public interface ShowDialogListener {
        void showAddressDialog(int status, List<AddressListEntity> entities);
        void freshDialogData(List<AddressListEntity> entities);
    }

    public void setListener(ShowDialogListener listener) {
        showDialogListener = listener;
    }

    public void setPcasListener(PcasDataGetListener listener) {
        pcasDataGetListener = listener;
    }

    public void setMyRecyclerView(RecyclerView myRecyclerView) {
        this.myRecyclerView = myRecyclerView;
    }

    public void setMySmartRefreshLayout(SmartRefreshLayout mySmartRefreshLayout) {
        this.mySmartRefreshLayout = mySmartRefreshLayout;
    }

    public ShopViewModel(@NonNull Application application) {
        super(application);
        compositeDisposable = new CompositeDisposable();
        shopDataSource = Injection.provideShopDataSource();
        addressDataSource = Injection.provideAddressDataSource();
        areaListDataSource = Injection.provideAreaListDataSource();
    }

    // 获取地址列表
    public void getPcasData() {
        // A failure is mapped to an empty list, so pcasDataGetListener gets an empty list rather
        // than an error.
        compositeDisposable.add(areaListDataSource.getPcasData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, List<ProvinceCodeEntity>>() {
                    @Override
                    public List<ProvinceCodeEntity> apply(Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                })
                .subscribe(new MyConsumer<List<ProvinceCodeEntity>>() {
                    @Override
                    public void onSuccess(List<ProvinceCodeEntity> provinceCodeEntities) {
                        pcasDataGetListener.sendPcasData(provinceCodeEntities);
                    }
                }));
    }

    /**
     * Page last requested, 1-based; the refresh command sets it to 1 and the load-more command
     * increments it before calling addItems.
     */
    private int currentPn = 1;
    public void addItems(int pn) {
        // Requests page pn with page size "6" and the current time in milliseconds as text.
        compositeDisposable.add(shopDataSource.getShopGoods(pn + "", "6", new Date().getTime() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<ShopGoodsDataEntity>>() {
                    @Override
                    public BaseResponse<ShopGoodsDataEntity> apply(Throwable throwable) throws Exception {
                        // The error response is handled once, in onFail.
                        BaseResponse<ShopGoodsDataEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<ShopGoodsDataEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShopGoodsDataEntity> shopGoodsDataEntityBaseResponse) {
                        if (shopGoodsDataEntityBaseResponse.getCode() == 200) {
                            List<ShopGoodsEntity> list = shopGoodsDataEntityBaseResponse.getData().getList();
                            // On page 1, a non-empty result replaces all items and shows the list,
                            // while an empty one only hides the list with alpha 0 and leaves the
                            // earlier items in observableList.
                            if (pn == 1) {
                                if (list != null && list.size() != 0) {
                                    myRecyclerView.setAlpha(1f);
                                    observableList.clear();
                                    for (ShopGoodsEntity shopGoodsEntity : list) {
                                        final ShopItemViewModel itemViewModel = new ShopItemViewModel(ShopViewModel.this, shopGoodsEntity);
                                        observableList.add(itemViewModel);
                                    }
                                } else {
                                    myRecyclerView.setAlpha(0f);
                                }
                                mySmartRefreshLayout.finishRefresh();
                            } else if(list != null && list.size() > 0){
                                for (ShopGoodsEntity shopGoodsEntity : list) {
                                    final ShopItemViewModel itemViewModel = new ShopItemViewModel(ShopViewModel.this, shopGoodsEntity);
                                    observableList.add(itemViewModel);
                                }
                                mySmartRefreshLayout.finishLoadMore();
                            } else {
                                // An empty later page steps currentPn back, for example from 3 to
                                // 2, so the page that came back empty is requested again next
                                // time, and the footer shows no more data.
                                currentPn--;
                                mySmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            DuoFuToast.toast(shopGoodsDataEntityBaseResponse.getMessage());
                            // Same rollback as a failure: a load-more returns currentPn to the
                            // last good page, a refresh only stops the header.
                            if (pn != 1) {
                                currentPn--;
                                mySmartRefreshLayout.finishLoadMore();
                            } else {
                                mySmartRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<ShopGoodsDataEntity> response, Throwable throwable) {
                        // On a failure or a non-200 code, a load-more undoes the page advance and
                        // stops the footer, while a refresh only stops the header.
                        if (pn != 1) {
                            currentPn--;
                            mySmartRefreshLayout.finishLoadMore();
                        } else {
                            mySmartRefreshLayout.finishRefresh();
                        }
                    }
                }));
    }

    /**
     * Fires two independent requests, so balance and announcements may arrive in either order and
     * one can fail without the other.
     */
    public void setInfos(MarqueeTextView textView) {
        compositeDisposable.add(shopDataSource.getUserBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<Integer>>() {
                    @Override
                    public BaseResponse<Integer> apply(Throwable throwable) throws Exception {
                        BaseResponse<Integer> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> integerBaseResponse) {
                        if (integerBaseResponse.getCode() == 200) {
                            if (integerBaseResponse.getData() != null) {
                                hasprice.set(integerBaseResponse.getData().toString());
                            }
                        } else {
                            DuoFuToast.toast(integerBaseResponse.getMessage());
                        }
                    }
                }));
        // Announcement titles replace those in nameList and are then rolled in the marquee view.
        compositeDisposable.add(shopDataSource.getShopAnnounce("5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<ShopAnnounceEntity>>>() {
                    @Override
                    public BaseResponse<List<ShopAnnounceEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<ShopAnnounceEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<ShopAnnounceEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShopAnnounceEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            nameList.clear();
                            // Titles are added in the order the server returned them.
                            for (ShopAnnounceEntity shopAnnounceEntity : listBaseResponse.getData()) {
                                nameList.add(shopAnnounceEntity.getAnnounceTitle());
                            }
                            // Rolling starts only after nameList is filled, with the full list of
                            // titles.
                            textView.startSimpleRoll(nameList);
                        } else {
                            DuoFuToast.toast(listBaseResponse.getMessage());
                        }
                    }
                }));
    }

    /**
     * Sorts default addresses first and keeps the server order within each group, e.g. [A,
     * B(default), C] becomes [B, A, C].
     */
    public void getUserAddress() {
        compositeDisposable.add(addressDataSource.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<AddressListEntity>>>() {
                    @Override
                    public BaseResponse<List<AddressListEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<AddressListEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<AddressListEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddressListEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            List<AddressListEntity> list = listBaseResponse.getData();
                            List<AddressListEntity> ll = new ArrayList<>();
                            // An empty list still opens the dialog, with status 1 and no data.
                            if (list.size() > 0) {
                                for (AddressListEntity e : list) {
                                    if (e.isDefault()) {
                                        ll.add(e);
                                    }
                                }
                                for (AddressListEntity e : list) {
                                    if (!e.isDefault()) {
                                        ll.add(e);
                                    }
                                }
                                showDialogListener.showAddressDialog(2, ll);
                            } else {
                                showDialogListener.showAddressDialog(1, null);
                            }
                        } else {
                            DuoFuToast.toast(listBaseResponse.getMessage());
                        }
                    }
                }));
    }

    /**
     * Uses the same default-first sort as getUserAddress, but an empty list sends nothing to
     * showDialogListener.
     */
    public void freshUserAddress() {
        compositeDisposable.add(addressDataSource.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<AddressListEntity>>>() {
                    @Override
                    public BaseResponse<List<AddressListEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<AddressListEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<AddressListEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddressListEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            List<AddressListEntity> list = listBaseResponse.getData();
                            List<AddressListEntity> ll = new ArrayList<>();
                            if (list.size() > 0) {
                                for (AddressListEntity e : list) {
                                    if (e.isDefault()) {
                                        ll.add(e);
                                    }
                                }
                                for (AddressListEntity e : list) {
                                    if (!e.isDefault()) {
                                        ll.add(e);
                                    }
                                }
                                showDialogListener.freshDialogData(ll);
                            }
                        } else {
                            DuoFuToast.toast(listBaseResponse.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose cancels pending requests and leaves the container disposed, so any request added
        // after this is disposed at once.
        compositeDisposable.dispose();
    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand exchangeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the order screen by its route path with position 0.
            ARouter.getInstance().build("/activity/OrderActivity").withInt("position", 0).navigation();
        }
    });

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh always starts again from page 1.
            currentPn = 1;
            addItems(currentPn);
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request; addItems steps it back if the page comes back empty or
            // fails.
            currentPn++;
            addItems(currentPn);
        }
    });
}
