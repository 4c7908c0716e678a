/*
 * Declares one call that returns the province code list as a plain Observable, with no
 * BaseResponse wrapper.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.data.entity.ProvinceCodeEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * description :获取地址信息数据接口
 */

public interface AreaListDataSource {

    Observable<List<ProvinceCodeEntity>> getPcasData();

}
