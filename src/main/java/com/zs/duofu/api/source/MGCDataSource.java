package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.MGCGameEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * description ：游戏数据接口
 */
public interface MGCDataSource {

    /**
     * 根据筛选条件获取游戏列表
     */
    Observable<BaseResponse<List<MGCGameEntity>>> getMyGameList(Integer pageNum, Integer pageSize, String keywords);
}
