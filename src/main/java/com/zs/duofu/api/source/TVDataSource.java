/*
 * Declares one call that fetches the TV menu types as a list wrapped in BaseResponse.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.WatchTVTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TVDataSource {

    /**
     * 获取菜单列表
     */
    Observable<BaseResponse<List<WatchTVTypeEntity>>> getTVMenuList();
}
