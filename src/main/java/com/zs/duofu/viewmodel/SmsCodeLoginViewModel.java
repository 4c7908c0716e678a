/*
 * Drives an SMS-code screen that serves both sign-in and phone-number binding. sendSms checks the
 * typed number and requests a code; once the server answers, it publishes that number and starts a
 * 60-second resend countdown. doLogin and doBinding each check the number and the entered code
 * before calling the user data source. Every request joins one CompositeDisposable that onDestroy
 * disposes together with the timer. The countdown state (countDown, hasSend, countdownFinish) is
 * shared between startCountDown and the timer callbacks, and setContext must be called before a
 * login response arrives because the analytics report reads the device id through it.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.PhoneNumBindingSuccessEvent;
import com.zs.duofu.data.entity.UserLoginEntity;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.data.form.SmsForm;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.EasyLock;
import com.zs.duofu.utils.RegexUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class SmsCodeLoginViewModel extends BaseViewModel {

    /**
     * Holds every request subscription from sendSms, doLogin and doBinding so onDestroy can drop
     * them all at once; results arriving after that are not delivered to the fields below.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppDataSource appDataSource =  Injection.provideAppDataSource();
    private final UserDataSource userDataSource = Injection.provideUserDataSource();
    /**
     * Every sendSms click must pass tryLock on this lock first; a click that fails it is ignored
     * without any message.
     */
    private final EasyLock easyLock = new EasyLock(1500);
    /**
     * Length of the resend countdown in seconds; it seeds both countDown and the timer's total of
     * 60 * 1000 ms.
     */
    private final int seconds = 60;
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Boolean> hasSend = new ObservableField<>();
    public ObservableField<Integer> countDown = new ObservableField<>(seconds);
    public ObservableField<String> sendSmsText = new ObservableField<>("获取验证码");
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public SingleLiveEvent<String> sendPhoneNumber = new SingleLiveEvent<>();//用于监听短信发送后的手机号
    public SingleLiveEvent<UserLoginEntity> loginSuccess = new SingleLiveEvent<>();//用于监听登陆返回的实体
    /**
     * Guards startCountDown so a second successful send during a running countdown does not
     * restart the timer; only onFinish sets it back to true.
     */
    private boolean countdownFinish = true;//定时器是否完成
    private Context context;

    /**
     * Stored for the login analytics report, which passes it to DeviceIdUtils and TCAgent when a
     * login response is handled.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public SmsCodeLoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending request callbacks, and cancelling the timer stops ticks that
        // would otherwise keep writing countDown after the screen is gone.
        compositeDisposable.dispose();
        countDownTimer.cancel();
    }

    /**
     * 发送手机验证码
     */
    public View.OnClickListener sendSms = new View.OnClickListener() {
        public void onClick(View v) {
            // Accepted clicks still need a number that RegexUtils.isPhoneLegal approves; otherwise
            // a toast asks for a correct number and no request is made.
            if (easyLock.tryLock()) {
                if (RegexUtils.isPhoneLegal(phoneNumber.get())) {
                    final String sentPhone = phoneNumber.get();
                    SmsForm smsForm = new SmsForm();
                    smsForm.setPhone(sentPhone);
                    compositeDisposable.add(appDataSource.sendSms(smsForm)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse<JsonObject>>() {
                                @Override
                                public BaseResponse<JsonObject> apply(Throwable t) throws Exception {
                                    BaseResponse<JsonObject> responseThrowable = new BaseResponse<>();
                                    responseThrowable.setMessage("网络出错");
                                    return responseThrowable;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse<JsonObject>>() {
                                @Override
                                public void onSuccess(BaseResponse<JsonObject> response) {
                                    // The number captured before the request is posted, so an
                                    // edit made while waiting does not change it.
                                    sendPhoneNumber.postValue(sentPhone);
                                    // Started only from this callback, so the countdown begins
                                    // after the server answers rather than at click time.
                                    startCountDown();
                                }

                            }, throwable -> DuoFuToast.toast(throwable.getMessage())));
                } else {
                    DuoFuToast.toast("请输入正确的手机号");
                }
            }
        }
    };

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Shows the countdown state and starts the shared timer; does nothing while a previous
     * countdown is still running.
     */
    private void startCountDown() {
        if(countdownFinish) {
            hasSend.set(true);
            countdownFinish = false;
            countDownTimer.start();
        }
    }

    private final CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Truncates to whole seconds, e.g. 42,300 ms left shows 42.
            countDown.set((int) (millisUntilFinished / 1000));

        }

        @Override
        public void onFinish() {
            // Restores the button text, clears the busy flag and hides the countdown, so the next
            // successful send can start a new one.
            sendSmsText.set("获取验证码");
            countdownFinish = true;
            hasSend.set(false);
        }
    };


    //登陆按钮的点击事件
    public BindingCommand<?> doLogin = new BindingCommand<>(() -> {
        //校验 再调接口
        boolean isValidPhoneNumber = RegexUtils.isPhoneLegal(phoneNumber.get());
        // True when the code field is empty: an empty code shows the error toast and blocks the
        // request.
        boolean isValidSmsCode = !(smsCode.get().length() > 0);
        if (!isValidPhoneNumber) {
            DuoFuToast.toast("请输入正确的手机号");
        }
        if (isValidSmsCode) {
            DuoFuToast.toast("验证码不正确");
        }
        // Both checks run before this early return, so an invalid number together with an empty
        // code shows two toasts in a row.
        if (!isValidPhoneNumber || isValidSmsCode) {
            return;
        }
        LoginByPhoneForm loginByPhoneForm = new LoginByPhoneForm();
        loginByPhoneForm.setCode(smsCode.get());
        loginByPhoneForm.setPhone(phoneNumber.get());
        // Marks this request as a code login in the form sent to loginByPhone.
        loginByPhoneForm.setType("smsCodeLogin");
        compositeDisposable.add(userDataSource.loginByPhone(loginByPhoneForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<UserLoginEntity>>() {
                    @Override
                    public BaseResponse<UserLoginEntity> apply(Throwable t) throws Exception {
                        BaseResponse responseThrowable = new BaseResponse();
                        responseThrowable.setMessage("网络出错");
                        return responseThrowable;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<UserLoginEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserLoginEntity> userEntity) {
                        // The analytics map is filled for both outcomes and sent to TCAgent once
                        // per response, including the network-error response built above.
                        Map<String, Object> loginvalue = new HashMap<String, Object>();
                        loginvalue.put("login_type", "login_otherPhone");
                        loginvalue.put("device", DeviceIdUtils.getDeviceId(context));//设备码
                        loginvalue.put("sex", 2);
                        // Only code 200 counts as success; only then is the entity posted to
                        // loginSuccess and its uid reported.
                        if (userEntity.getCode() == 200) {
                            loginSuccess.postValue(userEntity.getData());
                            //上报成功
                            loginvalue.put("user_id", userEntity.getData().getUid());//返回uid
                            loginvalue.put("login", 1);//表示成功
                            loginvalue.put("login_reason", "");//失败原因为空
                        } else {
                            //上报失败
                            loginvalue.put("user_id", "");//返回uid为空
                            loginvalue.put("login", 0);//表示失败
                            // On failure the server message, or the network-error text from
                            // onErrorReturn, is recorded as the reason.
                            loginvalue.put("login_reason", userEntity.getMessage());//失败原因记录
                        }
                        TCAgent.onEvent(context, AppConstant.TalkingAction_Login, AppConstant.TalkingAction_Login_Label, loginvalue);

                    }
                })
        );


    });

    /**
     * Same input checks as doLogin, but no type is set.
     */
    public BindingCommand<?> doBinding = new BindingCommand<>(() -> {
        //校验 再调接口
        boolean isValidPhoneNumber = RegexUtils.isPhoneLegal(phoneNumber.get());
        boolean isValidSmsCode = !(smsCode.get().length() > 0);
        if (!isValidPhoneNumber) {
            DuoFuToast.toast("请输入正确的手机号");
        }
        if (isValidSmsCode) {
            DuoFuToast.toast("验证码不正确");
        }
        if (!isValidPhoneNumber || isValidSmsCode) {
            return;
        }
        LoginByPhoneForm loginByPhoneForm = new LoginByPhoneForm();
        loginByPhoneForm.setCode(smsCode.get());
        loginByPhoneForm.setPhone(phoneNumber.get());
        // Binds the number through bindingPhone; failures are mapped to a message-only response as
        // in the other requests.
        compositeDisposable.add(userDataSource.bindingPhone(loginByPhoneForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse userEntity) {
                        PhoneNumBindingSuccessEvent phoneNumBindingSuccessEvent = new PhoneNumBindingSuccessEvent();
                        // The phone comes from the form built at click time, so editing the field
                        // while the request is pending does not change what the event carries.
                        phoneNumBindingSuccessEvent.setPhone(loginByPhoneForm.getPhone());
                        EventBus.getDefault().post(phoneNumBindingSuccessEvent);
                        DuoFuToast.toast("绑定成功！");

                    }
                })
        );


    });


}
