package com.zs.duofu.api;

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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户信息接口
 */
public interface UserApi {
    //通过微信登录
    @POST("user/login")
    Observable<BaseResponse<UserLoginEntity>> loginByWX(@Body LoginByWXForm loginByWXForm);

    //手机绑定微信
    @POST("user/bindWeixin")
    Observable<BaseResponse> bindingWX(@Body LoginByWXForm loginByWXForm);

    //通过手机登录
    @POST("user/loginByPhone")
    Observable<BaseResponse<UserLoginEntity>> loginByPhone(@Body LoginByPhoneForm loginByPhoneForm);

    //绑定手机
    @POST("user/bindPhone")
    Observable<BaseResponse> bindingPhone(@Body LoginByPhoneForm loginByPhoneForm);

    //获取用户信息
    @GET("user/accountInfo")
    Observable<BaseResponse<UserInfoEntity>> getUserInfo(@Query("plat") String plt);

    //取消账户
    @POST("user/cancelAccount")
    Observable<BaseResponse<String>> cancelAccount();

    //更新用户信息
    @POST("user/saveAccountInfo")
    Observable<BaseResponse<String>> updateUserInfo(@Body JsonObject updateUserInfoForm);

    //发送意见反馈
    @POST("user/feedback")
    Observable<BaseResponse<String>> feedBack(@Body FeedBackEntity feedBackForm);
    //获取金币明细
    @GET("user/account/diamondDetail")
    Observable<BaseResponse<List<CoinDetailEntity>>> getUserCoinDetailList(@Query("pn") Integer pageNumber,
                                                                           @Query("ps") Integer pageSize);
    //获取总金币数
    @GET("user/account/sum")
    Observable<BaseResponse<AccountSumEntity>> getUserAccountSum();
}
