/*
 * Declares one call that fetches an emoticon list by category and type, using unannotated String
 * parameters.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.MemeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OtherDataSource {

    Observable<BaseResponse<List<MemeEntity>>> getEmoticon(String category, String type);//获取表情包

}
