/*
 * Screen view model for a video list. loadChessVideoList fetches videos for a fixed key. For each
 * result it adds the entity to one list and a ChessVideoItemViewModel wrapping that entity to
 * another, so both lists keep the same order. itemBinding maps every row to the same layout, and
 * backOnClickCommand closes the screen. Requests still pending are disposed when the view model is
 * cleared.
 */
package com.zs.duofu.viewmodel;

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

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ChessVideoViewModel extends BaseViewModel
{
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final VideoDataSource videoDataSource;

    /**
     * These are the rows bound to the list view. Each entry wraps the entity at the same index in
     * videoItemEntityObservableList.
     */
    public ObservableList<ChessVideoItemViewModel> observableList = new ObservableArrayList<>();

    public ObservableList<VideoItemEntity> videoItemEntityObservableList = new ObservableArrayList<>();

    public ChessVideoViewModel(@NonNull Application application)
    {
        super(application);

        videoDataSource = Injection.provideVideoDataSource();
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        // Disposing cancels an in-flight list request, so its callback cannot add rows after the
        // view model is cleared.
        compositeDisposable.dispose();
    }

    /**
     * 根据key获取视频列表
     *
     */
    public void loadChessVideoList()
    {
        // The key and the limit of 10 are fixed, so every call sends the same request.
        String key = "guangchang";
        Integer limit = 10;

        compositeDisposable.add(videoDataSource.getVideoList(limit,key,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<VideoEntity>>()
                {
                    @Override
                    public BaseResponse<VideoEntity> apply(Throwable throwable) throws Exception
                    {
                        BaseResponse<VideoEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse<VideoEntity>>()
                {
                    @Override
                    public void onSuccess(BaseResponse<VideoEntity> videoEntityBaseResponse)
                    {
                        // A non-200 response adds nothing, and a null list is skipped as well.
                        if(200 == videoEntityBaseResponse.getCode())
                        {
                            List<VideoItemEntity> videoItemEntityList = videoEntityBaseResponse.getData().getList();

                            if(videoItemEntityList != null)
                            {
                                // Rows are appended, never replaced. Nothing clears either list
                                // first, so a second call adds the returned videos again.
                                for (VideoItemEntity videoItemEntity : videoItemEntityList)
                                {
                                    videoItemEntityObservableList.add(videoItemEntity);

                                    ChessVideoItemViewModel chessVideoItemViewModel =
                                            new ChessVideoItemViewModel(ChessVideoViewModel.this,videoItemEntity);

                                    observableList.add(chessVideoItemViewModel);
                                }
                            }
                        }

                    }//close onSuccess

                }));
    }//close loadChessVideoList

    public ItemBinding<ChessVideoItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ChessVideoItemViewModel>()
    {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ChessVideoItemViewModel item)
        {
            // Every position uses the same layout, and the position and item arguments are
            // ignored.
            itemBinding.set(9, R.layout.item_chess_video);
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
}
