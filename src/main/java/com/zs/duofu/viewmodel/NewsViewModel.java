/*
 * Loads news pages from NewsDataSource five entries at a time and wraps each entry in a
 * NewsItemViewModel held in an observable list. The list's item binding picks a card layout for
 * each entry. The refresh and load-more commands move the shared page counter currentPn and call
 * addItems, and a load-more that brings no data or fails steps the counter back. After each
 * non-empty page, loadAds appends one ad entry, and only that ad callback ends the refresh or
 * load-more indicator. setContext and setMySmartRefreshLayout must be called before the first
 * request, because the ad requests and the completion paths use them.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.NewsEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.FeedAdUtils;
import com.zs.duofu.utils.MathUtils;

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

public class NewsViewModel extends BaseViewModel {
    private SmartRefreshLayout mySmartRefreshLayout;
    private RecyclerView myRecyclerView;
    private Context context;
    /**
     * Holds the page subscriptions so onDestroy can dispose the ones still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final NewsDataSource newsDataSource;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMyRecyclerView(RecyclerView myRecyclerView) {
        this.myRecyclerView = myRecyclerView;
    }

    public void setMySmartRefreshLayout(SmartRefreshLayout mySmartRefreshLayout) {
        this.mySmartRefreshLayout = mySmartRefreshLayout;
    }

    public NewsViewModel(@NonNull Application application) {
        super(application);
        newsDataSource = Injection.provideNewsDataSource();
    }

    /**
     * Entries are appended in arrival order: a page's news items first, then at most one ad entry
     * once its request succeeds.
     */
    public ObservableList<NewsItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks the layout from the entry type. "video" and "ad" get their own cards, and other types
     * pick by image count: 2 images get the single card, 3 or more the multi card.
     */
    public ItemBinding<NewsItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<NewsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NewsItemViewModel item) {
            if ((item.entity.get().getType()).equals("video")) {
                itemBinding.set(10, R.layout.item_news_card_video);
            } else if((item.entity.get().getType()).equals("ad")) {
                itemBinding.set(10, R.layout.item_news_card_ad);
            } else {
                // getImageItem is read directly for every non-video, non-ad entry.
                if(item.entity.get().getImageItem().size()<3){
                    itemBinding.set(10, R.layout.item_news_card_single);
                }else {
                    itemBinding.set(10, R.layout.item_news_card_multi);
                }
            }
        }
    });

    /**
     * pn is sent as the page string with page size "5"; page 1 replaces the list and any other
     * page appends to it. Results come back on the main thread, where the list and refresh layout
     * are touched.
     */
    public void addItems(final int pn) {
        compositeDisposable.add(newsDataSource.getNewsList("" + pn, "5", "article", "information").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<NewsEntity>>>() {
                    @Override
                    public BaseResponse<List<NewsEntity>> apply(Throwable throwable) throws Exception {
                        // The error response is handled once, in onFail.
                        BaseResponse<List<NewsEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<NewsEntity>>>() {
            @Override
            public void onSuccess(final BaseResponse<List<NewsEntity>> response) {
                // Only code 200 counts as success. The list is cleared for page 1 before the empty
                // check, so a refresh that returns nothing leaves an empty list.
                if(response.getCode()==200){
                    List<NewsEntity> items = response.getData();
                    if(pn==1){
                        observableList.clear();
                    }
                    if (items != null && items.size() > 0) {
                        for (NewsEntity item : items) {
                            NewsItemViewModel itemViewModel = new NewsItemViewModel(NewsViewModel.this, item);
                            observableList.add(itemViewModel);
                        }
                        // The indicator is not finished here; loadAds finishes it when its ad
                        // request succeeds or fails.
                        loadAds(pn);
                    } else {
                        // An empty later page marks the end: the counter drops back to the last
                        // page with data, e.g. from 3 to 2, and load-more is shut off.
                        if(pn!=1){
                            currentPn--;
                            mySmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mySmartRefreshLayout.finishRefresh();
                        }
                    }
                }else {
                    // A non-200 code shows the message and rolls a load-more counter back, so the
                    // same page is asked for next time.
                    DuoFuToast.toast(response.getMessage());
                    if (pn != 1) {
                        currentPn--;
                        mySmartRefreshLayout.finishLoadMore();
                    }else {
                        mySmartRefreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onFail(BaseResponse<List<NewsEntity>> response, Throwable throwable) {
                // Same rollback as for a non-200 code: a failed load-more of page 4 leaves
                // currentPn at 3.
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
     * Requests one ad and, on success, appends it as an "ad" entry after the page just loaded.
     * Success and failure both finish the refresh for page 1 and the load-more otherwise, so the
     * indicator ends either way.
     */
    private void loadAds(final int pn){
        // A draw of 1 uses the TT request, 2 the GDT request, and any other value the KS request.
        int number = MathUtils.getRandom(1,4);
        if(number==1){
            FeedAdUtils.requestTTAD(context, new FeedAdUtils.TTFeedAdListener() {
                @Override
                public void success(TTNativeExpressAd ttNativeExpressAd,int width,int height) {
                    NewsEntity newsEntity = new NewsEntity();
                    newsEntity.setType("ad");
                    // Only the TT ad reports a width and height, which are stored on the entity;
                    // the other two sources set no size.
                    newsEntity.setTTad(ttNativeExpressAd);
                    newsEntity.setAdWidth(width);
                    newsEntity.setAdHeight(height);
                    NewsItemViewModel itemViewModel = new NewsItemViewModel(NewsViewModel.this, newsEntity);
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
        }else if(number==2){
            FeedAdUtils.requestGDTAD(context, new FeedAdUtils.GDTFeedAdListener() {
                @Override
                public void success(NativeExpressADData2 nativeExpressADData2) {
                    NewsEntity newsEntity = new NewsEntity();
                    newsEntity.setType("ad");
                    newsEntity.setGDTad(nativeExpressADData2);
                    NewsItemViewModel itemViewModel = new NewsItemViewModel(NewsViewModel.this, newsEntity);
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
        }else {
            FeedAdUtils.requestKSAD(context, new FeedAdUtils.KSFeedAdListener() {
                @Override
                public void success(KsFeedAd ksFeedAd) {
                    NewsEntity newsEntity = new NewsEntity();
                    newsEntity.setType("ad");
                    newsEntity.setKSad(ksFeedAd);
                    NewsItemViewModel itemViewModel = new NewsItemViewModel(NewsViewModel.this, newsEntity);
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

    //下拉刷新的事件回调
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts from page 1, whatever page load-more had reached.
            currentPn = 1;
            addItems(currentPn);
        }
    });
    //加载更多的事件回调
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            currentPn++;
            addItems(currentPn);
        }
    });

    /**
     * Shared page counter. The pn given to addItems is a copy, so each callback checks the page it
     * asked for even if the counter moves meanwhile.
     */
    private int currentPn = 1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending page requests after the base cleanup, so no page response updates the
        // list or layout afterwards.
        compositeDisposable.dispose();
    }
}
