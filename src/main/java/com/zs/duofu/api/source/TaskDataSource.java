/*
 * Declares the task calls: listing tasks by position, reading the coin count, granting and
 * receiving diamonds, reading recharge task info and finishing a task. No parameter carries a
 * Retrofit annotation, and the action calls return an untyped BaseResponse.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.CoinNumberEntity;
import com.zs.duofu.data.entity.ExchangeTaskEntity;
import com.zs.duofu.data.entity.TaskTypeEntity;
import com.zs.duofu.data.form.DiamondReceiveForm;
import com.zs.duofu.data.form.FinishTaskForm;
import com.zs.duofu.data.form.GrantCoinForm;

import io.reactivex.Observable;

import java.util.List;

public interface TaskDataSource {

    Observable<BaseResponse<List<TaskTypeEntity>>> getTaskList(String taskPosition);//获取任务列表

    Observable<BaseResponse<CoinNumberEntity>> getCoinNum();//获取用户金币数量

    Observable<BaseResponse> grantDiamond(GrantCoinForm grantCoinForm);//奖励发放

    Observable<BaseResponse> receiveDiamond(DiamondReceiveForm grantCoinForm);//填写领取信息

    Observable<BaseResponse<ExchangeTaskEntity>> exchangeTask();//充值任务列表信息

    Observable<BaseResponse> finishTask(FinishTaskForm finishTaskForm);//完成任务
}
