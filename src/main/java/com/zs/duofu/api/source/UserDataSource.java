/*
 * Declares the account calls: loginByWX and phone login, reading and updating the profile, coin
 * detail paging, feedback, phone and WX binding, account totals and account cancellation. Both
 * login calls return a UserLoginEntity, while the binding calls reuse the login forms and return
 * an untyped BaseResponse.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.AccountSumEntity;
import com.zs.duofu.data.entity.CoinDetailEntity;
import com.zs.duofu.data.entity.FeedBackEntity;
import com.zs.duofu.data.entity.UserInfoEntity;
import com.zs.duofu.data.entity.UserLoginEntity;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.data.form.LoginByWXForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Query;

public interface UserDataSource {
    Observable<BaseResponse<UserLoginEntity>> loginByWX(@Body LoginByWXForm loginByWXForm);//微信登录接口

    /**
     * The platform string is sent under the query key plat.
     */
    Observable<BaseResponse<UserInfoEntity>> getUserInfo(@Query("plat") String platform);//获取用户信息接口

    Observable<BaseResponse<String>> updateUserInfo(@Body JsonObject jsonObject);//更新用户信息接口

    Observable<BaseResponse<UserLoginEntity>> loginByPhone(@Body LoginByPhoneForm loginByPhoneForm);//电话与验证码登录接口

    /**
     * Page number and size are Integers sent under the query keys pn and ps.
     */
    Observable<BaseResponse<List<CoinDetailEntity>>> getUserCoinDetailList(@Query("pn") Integer pn, @Query("ps") Integer ps);//获取用户金币明细列表

    Observable<BaseResponse<String>> feedBack(@Body FeedBackEntity feedBackEntity);//反馈

    Observable<BaseResponse> bindingPhone(@Body LoginByPhoneForm loginByPhoneForm);//电话号码验证登录和绑定合并

    Observable<BaseResponse<AccountSumEntity>> getUserAccountSum();//获取金币明细，红包总额

    Observable<BaseResponse<String>> cancelAccount();//注销账号

    Observable<BaseResponse> bindingWX(@Body LoginByWXForm loginByWXForm);//绑定微信
}
