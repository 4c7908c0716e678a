/*
 * Reports one completed task to the task data source on an io thread. On the main thread, it posts
 * FreshTaskEvent when MyConsumer's onSuccess runs.
 */
package com.zs.duofu.utils;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.FreshTaskEvent;
import com.zs.duofu.data.form.FinishTaskForm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 完成任务上报
 */
public class FinishTaskUtils {

    /**
     * 上报完成一次任务（POST task/finshTask），成功后发 FreshTaskEvent 让任务页刷新
     */
    public static void finishTask(String taskCode) {
        FinishTaskForm form = new FinishTaskForm();
        form.setTaskcode(taskCode);
        Injection.provideTaskDataSource().finishTask(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Runs on the main thread because of observeOn above and goes to
                        // EventBus's default bus.
                        EventBus.getDefault().post(new FreshTaskEvent());
                    }
                });
    }
}
