/*
 * Receives the WeChat Open SDK callback after the app starts a WeChat login, account binding or
 * share, and turns it into app actions. onCreate passes the launching intent to the shared
 * AppConstant.wxApi, which calls back onResp; auth responses go to dealLogin, message-send
 * responses go to dealShare, and any other type just closes the activity. dealLogin chains three
 * requests: it swaps the auth code for an access token on the WeChat API, fetches the user profile
 * with that token, then logs in or binds through UserDataSource, depending on the state string the
 * auth request carried. Along the way one map of analytics fields is filled and reported to
 * TalkingData, and every lifecycle callback is also forwarded to TalkingData's
 * DotActivityLifeCycleManager.
 */
package com.zs.duofu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.api.WXApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.net.RetrofitClient;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.FreshTaskEvent;
import com.zs.duofu.app.event.LoginSuccessEvent;
import com.zs.duofu.app.event.UpdateUserInfoEvent;
import com.zs.duofu.app.event.WXBindingSuccessEvent;
import com.zs.duofu.data.entity.UserLoginEntity;
import com.zs.duofu.data.form.LoginByWXForm;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.FinishTaskUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Holds the subscriptions for the whole login chain; the inner requests are added from inside
     * the outer callbacks, so the set grows as each step succeeds.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UserDataSource userDataSource = Injection.provideUserDataSource();
    private final LocalDataSource localDataSource =  Injection.provideLocalDataSource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        // Relies on AppConstant.wxApi already being set up; handleIntent parses the intent WeChat
        // delivered and calls onReq or onResp on this handler.
        AppConstant.wxApi.handleIntent(getIntent(), this);
    }

    /**
     * Requests started from WeChat's side are ignored, and finish() is not called here, so the
     * activity stays open in that case.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Routing by command type is what lets dealLogin cast the response to SendAuth.Resp.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            dealLogin(baseResp);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            dealShare(baseResp);
        } else {
            finish();
        }
    }

    /**
     * Every branch ends at the finish() below the switch; only the ERR_OK branch goes to the
     * network.
     */
    private void dealLogin(BaseResp baseResp) {
        // The callbacks below all capture this map and write into it; each path that reports fills
        // sex, login, login_reason and user_id before calling TCAgent.onEvent.
        Map<String,Object> values = new HashMap<>();
        values.put("login_type","login_wx");
        values.put("device", DeviceIdUtils.getDeviceId(this));

        // Only three error codes are handled; any other code matches no case, reports nothing and
        // goes straight to finish().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                String code = authResp.code;
                // state is the value the app set on its SendAuth request, returned unchanged; it
                // is later compared with "login" and "binding".
                String from = authResp.state;
                // The relative path sends the app id, secret and one-time code to WeChat's OAuth2
                // authorization_code exchange; it is resolved against the base URL built on the
                // next line.
                String accessTokenUrl = String.format("sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",AppConstant.wxAppId,AppConstant.wxAppSecret,code);
                // A new Retrofit service is built for each response; the token callback captures
                // it to make the user-info call.
                WXApi wxApi = RetrofitClient.create("https://api.weixin.qq.com/", WXApi.class);

                // Work runs on the io scheduler and results come back on the main thread, so the
                // callbacks can show toasts, navigate and post events.
                compositeDisposable.add(wxApi.getAccessToken(accessTokenUrl).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyConsumer<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject result) {
                                // WeChat signals an error by putting errcode in the body, so a
                                // body without it is taken as a token grant and access_token and
                                // openid are read from it directly.
                                if (result != null && result.get("errcode") == null) {
                                    String accessToken = result.get("access_token").getAsString();
                                    String openId = result.get("openid").getAsString();
                                    // openId is captured here because the final form takes it from
                                    // the token response, while the other profile fields come from
                                    // the user-info call.
                                    String userInfoUrl = String.format("sns/userinfo?access_token=%s&openid=%s",accessToken,openId);

                                    compositeDisposable.add(wxApi.getUserInfo(userInfoUrl).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new MyConsumer<JsonObject>() {
                                                @Override
                                                public void onSuccess(JsonObject result) {
                                                    // Only a null result takes the failure branch; any
                                                    // non-null body is read as a profile.
                                                    if (result != null) {
                                                        String nickname = result.get("nickname").getAsString();
                                                        String headImgUrl = result.get("headimgurl").getAsString();
                                                        String unionId = result.get("unionid").getAsString();
                                                        // sex is captured by the login callback, which maps
                                                        // it to the analytics value.
                                                        int sex = result.get("sex").getAsInt();

                                                        LoginByWXForm.UserInfo userInfo = new LoginByWXForm.UserInfo();
                                                        userInfo.setNickname(nickname);
                                                        userInfo.setAvatarUrl(headImgUrl);
                                                        userInfo.setOpenId(openId);
                                                        userInfo.setUnionId(unionId);
                                                        userInfo.setGender(sex);

                                                        LoginByWXForm loginByWXForm = new LoginByWXForm();
                                                        // The form carries a fixed source tag, the openId
                                                        // from the token step and the unionId and profile
                                                        // fields from the user-info step.
                                                        loginByWXForm.setFrom("appwx");
                                                        loginByWXForm.setUserInfo(userInfo);

                                                        // The state string decides which backend call is
                                                        // made; any other value sends nothing and reports no
                                                        // analytics event.
                                                        if ("login".equals(from)) {
                                                            compositeDisposable.add(userDataSource.loginByWX(loginByWXForm).subscribeOn(Schedulers.io())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new MyConsumer<BaseResponse<UserLoginEntity>>() {
                                                                        @Override
                                                                        public void onSuccess(BaseResponse<UserLoginEntity> result) {
                                                                            // Maps WeChat's sex code to the analytics code: 1
                                                                            // stays 1, 2 becomes 0, and anything else, such as
                                                                            // 0, becomes 2. Every earlier failure path also uses
                                                                            // 2.
                                                                            if (sex == 1) {
                                                                                values.put("sex",1);
                                                                            } else if (sex == 2) {
                                                                                values.put("sex",0);
                                                                            } else {
                                                                                values.put("sex",2);
                                                                            }

                                                                            // Only a body code of 200 counts as logged in; any
                                                                            // other code records login 0, with the server's
                                                                            // message as the reason.
                                                                            if (result.getCode() == 200) {
                                                                                DuoFuToast.toast("登录成功");
                                                                                // The user is saved before the home screen opens and
                                                                                // before the events are posted.
                                                                                localDataSource.saveUserInfo(result.getData());
                                                                                // CLEAR_TOP with SINGLE_TOP brings an existing
                                                                                // HomeActivity to the front and drops the activities
                                                                                // above it, instead of stacking a new home screen.
                                                                                ARouter.getInstance().build("/activity/HomeActivity").withInt("code",1)
                                                                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                                                        .navigation(WXEntryActivity.this);
                                                                                EventBus.getDefault().post(new LoginSuccessEvent());
                                                                                EventBus.getDefault().post(new UpdateUserInfoEvent());
                                                                                EventBus.getDefault().post(new FreshTaskEvent());

                                                                                // The JPush alias is set only when getUserId returns
                                                                                // a non-empty id; 4 is the sequence number passed to
                                                                                // JPush with the request.
                                                                                if (!AppUtils.getUserId().equals("")) {
                                                                                    JPushInterface.setAlias(WXEntryActivity.this,4,AppUtils.getUserId());
                                                                                }

                                                                                values.put("login",1);
                                                                                values.put("login_reason","");
                                                                                values.put("user_id",result.getData().getUid());
                                                                            } else {
                                                                                values.put("login",0);
                                                                                values.put("login_reason",result.getMessage());
                                                                                values.put("user_id","");
                                                                            }

                                                                            // One report per login attempt, sent after the
                                                                            // outcome fields have been chosen above.
                                                                            TCAgent.onEvent(WXEntryActivity.this,AppConstant.TalkingAction_Login,AppConstant.TalkingAction_Login_Label,values);
                                                                        }
                                                                    }));
                                                        } else if ("binding".equals(from)) {
                                                            // The binding callback shows the success toast and
                                                            // posts WXBindingSuccessEvent without reading the
                                                            // response code, and it reports nothing to
                                                            // analytics.
                                                            compositeDisposable.add(userDataSource.bindingWX(loginByWXForm).subscribeOn(Schedulers.io())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new MyConsumer<BaseResponse>() {
                                                                        @Override
                                                                        public void onSuccess(BaseResponse result) {
                                                                            DuoFuToast.toast("绑定成功");

                                                                            EventBus.getDefault().post(new WXBindingSuccessEvent());
                                                                        }
                                                                    }));
                                                        }
                                                    } else {
                                                        // The profile call returned null, so a failed login
                                                        // is reported with a default sex of 2 and no user
                                                        // id.
                                                        DuoFuToast.toast("获取用户信息失败");
                                                        values.put("sex",2);
                                                        values.put("login",0);
                                                        values.put("login_reason","获取用户信息失败");
                                                        values.put("user_id","");

                                                        TCAgent.onEvent(WXEntryActivity.this,AppConstant.TalkingAction_Login,AppConstant.TalkingAction_Login_Label,values);
                                                    }
                                                }
                                            }));
                                } else {
                                    // The token response was null or carried errcode; the same
                                    // failure fields are reported and the profile step is never
                                    // reached.
                                    DuoFuToast.toast("获取access_token失败");
                                    values.put("sex",2);
                                    values.put("login",0);
                                    values.put("login_reason","获取access_token失败");
                                    values.put("user_id","");

                                    TCAgent.onEvent(WXEntryActivity.this,AppConstant.TalkingAction_Login,AppConstant.TalkingAction_Login_Label,values);
                                }
                            }
                        }));
                break;
            // The user refused authorization in WeChat; the failure is reported without any
            // network call.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                values.put("sex",2);
                values.put("login",0);
                values.put("login_reason","用户拒绝授权");
                values.put("user_id","");

                TCAgent.onEvent(WXEntryActivity.this,AppConstant.TalkingAction_Login,AppConstant.TalkingAction_Login_Label,values);
                break;
            // The user backed out of the WeChat auth screen; it is reported like a refusal, with
            // its own reason text.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                values.put("sex",2);
                values.put("login",0);
                values.put("login_reason","用户取消");
                values.put("user_id","");

                TCAgent.onEvent(WXEntryActivity.this,AppConstant.TalkingAction_Login,AppConstant.TalkingAction_Login_Label,values);
                break;
        }

        // Reached as soon as the token request has been subscribed, so the network callbacks run
        // after the activity has started closing; they still use WXEntryActivity.this for
        // navigation, JPush and analytics.
        finish();
    }

    /**
     * On ERR_OK, marks the share task as finished, broadcasts "action.wx.shareSuccess" to any
     * registered receivers and shows a success toast. Any other code, cancel included, shows only
     * the failure toast, and both outcomes close the activity.
     */
    private void dealShare(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent();
            intent.setAction("action.wx.shareSuccess");
            FinishTaskUtils.finishTask(AppConstant.WXSHARETaskCode);
            sendBroadcast(intent);
            DuoFuToast.toast("分享成功");
        } else DuoFuToast.toast("分享失败");

        finish();
    }

    int _talking_data_codeless_plugin_modified;

    /**
     * Each lifecycle override calls super first and then forwards the event to
     * DotActivityLifeCycleManager, matching the created event sent from onCreate.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
