/*
 * Drives a paged two-column meme grid with feed ads mixed in. The refresh and load-more commands
 * call addItems with the page number held in currentPn. Each page of up to six items is appended
 * as MemeItemViewModel objects, and when a page has data, loadAds adds one ad cell whose callback
 * stops the refresh or load-more indicator. isLastPn records when a short or empty page has been
 * seen, so load-more can report that no more data exists. The host must call setContext before
 * setMyRecyclerView and set the SmartRefreshLayout before any page returns; onDestroy disposes the
 * subscriptions.
 */
package com.zs.duofu.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.OtherDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.MemeEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.FeedAdUtils;
import com.zs.duofu.utils.MathUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 表情包viewmodel
 */
public class MemeViewModel extends BaseViewModel {
    private Context context;
    private Activity activity;
    private RecyclerView myRecyclerView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final OtherDataSource otherDataSource = Injection.provideOtherDataSource();
    private SmartRefreshLayout mySmartRefreshLayout;

    /**
     * Becomes true when a page returns fewer than six items or none; only a refresh resets it to
     * false.
     */
    public ObservableBoolean isLastPn = new ObservableBoolean();
    /**
     * Fixed at two, matching the span count of the GridLayoutManager built in setMyRecyclerView.
     */
    public ObservableField<Integer> gridNum = new ObservableField<>();
    public ObservableList<MemeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MemeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MemeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MemeItemViewModel itemViewModel) {
            // Ad cells and picture cells use different layouts, chosen from the entity's item
            // type.
            if ("ad".equals(itemViewModel.entity.get().getItemType())) {
                itemBinding.set(9, R.layout.item_meme_card_ad);
            } else {
                itemBinding.set(9, R.layout.item_meme_card_single);
            }
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            currentPn = 1;
            // Refresh always restarts from page 1, and the page-1 response replaces the list when
            // it succeeds.
            isLastPn.set(false);
            addItems(currentPn);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上拉加载
            currentPn++;
            // The page number is advanced before the request, and addItems steps it back when the
            // page comes back empty or rejected.
            addItems(currentPn);
            // Reads the value left by the previous page: after a 4-item page sets it, the next
            // pull still requests one more page and then marks no more data.
            if (isLastPn.get()) {
                mySmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    });

    /**
     * Number of the last requested page, starting at 1; the commands and addItems both change it.
     */
    public int currentPn = 1;

    public MemeViewModel(Application application) {
        super(application);
        gridNum.set(2);
        isLastPn.set(false);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMyRecyclerView(RecyclerView recyclerView) {
        myRecyclerView = recyclerView;
        // Uses context, so setContext must already have run; each row has two spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Ad cells span both columns and pictures take one; for example, a page of six
                // pictures followed by its ad fills three picture rows and one full-width ad row.
                if ("ad".equals(observableList.get(position).entity.get().getItemType())) {
                    return 2;
                } else {
                    return 1;
                }
            }

        });
        myRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setMySmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        mySmartRefreshLayout = refreshLayout;
    }

    public void addItems(final int pn) {
        // The page number is sent as a string, and the page size is fixed at "6".
        Disposable disposable = otherDataSource.getEmoticon(pn + "", "6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<MemeEntity>>>() {
                    @Override
                    public BaseResponse<List<MemeEntity>> apply(Throwable throwable) throws Exception {
                        // The error response is handled once, in onFail.
                        BaseResponse<List<MemeEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<MemeEntity>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<MemeEntity>> response) {

                        // Only code 200 counts as success; any other code shows the server message
                        // instead.
                        if (response.getCode() == 200) {
                            final List<MemeEntity> data = response.getData();
                            // Page 1 replaces the list; later pages append to it.
                            if (pn == 1) {
                                observableList.clear();
                                if (data != null && data.size() > 0) {
                                    for (MemeEntity entity : data) {
                                        MemeItemViewModel itemViewModel = new MemeItemViewModel(MemeViewModel.this, entity, context);
                                        observableList.add(itemViewModel);
                                    }
                                    //广告
                                    loadAds(pn);
                                } else {
                                    mySmartRefreshLayout.finishRefresh();
                                }

                            } else {
                                if (data != null && data.size() > 0) {
                                    for (MemeEntity entity : data) {
                                        MemeItemViewModel itemViewModel = new MemeItemViewModel(MemeViewModel.this, entity, context);
                                        observableList.add(itemViewModel);
                                    }
                                    //广告
                                    loadAds(pn);
                                } else {
                                    // An empty later page undoes the increment from
                                    // onLoadMoreCommand, so the next pull asks for the same page
                                    // again.
                                    currentPn--;
                                    mySmartRefreshLayout.finishLoadMore();
                                }

                            }

                            //每一页显示6条
                            if (data == null || data.size() == 0) {
                                isLastPn.set(true);
                            } else if (data.size() % 6 > 0) {
                                //不能被6整除，说明是最后一页
                                isLastPn.set(true);
                            }
                        } else {
                            DuoFuToast.toast(response.getMessage());
                            // A rejected later page is stepped back like an empty one, while a
                            // rejected first page just stops the refresh.
                            if (pn != 1) {
                                currentPn--;
                            } else {
                                mySmartRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<MemeEntity>> response, Throwable throwable) {
                        // A failed request or a non-200 code steps a load-more back, and the
                        // indicator stops.
                        if (pn != 1) {
                            currentPn--;
                            mySmartRefreshLayout.finishLoadMore();
                        } else {
                            mySmartRefreshLayout.finishRefresh();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 加载广告
     *
     * @param pn
     */
    private void loadAds(final int pn) {
        // Picks one provider per page: 1 requests the first, 2 the second and any other value the
        // third. Each success appends one ad cell after that page's pictures.
        final int randomNum = MathUtils.getRandom(1, 4);
        if (randomNum == 1) { //加载穿山甲信息流广告
            FeedAdUtils.requestTTAD(context, new FeedAdUtils.TTFeedAdListener() {
                @Override
                public void success(TTNativeExpressAd ttAd, int width, int height) {
                    MemeEntity ad = new MemeEntity();
                    ad.setItemType("ad");
                    ad.setTTad(ttAd);
                    ad.setAdWidth(width);
                    ad.setAdHeight(height);
                    MemeItemViewModel itemViewModel = new MemeItemViewModel(MemeViewModel.this, ad, context);
                    observableList.add(itemViewModel);
                    // Success and failure both end the indicator that matches the page, so a
                    // failed ad still completes the load.
                    if (pn == 1) {
                        mySmartRefreshLayout.finishRefresh();
                    } else {
                        mySmartRefreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void failed(String msg) {
                    if (pn == 1) {
                        mySmartRefreshLayout.finishRefresh();
                    } else {
                        mySmartRefreshLayout.finishLoadMore();
                    }
                }
            });
        } else if (randomNum == 2) { // 加载广点通信息流广告
            FeedAdUtils.requestGDTAD(context, new FeedAdUtils.GDTFeedAdListener() {
                @Override
                public void success(NativeExpressADData2 ad) {
                    MemeEntity entity = new MemeEntity();
                    entity.setItemType("ad");
                    entity.setGDTad(ad);
                    MemeItemViewModel itemViewModel = new MemeItemViewModel(MemeViewModel.this, entity, context);
                    observableList.add(itemViewModel);
                    if (pn == 1) {
                        mySmartRefreshLayout.finishRefresh();
                    } else {
                        mySmartRefreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void failed(String msg) {
                    if (pn == 1) {
                        mySmartRefreshLayout.finishRefresh();
                    } else {
                        mySmartRefreshLayout.finishLoadMore();
                    }
                }
            });
        } else { // 加载快手信息流广告
            FeedAdUtils.requestKSAD(context, new FeedAdUtils.KSFeedAdListener() {
                @Override
                public void success(KsFeedAd ad) {
                    MemeEntity entity = new MemeEntity();
                    entity.setItemType("ad");
                    entity.setKSad(ad);
                    MemeItemViewModel itemViewModel = new MemeItemViewModel(MemeViewModel.this, entity, context);
                    observableList.add(itemViewModel);
                    if (pn == 1) {
                        mySmartRefreshLayout.finishRefresh();
                    } else {
                        mySmartRefreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void failed(String msg) {
                    if (pn == 1) {
                        mySmartRefreshLayout.finishRefresh();
                    } else {
                        mySmartRefreshLayout.finishLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes rather than clears, so any subscription added afterward is disposed at once.
        compositeDisposable.dispose();

    }
}
