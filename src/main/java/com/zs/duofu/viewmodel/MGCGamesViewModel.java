/*
 * Loads the MGC game list and passes in-game coin rewards on to the server. getGameList first sets
 * the header's background and text colors. It then fetches the list on an IO thread and, back on
 * the main thread, wraps each MGCGameEntity in an MGCGameItemViewModel appended to observableList.
 * setCoinListen registers an IMintage callback with LetoEvents: each coin request becomes a
 * GrantCoinForm sent through TaskDataSource.grantDiamond, and the outcome goes back through the
 * request's notifyMintageResult. setContext must run before getGameList, and every subscription
 * joins one CompositeDisposable that onCleared clears.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mgc.leto.game.base.LetoEvents;
import com.mgc.leto.game.base.mgc.thirdparty.IMintage;
import com.mgc.leto.game.base.mgc.thirdparty.MintageRequest;
import com.mgc.leto.game.base.mgc.thirdparty.MintageResult;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.MGCDataSource;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.MGCGameEntity;
import com.zs.duofu.data.form.GrantCoinForm;
import com.zs.duofu.utils.AppUtils;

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
 * MGC小游戏列表viewmodel
 */
public class MGCGamesViewModel extends BaseViewModel {
    /**
     * Supplied by setContext; getGameList reads resources from it and passes it to each item view
     * model, so it must be set before the list is loaded.
     */
    private Context context;
    /**
     * Holds the list request and every grant request; onCleared clears it so pending responses no
     * longer reach the list or the game.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MGCDataSource mgcDataSource = Injection.provideMGCDataSource();
    private final TaskDataSource taskDataSource = Injection.provideTaskDataSource();
    /**
     * Grows only by appending; getGameList never clears it, so a second call appends the whole
     * list again.
     */
    public ObservableList<MGCGameItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<Drawable> backBg = new ObservableField<>();
    public ObservableInt backTVBg = new ObservableInt();

    public ItemBinding<MGCGameItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MGCGameItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MGCGameItemViewModel itemViewModel) {
            // Every row, whatever its position, binds to R.layout.item_mgc_game.
            itemBinding.set(9, R.layout.item_mgc_game);
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public MGCGamesViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void getGameList() {
        // A color resource loaded as a Drawable fills the header, and the back text turns white,
        // before the request starts.
        Drawable layerDrawable = context.getResources().getDrawable(R.color.game_top_bg);
        backBg.set(layerDrawable);
        backTVBg.set(Color.WHITE);
        // App id and key come from AppConstant; the second argument is passed as null.
        Disposable disposable = mgcDataSource.getMyGameList(AppConstant.MGCAPPID, null, AppConstant.MGCAPPKEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<MGCGameEntity>>>() {
                    @Override
                    public BaseResponse<List<MGCGameEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<MGCGameEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<MGCGameEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MGCGameEntity>> response) {
                        // Entities are wrapped and appended in the order the server returns them.
                        for (MGCGameEntity entity : response.getData()) {
                            MGCGameItemViewModel itemViewModel = new MGCGameItemViewModel(MGCGamesViewModel.this, context, entity);
                            observableList.add(itemViewModel);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 设置游戏回币监听
     */
    public void setCoinListen() {
        // With an empty user id the login screen opens and no listener is registered by this call.
        if ("".equals(AppUtils.getUserId())){
            ARouter.getInstance()
                    .build("/activity/LoginActivity")
                    .navigation();
        }else {
            //设置金币监听
            LetoEvents.setThirdpartyMintage(new IMintage() {
                @Override
                public void requestMintage(Context context, MintageRequest mintageRequest) {
                    // Kept final so the result callback can report the same amount back to the
                    // game; for example, a request for 50 coins sends "50" in the form and reports
                    // coin 50 on success.
                    final int coin = mintageRequest.getCoin();
                    GrantCoinForm grantCoinForm = new GrantCoinForm();
                    grantCoinForm.setCoin(coin + "");
                    grantCoinForm.setGameCode(mintageRequest.getGameId());
                    // Each coin request starts its own grant call, and its disposable joins the
                    // shared composite.
                    Disposable disposable = taskDataSource.grantDiamond(grantCoinForm)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse baseResponse = new BaseResponse();
                                    baseResponse.setMessage("网络错误");
                                    return baseResponse;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                // One result object per grant call, filled by whichever branch
                                // runs and handed back to the same request.
                                MintageResult result = new MintageResult();

                                @Override
                                public void onSuccess(BaseResponse response) {
                                    result.setCoin(coin);
                                    // Error code 0 marks the grant as accepted, together with the
                                    // echoed coin amount.
                                    result.setErrCode(0);
                                    mintageRequest.notifyMintageResult(result);
                                }

                                @Override
                                public void onFail(BaseResponse response, Throwable throwable) {
                                    super.onFail(response, throwable);
                                    // Error code 1, with no coin set, tells the game the grant
                                    // failed.
                                    result.setErrCode(1);
                                    mintageRequest.notifyMintageResult(result);
                                }
                            });
                    compositeDisposable.add(disposable);
                }
            });
        }

    }

}
