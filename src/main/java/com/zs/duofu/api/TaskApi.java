/*
 * Groups the task and reward calls. These cover the exchange ad task, the task list filtered by
 * type, the coin count read from the task/diamondNumber path, marking a custom task finished, and
 * the app-install trial flow. In that flow, grantDiamond records whether an install-trial task
 * applies and receiveDiamond claims its diamonds. Form objects go out as JSON request bodies.
 */
package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.CoinNumberEntity;
import com.zs.duofu.data.entity.ExchangeTaskEntity;
import com.zs.duofu.data.entity.TaskTypeEntity;
import com.zs.duofu.data.form.DiamondReceiveForm;
import com.zs.duofu.data.form.FinishTaskForm;
import com.zs.duofu.data.form.GrantCoinForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * finishTask, grantDiamond and receiveDiamond return an untyped BaseResponse, so they carry no
 * typed payload.
 */
public interface TaskApi {

    //兑换置底广告
    @GET("task/exchange")
    Observable<BaseResponse<ExchangeTaskEntity>> exchangeTask();

    //获取任务列表
    @GET("task/list")
    Observable<BaseResponse<List<TaskTypeEntity>>> getTaskList(@Query("type") String type);
    //获得金币数
    @GET("task/diamondNumber")
    Observable<BaseResponse<CoinNumberEntity>> getCoinNum();
    //完成自定义任务
    @POST("task/finshTask")
    Observable<BaseResponse> finishTask(@Body FinishTaskForm finishTaskForm);
    //登记是否有app安装试玩任务工作
    @POST("task/grant")
    Observable<BaseResponse> grantDiamond(@Body GrantCoinForm grantCoinForm);
    //app安装试玩获取钻石
    @POST("task/receiveDiamond")
    Observable<BaseResponse> receiveDiamond(@Body DiamondReceiveForm diamondReceiveForm);
}
