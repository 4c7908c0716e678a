/*
 * Backs the task screen: it fetches the user's coin total and the task list from TaskDataSource,
 * and turns each task that should be shown into a TaskItemViewModel inside observableList, which
 * itemBinding renders with the item_task layout. Refreshing, whether from the pull-to-refresh
 * command or from freshAction, first checks AppConstant.hasLogin and opens the login screen
 * instead of loading when the user is signed out. Network work runs on the io scheduler and
 * results are applied on the main thread. Every subscription is collected in compositeDisposable
 * so onDestroy can cancel them together. The navigation commands use ARouter paths, and loadAD and
 * uc carry events to the view.
 */
package com.zs.duofu.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.entity.CoinNumberEntity;
import com.zs.duofu.data.entity.TaskEntity;
import com.zs.duofu.data.entity.TaskTypeEntity;
import com.zs.duofu.data.form.ADTypeForm;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.RelativeNumUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TaskViewModel extends BaseViewModel {


    /**
     * Holds every request subscription made here; once it is disposed in onDestroy, RxJava
     * disposes anything added later at once, so requests started after destruction are cancelled
     * immediately.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final TaskDataSource taskDataSource;
    /**
     * Flat buffer of tasks gathered from every task type in a response; it is cleared together
     * with observableList on a fresh load and then filtered into item view models.
     */
    private List<TaskEntity> taskEntityList;

    /**
     * Formatted coin total shown by the layout; it is set only after a coin request succeeds.
     */
    public ObservableField<String> coinNum = new ObservableField<>();
    /**
     * Used by requestTaskList for the loading dialog and handed to each TaskItemViewModel; only
     * the two-argument constructor sets it.
     */
    public Context context;

    /**
     * Event the view observes to load an ad of the given type; loadAD feeds it.
     */
    public SingleLiveEvent<ADTypeForm> loadADEvent = new SingleLiveEvent<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //任务列表
    public ObservableList<TaskItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TaskItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<TaskItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, TaskItemViewModel item) {
            //16为item布局中绑定变量的BR id
            itemBinding.set(16, R.layout.item_task);
        }
    });

    public TaskViewModel(@NonNull Application application) {
        super(application);
        taskDataSource = Injection.provideTaskDataSource();
        taskEntityList = new ArrayList<>();
    }

    public TaskViewModel(@NonNull Application application, Context context) {
        super(application);
        taskDataSource = Injection.provideTaskDataSource();
        taskEntityList = new ArrayList<>();
        this.context = context;
    }

    //查看金币明细
    public BindingCommand getCoinDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/activity/CoinDetailActivity")
                    .navigation();
        }
    });

    //跳转商店
    public BindingCommand skipToShop = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/activity/ShopActivity")
                    .navigation();
        }
    });

    //跳转活动规则页
    public BindingCommand skipToRule = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //获取webview数据载体并初始化
            WebViewDTO webViewDTO = new WebViewDTO();
            //设置webview标题
            webViewDTO.setTitle("活动规则");
            //设置webview跳转地址
            webViewDTO.setUrl("http://api.app.example/service/image/rule/index.html");
            //不显示
            webViewDTO.setNeedTitle(false);
            ARouter.getInstance()
                    .build("/activity/WebViewActivity")
                    .withSerializable("WebViewDTO", webViewDTO)
                    .navigation();
        }
    });

    //刷新控件绑定
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Signed-out users get the refresh indicator stopped before being sent to login,
            // because no request is made that could end it.
            if (!AppConstant.hasLogin) {
                uc.finishRefreshing.call();
                ARouter.getInstance()
                        .build("/activity/LoginActivity")
                        .navigation();
                return;
            }
            // The coin and task requests run independently and may finish in either order; passing
            // true makes the task load replace the list instead of appending to it.
            requestCoinNum();
            requestTaskList(true);
        }
    });

    /**
     * Same login gate and loading as onRefreshCommand, for callers outside data binding; it sends
     * no finishRefreshing event.
     */
    public void freshAction() {
        if (!AppConstant.hasLogin) {
            ARouter.getInstance()
                    .build("/activity/LoginActivity")
                    .navigation();
            return;
        }
        requestCoinNum();
        requestTaskList(true);
    }

    //请求任务列表
    @SuppressLint("CheckResult")
    public void requestTaskList(Boolean fresh) {
        // The dialog is built from context and shown before the request; both the success and the
        // failure callbacks dismiss it.
        MiniLoadingDialog miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(context);
        miniLoadingDialog.show();
        if (fresh) {
            observableList.clear();//刷新的时候先清空列表
            // taskEntityList must be cleared too, because the filter loop below walks the whole
            // buffer and would otherwise rebuild the old tasks as well.
            taskEntityList.clear();
        }
        // The task list is requested with a null argument; observing on the main thread keeps the
        // observableList changes, which drive the adapter, on the UI thread.
        compositeDisposable.add(taskDataSource.getTaskList(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<TaskTypeEntity>>>() {
                    @Override
                    public BaseResponse<List<TaskTypeEntity>> apply(Throwable throwable) throws Exception {
                        //网络请求出错时 提示
                        BaseResponse<List<TaskTypeEntity>> response = new BaseResponse<>();
                        // Errors become a response that carries only this message, so the stream
                        // ends normally and reaches the consumer instead of ending in an error.
                        response.setMessage("网络出错");
                        return response;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<TaskTypeEntity>>>() {
                    @Override
                    public void onFail(BaseResponse<List<TaskTypeEntity>> response, Throwable errorMsg) {
                        super.onFail(response, errorMsg);
                        DuoFuToast.toast("加载失败，请稍后再试！");
                        miniLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<TaskTypeEntity>> response) {
                        // Only code 200 fills the list; any other code leaves it as it was cleared
                        // above, and the dialog is still dismissed at the end.
                        if (response.getCode() == 200) {
                            List<TaskTypeEntity> responseList = response.getData();
                            if (responseList != null) {
                                for (TaskTypeEntity taskTypeEntity : responseList){
                                    // Tasks from all type groups are flattened into one list, so
                                    // the UI receives no grouping by type.
                                    taskEntityList.addAll(taskTypeEntity.getList());
                                }
                                // Example: a once task with 3 of 3 finished and 0 available is
                                // skipped; the same task with 1 available, or a task with any
                                // other limittype at 3 of 3, is still added.
                                for (TaskEntity taskEntity : taskEntityList) {
                                    //当任务是单次任务且任务已完成，任务完成次数和限制次数相同，可用次数为零时，不展示，否则添加至列表
                                    if (!("once".equals(taskEntity.getLimittype())
                                            && taskEntity.getFinishtimes() == taskEntity.getLimittimes()
                                            && taskEntity.getAvailabletimes() == 0)) {
                                        // Each item receives the parent view model and the
                                        // context.
                                        TaskItemViewModel taskItemViewModel = new TaskItemViewModel(TaskViewModel.this, taskEntity, context);
                                        observableList.add(taskItemViewModel);
                                    }
                                }
                            }
                        }
                        miniLoadingDialog.dismiss();
                    }
                }));
    }

    //请求任务金币值
    public void requestCoinNum() {
        // Runs independently of the task request and shows no loading dialog; failures become a
        // message-only response, as in requestTaskList.
        compositeDisposable.add(taskDataSource.getCoinNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<CoinNumberEntity>>() {
                    @Override
                    public BaseResponse<CoinNumberEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<CoinNumberEntity> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<CoinNumberEntity>>() {

                    @Override
                    public void onSuccess(BaseResponse<CoinNumberEntity> response) {
                        if (response.getCode() == 200) {
                            CoinNumberEntity data = response.getData();
                            if (data != null) {
                                // The raw total is formatted by RelativeNumUtils with the CH
                                // option before display; null data leaves the previous value in
                                // place.
                                String rabbitNum = RelativeNumUtils.OneHundredTHOUSANDNumberFormat(data.getTotal(), "CH");
                                coinNum.set(rabbitNum);
                            }
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭订阅
        compositeDisposable.dispose();
    }

    /**
     * Events the view subscribes to; finishRefreshing is fired when a refresh ends without
     * loading.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> popupList = new SingleLiveEvent<>();
        //下拉刷新完成
        public SingleLiveEvent<Boolean> finishRefreshing = new SingleLiveEvent<>();

    }

    public void loadAD(ADTypeForm type){
        // postValue lets this be called from a background thread; LiveData delivers the value on
        // the main thread.
        loadADEvent.postValue(type);
    }
}
