/*
 * Centered popup that fetches one exchange task from TaskDataSource, shows its title, icon and
 * reward button, and lets the user either fetch a different task or act on the current one.
 * getRangeTask runs on creation and on each exchange tap; it hides the popup's dialog behind a
 * loading dialog and, when the response arrives, stores the task and fills the views. The action
 * button dispatches on the task's button type to a tab-switch event, a route, a web page with or
 * without a title, or one of three ad providers, and always dismisses the popup afterwards.
 * Pending requests are cleared when the popup is dismissed.
 */
package com.zs.duofu.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.StringUtils;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.TabEvent;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.entity.ExchangeTaskEntity;
import com.zs.duofu.data.form.ADTypeForm;
import com.zs.duofu.viewmodel.TaskViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class RangeTaskDialog extends CenterPopupView {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TaskViewModel viewModel;
    private TaskDataSource taskDataSource = Injection.provideTaskDataSource();
    /**
     * Current task, replaced on every successful fetch; the action handler reads its path, title
     * and task code at click time.
     */
    private ExchangeTaskEntity exchangeTaskEntity;
    private ImageView closeIV,taskIconIV;
    private TextView taskNameTV,exchangeTV,todoTV;
    private String type;
    /**
     * Reused across clicks and created in initPopupContent, so initView, which sets its task code,
     * needs initPopupContent to have run first.
     */
    private ADTypeForm adTypeForm;


    public RangeTaskDialog(Context context,TaskViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getRangeTask();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        closeIV = findViewById(R.id.iv_range_task_close);
        taskNameTV = findViewById(R.id.tv_range_task_name);
        taskIconIV = findViewById(R.id.iv_range_task_icon);
        exchangeTV = findViewById(R.id.tv_exchange);
        todoTV = findViewById(R.id.tv_award_num);
        closeIV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        // Tapping exchange fetches a new task into the same popup rather than opening anything.
        exchangeTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRangeTask();
            }
        }));
        adTypeForm = new ADTypeForm();
        todoTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty type, or one matching no case, falls through to the dismiss below and
                // does nothing else.
                if (!StringUtils.isEmpty(type)){
                    switch (type){
                        case "switchTab":
                            // Tab switches go through EventBus with the task path; routes and web
                            // pages go through ARouter.
                            EventBus.getDefault().post(new TabEvent(exchangeTaskEntity.getPath()));
                            break;
                        case "navigateTo":
                            ARouter.getInstance().build(exchangeTaskEntity.getPath()).navigation();
                            break;
                        case "h5":
                            WebViewDTO dto = new WebViewDTO();
                            dto.setTitle(exchangeTaskEntity.getTitle());
                            dto.setUrl(exchangeTaskEntity.getPath());
                            dto.setNeedTitle(true);
                            ARouter.getInstance().build("/activity/WebViewActivity")
                                    .withSerializable("WebViewDTO", dto).navigation();
                            break;
                        case "h5-notitle":
                            WebViewDTO dto1 = new WebViewDTO();
                            dto1.setTitle(exchangeTaskEntity.getTitle());
                            dto1.setUrl(exchangeTaskEntity.getPath());
                            dto1.setNeedTitle(false);
                            ARouter.getInstance().build("/activity/WebViewActivity")
                                    .withSerializable("WebViewDTO", dto1).navigation();
                            break;
                        case "gdtjlvideo":
                            // Each ad branch sets its provider on the shared form, which already
                            // carries the task code from initView, posts it to loadADEvent, then
                            // starts the cooldown for that task code.
                            adTypeForm.setAdType("GDT");
                            viewModel.loadADEvent.postValue(adTypeForm);
                            taskCD(exchangeTaskEntity.getTaskcode());
                            break;
                        case "ksjlvideo":
                            adTypeForm.setAdType("KS");
                            viewModel.loadADEvent.postValue(adTypeForm);
                            taskCD(exchangeTaskEntity.getTaskcode());
                            break;
                        case "csjjlvideo":
                            adTypeForm.setAdType("CSJ");
                            viewModel.loadADEvent.postValue(adTypeForm);
                            taskCD(exchangeTaskEntity.getTaskcode());
                            break;
                    }

                }
                dismiss();

            }
        }));
    }

    // Stores when the task's five-minute cooldown ends
    private void taskCD(String taskCode) {
        // The key is the task code plus a fixed suffix, so code t1 gives t1countDownTimer; the
        // value is epoch milliseconds five minutes from now.
        SPUtils spUtils = SPUtils.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE,5);
        long utcTime = calendar.getTimeInMillis();
        spUtils.put(taskCode+"countDownTimer",utcTime);
    }
    private void initView() {
        taskNameTV.setText(exchangeTaskEntity.getTitle());
        Glide.with(getContext()).load(exchangeTaskEntity.getIcon()).into(taskIconIV);
        // The button shows the task's button value followed by a fixed unit suffix.
        todoTV.setText(exchangeTaskEntity.getButton()+"元宝");
        type = exchangeTaskEntity.getButtontype();
        adTypeForm.setTaskCode(exchangeTaskEntity.getTaskcode());
    }
    public void getRangeTask(){
        // Each call creates its own loading dialog, and that call's callbacks close that same
        // instance.
        MiniLoadingDialog miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        // Hide the popup's own dialog while the loading dialog is shown
        dialog.hide();
        miniLoadingDialog.show();
        Disposable disposable = taskDataSource.exchangeTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        miniLoadingDialog.dismiss();
                    }
                })
                .onErrorReturn(new Function<Throwable, BaseResponse<ExchangeTaskEntity>>() {
                    @Override
                    public BaseResponse<ExchangeTaskEntity> apply(Throwable throwable) throws Exception {
                        miniLoadingDialog.dismiss();
                        BaseResponse<ExchangeTaskEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<ExchangeTaskEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExchangeTaskEntity> response) {
                        // If the popup's dialog is visible, only the task and views are updated;
                        // otherwise it is shown again, filled, and the loading dialog is closed.
                        if (dialog.isShowing()){
                            exchangeTaskEntity = response.getData();
                            initView() ;
                        }else {
                            dialog.show();
                            exchangeTaskEntity = response.getData();
                            initView() ;
                            miniLoadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFail(BaseResponse<ExchangeTaskEntity> response, Throwable t) {
                        super.onFail(response, t);
                        // On failure the popup's dialog is shown again and the loading dialog
                        // closed, leaving any previous task on screen.
                        dialog.show();
                        miniLoadingDialog.dismiss();
                        response.setMessage("网络出错,请稍后再试。。。。");
                    }

                });
        compositeDisposable.add(disposable);

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Disposes pending fetches so their callbacks no longer run after the popup is dismissed.
        compositeDisposable.clear();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_range_task;
    }
}
