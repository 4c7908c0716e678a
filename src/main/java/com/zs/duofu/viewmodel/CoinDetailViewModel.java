/*
 * Drives a paged coin-detail screen. requestCoinDetail fetches pages of CoinDetailEntity by page
 * number pn and page size ps, wraps each entry in a CoinDetailItemViewModel and appends it to
 * observableList. It then fires a UIChangeObservable event so the view can stop its refresh or
 * load-more indicator. The refresh and load-more commands call requestCoinDetail with true and
 * false; a refresh clears the list and restarts at page 1. requestCoinNum separately fills data
 * with the account total. Both requests share one CompositeDisposable, which onDestroy disposes.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AccountSumEntity;
import com.zs.duofu.data.entity.CoinDetailEntity;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CoinDetailViewModel extends BaseViewModel {


    /**
     * Holds the next page to request, starting at 1. It goes up by one after each page that
     * returns a non-null list and is reset to 1 on refresh.
     */
    private Integer pn = 1;

    /**
     * Page size. During load-more, a returned page smaller than this marks the end of the data.
     */
    private Integer ps = 10;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private   UserDataSource  userDataSource;

    /**
     * Visibility of the placeholder. Only the two-argument constructor sets it to VISIBLE, and the
     * first page with non-null data hides it.
     */
    public ObservableField<Integer> visibility =  new ObservableField<>();

    /**
     * Starts hidden and becomes visible once a load-more page comes back short.
     */
    public ObservableInt noMoreDataVisibility = new ObservableInt(View.INVISIBLE);

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<AccountSumEntity> data = new ObservableField<>();

    public ObservableList<CoinDetailItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<CoinDetailItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<CoinDetailItemViewModel>()
    {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CoinDetailItemViewModel item)
        {
            itemBinding.set(4, R.layout.item_coin_detail);
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            finish();
        }
    });


    public BindingCommand skipToShop = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
        // Opens the shop screen by route and passes no extras.
        ARouter.getInstance().build("/activity/ShopActivity")
                .navigation();

        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
            requestCoinDetail(true);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
            requestCoinDetail(false);
        }
    });



    public CoinDetailViewModel(@NonNull Application application) {
        super(application);
        userDataSource = Injection.provideUserDataSource();

    }

    public CoinDetailViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
        userDataSource = Injection.provideUserDataSource();
        visibility.set(View.VISIBLE);
    }

    public void requestCoinDetail(final Boolean isRefresh){
        if(isRefresh){
            // The list is cleared before the request goes out, so on a refresh the rows disappear
            // at once.
            observableList.clear();
            pn = 1;
        }
        compositeDisposable.add(userDataSource.getUserCoinDetailList(
                pn,ps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<CoinDetailEntity>>>() {
                    @Override
                    public BaseResponse<List<CoinDetailEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<CoinDetailEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<CoinDetailEntity>>>(getUC()) {
                    @Override
                    public void onSuccess(BaseResponse<List<CoinDetailEntity>> response) {
                        if(response.getCode() == 200){
                            List<CoinDetailEntity> data = response.getData();
                            if(data != null){
                                // An empty but non-null list also hides the placeholder and still
                                // advances pn.
                                visibility.set(View.INVISIBLE);
                                for (CoinDetailEntity entity: data) {
                                    CoinDetailItemViewModel itemVM = new CoinDetailItemViewModel(CoinDetailViewModel.this,entity);
                                    observableList.add(itemVM);
                                }
                                // For example, a refresh that returns 10 rows leaves pn at 2, so
                                // the next load-more asks for page 2.
                                pn ++ ;
                                // A refresh always ends with finishRefreshing, whatever the page
                                // size. Only load-more checks for the last page: with ps at 10, a
                                // page of 7 rows fires finishLoadMoreWithNoMoreData and a page of
                                // 10 fires finishLoadmore.
                                if (isRefresh) {
                                    //结束刷新
                                    uc.finishRefreshing.call();
                                } else {
                                    //结束加载
                                    if (data.size() < ps) {
                                        //已加载全部数据
                                        noMoreDataVisibility.set(View.VISIBLE);
                                        uc.finishLoadMoreWithNoMoreData.call();
                                    }else{
                                        uc.finishLoadmore.call();
                                    }
                                }
                            }else if (isRefresh) {
                                // A 200 response with null data still ends the indicator, but pn
                                // and the list stay unchanged.
                                uc.finishRefreshing.call();
                            }else{
                                uc.finishLoadmore.call();
                            }
                        }else{
                            // A non-200 code shows the response message as a toast and changes no
                            // state in this method.
                            DuoFuToast.toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<CoinDetailEntity>> response, Throwable throwable) {
                        // A failed request or a non-200 code ends the indicator. The list and pn
                        // stay as they were.
                        if (isRefresh) {
                            uc.finishRefreshing.call();
                        } else {
                            uc.finishLoadmore.call();
                        }
                    }

                })
        );

    }

    /**
     * Events the view observes to stop its refresh or load-more animation. Each one is fired
     * through call() with no value.
     */
    public class UIChangeObservable {
        //下拉刷新
        public SingleLiveEvent<Boolean> finishRefreshing = new SingleLiveEvent<>();
        //上拉加载
        public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();

        /**
         * Fired in place of finishLoadmore when a load-more page is shorter than ps.
         */
        public SingleLiveEvent<Boolean> finishLoadMoreWithNoMoreData = new SingleLiveEvent<>();
    }

    public void backClick(){
        finish();
    }

    /**
     * Fetches the account total. The result is stored without a code check, so whatever getData
     * returns, including null, replaces the previous value.
     */
    public void requestCoinNum(){

        compositeDisposable.add(userDataSource.getUserAccountSum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<AccountSumEntity>>() {
                    @Override
                    public BaseResponse<AccountSumEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<AccountSumEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<AccountSumEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccountSumEntity> response) {
                        AccountSumEntity accountSumEntity = response.getData();
                        data.set(accountSumEntity);
                    }
                })
        );
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable disposes anything added to it afterwards, so no request
        // made after onDestroy delivers its result.
        compositeDisposable.dispose();
    }
}
