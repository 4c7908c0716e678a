/*
 * Forwards task and reward calls to the TaskApi it holds: reading the coin count, listing tasks
 * for an app id, finishing a task, exchange-task data, and receiving and granting diamonds. Each
 * method returns the api's Observable unchanged. One instance is shared, created lazily with
 * double-checked locking and reset by destroyInstance.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.TaskApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.data.entity.CoinNumberEntity;
import com.zs.duofu.data.entity.ExchangeTaskEntity;
import com.zs.duofu.data.entity.TaskTypeEntity;
import com.zs.duofu.data.form.DiamondReceiveForm;
import com.zs.duofu.data.form.FinishTaskForm;
import com.zs.duofu.data.form.GrantCoinForm;

import io.reactivex.Observable;

import java.util.List;

public class TaskDataSourceImp implements TaskDataSource {

    /**
     * Volatile so the first lock-free check never sees an instance whose taskApi is not yet set.
     */
    private static volatile TaskDataSourceImp INSTANCE;
    private TaskApi taskApi;

    /**
     * Only the taskApi from the creating call is kept; every later call returns that instance.
     */
    public static TaskDataSourceImp getInstance(TaskApi taskApi) {
        if (INSTANCE == null) {
            synchronized (TaskDataSourceImp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskDataSourceImp(taskApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用于销毁实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private TaskDataSourceImp(TaskApi taskApi) {
        this.taskApi = taskApi;
    }


    @Override
    public Observable<BaseResponse<CoinNumberEntity>> getCoinNum(){
        return taskApi.getCoinNum();
    }

    @Override
    public Observable<BaseResponse<List<TaskTypeEntity>>> getTaskList(String appId){
        return taskApi.getTaskList(appId);
    }

    @Override
    public Observable<BaseResponse> finishTask(FinishTaskForm finishTaskForm) {
        return taskApi.finishTask(finishTaskForm);
    }

    @Override
    public Observable<BaseResponse<ExchangeTaskEntity>> exchangeTask(){
        return taskApi.exchangeTask();
    }

    @Override
    public Observable<BaseResponse> receiveDiamond(DiamondReceiveForm body){
        return taskApi.receiveDiamond(body);
    }

    @Override
    public Observable<BaseResponse> grantDiamond(GrantCoinForm grantForm){
        return taskApi.grantDiamond(grantForm);
    }
}
