/*
 * Loads pages of orders of the type in currentOrderType from OrderDataSource, five at a time, and
 * shows each order as an OrderItemViewModel on the order card layout. The refresh and load-more
 * commands move the shared page counter currentPn and call requestOrder; page 1 replaces the list
 * and later pages append to it. setMyListView and setMySmartRefreshLayout must be called before a
 * response arrives, since result handling hides or shows the list and ends the indicators.
 * OrderListener declares callbacks for showing an explanation and an order's logistics.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.OrderDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.OrderEntity;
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

public class OrderViewModel extends BaseViewModel {

    private SmartRefreshLayout mySmartRefreshLayout;
    private ListView myListView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final OrderDataSource orderDataSource;

    public void setMyListView(ListView myListView) {
        this.myListView = myListView;
    }

    public void setMySmartRefreshLayout(SmartRefreshLayout mySmartRefreshLayout) {
        this.mySmartRefreshLayout = mySmartRefreshLayout;
    }

    public OrderViewModel(@NonNull Application application) {
        super(application);
        orderDataSource = Injection.provideOrderDataSource();
    }

    /**
     * Sent as a string with each request; set it before refreshing so page 1 fetches the wanted
     * type.
     */
    public int currentOrderType;
    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableList<OrderItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<OrderItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, OrderItemViewModel item) {
            // Every order uses the same card layout, bound to variable 11.
            itemBinding.set(11, R.layout.item_order_card);
        }
    });
    //下拉刷新的事件回调
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh restarts at page 1, whatever page load-more had reached.
            currentPn = 1;
            requestOrder(currentPn);
        }
    });
    //加载更多的事件回调
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            currentPn++;
            requestOrder(currentPn);
        }
    });
    private int currentPn = 1;

    public void requestOrder(final int pn) {
        // pn is sent as the page string with page size "5" and the current order type. The work
        // runs on the io scheduler, and results are handled on the main thread.
        compositeDisposable.add(orderDataSource.getOrder(""+pn,"5",currentOrderType+"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<OrderEntity>>>() {
                    // Turns a stream error into a response with only a message, so the stream ends
                    // in a value and not an error.
                    @Override
                    public BaseResponse<List<OrderEntity>> apply(Throwable throwable) throws Exception {
                        // The error response is handled once, in onFail.
                        BaseResponse<List<OrderEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderEntity>> response) {
                        if (response.getCode() == 200) {
                            List<OrderEntity> items = response.getData();
                            if (pn == 1) {
                                // An empty first page hides the list with alpha 0 and, unlike a
                                // filled page, keeps the old entries in observableList.
                                if(items==null||items.size()==0){
                                    myListView.setAlpha(0);
                                }else {
                                    // Alpha goes back to 1 so a list hidden by an earlier empty
                                    // refresh shows again.
                                    myListView.setAlpha(1);
                                    observableList.clear();
                                    for(OrderEntity entity:items){
                                        OrderItemViewModel itemViewModel = new OrderItemViewModel(OrderViewModel.this, entity);
                                        observableList.add(itemViewModel);
                                    }
                                }
                                mySmartRefreshLayout.finishRefresh();
                            } else {
                                if (items != null && items.size() > 0) {
                                    for(OrderEntity entity:items){
                                        OrderItemViewModel itemViewModel = new OrderItemViewModel(OrderViewModel.this, entity);
                                        observableList.add(itemViewModel);
                                    }
                                    mySmartRefreshLayout.finishLoadMore();
                                }else {
                                    // An empty later page marks the end: the counter drops back,
                                    // e.g. from 4 to 3, and load-more stops with no more data.
                                    currentPn--;
                                    mySmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A non-200 code shows the message and rolls a load-more counter back,
                            // as in onFail.
                            DuoFuToast.toast(response.getMessage());
                            if (pn != 1) {
                                currentPn--;
                                mySmartRefreshLayout.finishLoadMore();
                            } else {
                                mySmartRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<OrderEntity>> response, Throwable throwable) {
                        // On a network error or a non-200 code a load-more rolls back the counter
                        // so the same page is retried next time.
                        if (pn != 1) {
                            currentPn--;
                            mySmartRefreshLayout.finishLoadMore();
                        }else {
                            mySmartRefreshLayout.finishRefresh();
                        }
                    }
                }));
    }

    /**
     * Callbacks to show an explanation and the logistics of an order given as a string.
     */
    public interface OrderListener {
        void showExplain();

        void showLogistics(String order);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes running requests after the base cleanup, so no response updates the list or
        // layout afterwards.
        compositeDisposable.dispose();
    }
}
