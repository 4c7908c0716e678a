/*
 * Lets a user enter an invite code, by typing or pasting from the clipboard, and submit it to the
 * server. The accept button sends the code as a JSON object through the invite data source and
 * reports the result in a toast. Submit requests are collected in a CompositeDisposable that is
 * cleared in onDestroy, and each lifecycle callback is forwarded to the analytics lifecycle
 * manager after the framework call.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.InviteFriendDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.ClipboardUtils;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class InviteAcceptActivity extends AppCompatActivity {
    private LinearLayout ll_back;
    /**
     * Holds in-flight submit requests so onDestroy can dispose them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final InviteFriendDataSource inviteFriendDataSource = Injection.provideInviteFriendDataSource();
    private ImageView iv_paste;
    private EditText et_invite_code;
    private ImageView iv_accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_invite_accept);
        XUI.initTheme(this);
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(this);
        initView();
    }

    /**
     * Pins text scaling: a fontScale other than 1 is reset to 1 and the resources are rebuilt,
     * then scaledDensity becomes AppConstant.appDensity × fontScale. Because fontScale is 1 on
     * both paths, text scales by appDensity alone, while density keeps its system value, unlike
     * the main screen.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        //非默认值
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = AppConstant.appDensity * configuration.fontScale;
        return resources;
    }

    /**
     * 初始化页面
     */
    private void initView() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        }));
        iv_paste = (ImageView) findViewById(R.id.iv_paste);
        et_invite_code = (EditText) findViewById(R.id.et_invite_code);
        iv_paste.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Replaces whatever the field holds with the clipboard text as returned, without
                // checking it.
                String clipText = ClipboardUtils.getClipText(InviteAcceptActivity.this);
                et_invite_code.setText(clipText);
            }
        }));
        et_invite_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returns true only for an Enter key event, consuming it so the field's default
                // Enter handling does not run; IME actions that arrive with a null event return
                // false and keep their default behavior.
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        iv_accept = (ImageView) findViewById(R.id.iv_accept);
        iv_accept.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String code = et_invite_code.getText().toString();
                // Only an exactly empty string is rejected; the text is not trimmed, so a code
                // made of spaces is still sent.
                if (code.equals("")) {
                    DuoFuToast.toast("请填写邀请码");
                } else {
                    //领取邀请码
                    JsonObject jsonObject = new JsonObject();
                    // The request body holds a single property, e.g. {"inviteCode":"AB12"} for the
                    // input AB12.
                    jsonObject.addProperty("inviteCode", code);
                    Disposable disposable = inviteFriendDataSource.submitInviteCode(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                                @Override
                                public BaseResponse<String> apply(Throwable throwable) throws Exception {
                                    BaseResponse<String> baseResponse = new BaseResponse<>();
                                    baseResponse.setMessage("网络出错");
                                    return baseResponse;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse<String>>() {
                                @Override
                                public void onSuccess(BaseResponse<String> response) {
                                    // Code 200 means the code was accepted; any other code shows
                                    // the response message.
                                    if (response.getCode() == 200) {
                                        DuoFuToast.toast("领取成功");
                                    } else {
                                        DuoFuToast.toast(response.getMessage());
                                    }
                                }
                            });
                    compositeDisposable.add(disposable);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        // Disposes a submit still in flight so its callback does not toast after the screen is
        // gone.
        compositeDisposable.clear();
    }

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
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
