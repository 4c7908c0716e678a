/*
 * Fetches one album's tracks page by page through CommonRequest.getTracks and keeps them in
 * currentTracks. After each page it rebuilds the bound observableList of title rows. A row is
 * marked as playing only when its index equals currentPosition and albumId equals playAlbumId. The
 * pull-to-refresh and load-more commands drive currentPn, and the callbacks stop the
 * SmartRefreshLayout passed in through its setter. changeObserveList replaces the list with tracks
 * supplied from outside and scrolls the ListView. radioNums mirrors the row count.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.widget.ListView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.zs.duofu.R;
import com.zs.duofu.data.entity.RadioListEntity;
import com.zs.duofu.utils.DuoFuToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class XmlyAlbumViewModel extends BaseViewModel {

    /**
     * Page size, sent as the count parameter of every track request.
     */
    public int ps = 10;

    /**
     * Must be set before a request, because it is both sent as album_id and compared with equals
     * when rows are built; a null value throws there.
     */
    public String albumId;//专辑ID
    public String playAlbumId;//当前播放的albumId
    /**
     * Index into the combined currentTracks of all loaded pages, not into a single page.
     */
    public int currentPosition;//当前播放的位置
    public List<Track> currentTracks = new ArrayList<>();//当前专辑的track集合

    public ObservableField<String> albumImage = new ObservableField<>();
    public ObservableField<String> radioNums = new ObservableField<>();

    public XmlyAlbumViewModel(Application application) {
        super(application);
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setPlayAlbumId(String playAlbumId) {
        this.playAlbumId = playAlbumId;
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

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts at page 1, which replaces the list instead of appending to
            // it.
            currentPn = 1;
            requestPlayList(currentPn);
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page number is raised before the request; the callbacks lower it again if the
            // page comes back empty or fails, so the next load-more asks for the same page.
            currentPn++;
            requestPlayList(currentPn);
        }
    });


    //适配器绑定属性
    public ObservableList<XmlyAlbumItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<XmlyAlbumItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<XmlyAlbumItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XmlyAlbumItemViewModel item) {
            // Every row uses the same layout and binding variable id.
            itemBinding.set(20, R.layout.item_radio_list);
        }
    });

    //LIST控件
    private ListView myListView;

    //刷新控件
    private SmartRefreshLayout mySmartRefreshLayout;

    //当前页面的页码
    public int currentPn = 1;

    /**
     * 设置LIST控件
     */
    public void setMyListView(ListView listView) {
        this.myListView = listView;
    }

    /**
     * 设置SmartRefreshLayout控件
     */
    public void setMySmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.mySmartRefreshLayout = smartRefreshLayout;
    }

    /**
     * 播放列表接口调用
     */
    public void requestPlayList(final int page) {
        Map<String, String> map = new HashMap<>();
        //当前分页
        map.put("page", page + "");
        //每页显示多少
        map.put("count", ps + "");
        //需要拿去集合的专辑ID
        map.put("album_id", albumId);
        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList object) {
                if (object != null && object.getTracks() != null) {

                    final List<Track> tracks = object.getTracks();
                    if (page == 1) {
                        currentTracks.clear();
                        observableList.clear();
                        currentTracks.addAll(tracks);

                        //展示电台名称列表
                        for (int i = 0; i < currentTracks.size(); i++) {
                            RadioListEntity entity = new RadioListEntity();
                            entity.setTitle(currentTracks.get(i).getTrackTitle());
                            if (i == currentPosition && albumId.equals(playAlbumId)) {
                                entity.setPlay(true);
                            } else {
                                entity.setPlay(false);
                            }
                            XmlyAlbumItemViewModel item = new XmlyAlbumItemViewModel(XmlyAlbumViewModel.this, entity);
                            observableList.add(item);
                        }


                        //停止刷新
                        mySmartRefreshLayout.finishRefresh();
                    } else {

                        if (tracks.size() > 0) {
                            observableList.clear();
                            currentTracks.addAll(tracks);

                            //展示电台名称列表
                            for (int i = 0; i < currentTracks.size(); i++) {
                                RadioListEntity entity = new RadioListEntity();
                                entity.setTitle(currentTracks.get(i).getTrackTitle());
                                if (i == currentPosition && albumId.equals(playAlbumId)) {
                                    entity.setPlay(true);
                                } else {
                                    entity.setPlay(false);
                                }
                                XmlyAlbumItemViewModel item = new XmlyAlbumItemViewModel(XmlyAlbumViewModel.this, entity);
                                observableList.add(item);
                            }

                            mySmartRefreshLayout.finishLoadMore();
                        } else {
                            // An empty page counts as the end of the album: the page counter is
                            // restored and load-more is shown as having no more data.
                            currentPn--;
                            mySmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    /**
                     * 电台列表-总数
                     */
                    changeRadioNums();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed later page keeps the rows already loaded. A failed first page empties
                // both lists and resets the count to 0.
                if (page != 1) {
                    currentPn--;
                    mySmartRefreshLayout.finishLoadMore();
                } else {
                    currentTracks.clear();
                    observableList.clear();
                    changeRadioNums();
                    mySmartRefreshLayout.finishRefresh();
                }
                // Code and message are joined with no separator; for example, 404 and "x" give
                // "404x".
                DuoFuToast.toast(errorCode + errorMsg);
            }
        });
    }

    /**
     * 更新LIST集合
     */
    public void changeObserveList(List<Track> tracks, int currentPn) {
        observableList.clear();
        currentTracks.clear();
        currentTracks.addAll(tracks);

        //展示电台名称列表
        for (int i = 0; i < currentTracks.size(); i++) {
            RadioListEntity entity = new RadioListEntity();
            entity.setTitle(currentTracks.get(i).getTrackTitle());
            if (i == currentPosition && albumId.equals(playAlbumId)) {
                entity.setPlay(true);
            } else {
                entity.setPlay(false);
            }
            XmlyAlbumItemViewModel item = new XmlyAlbumItemViewModel(XmlyAlbumViewModel.this, entity);
            observableList.add(item);
        }

        this.currentPn = currentPn;
        // Jumps to the playing row, then smooth-scrolls to the same index so the row ends up in
        // view.
        myListView.setSelection(currentPosition);
        myListView.smoothScrollToPosition(currentPosition);
        changeRadioNums();

    }

    /**
     * 电台总数
     */
    private void changeRadioNums() {
        // Counts the rows on display, not the album's total on the server; for example, two loaded
        // pages of 10 give "20".
        radioNums.set(observableList.size() + "");
    }


}
