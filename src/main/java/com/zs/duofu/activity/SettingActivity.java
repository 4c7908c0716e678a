/*
 * Settings screen that sends each row tap to another screen or action, and on open checks whether
 * a newer app version exists. initView wires the click handlers and then starts checkVersion. The
 * check's asynchronous result sets the entity and needUpdate fields, which the version row's click
 * handler and updateVersion read later. Logging out, or receiving a CancellationEvent, posts an
 * ExitLoginEvent for other subscribers and closes the screen. Every lifecycle callback forwards to
 * DotActivityLifeCycleManager after calling super, and onDestroy unregisters from EventBus and
 * disposes the pending request.
 */
package com.zs.duofu.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.CancellationEvent;
import com.zs.duofu.app.event.ExitLoginEvent;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.entity.VersionEntity;
import com.zs.duofu.fragment.dialog.UpdateDialog;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends AppCompatActivity {

    /**
     * Holds the version request's subscription so onDestroy can dispose it; once disposed, a late
     * response no longer reaches the callback that changes version_new.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppDataSource appDataSource = Injection.provideAppDataSource();
    private TextView version_new;
    /**
     * Version info from the last 200 response; it stays null until checkVersion succeeds, and only
     * updateVersion reads it.
     */
    private VersionEntity entity;
    /**
     * Becomes true only after a 200 response whose entity reports an update. The version row's
     * click handler branches on it, which keeps updateVersion from running while entity is still
     * null.
     */
    private boolean needUpdate=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards creation to DotActivityLifeCycleManager; the other lifecycle overrides below do
        // the same for their own event.
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_setting);
        ARouter.getInstance().inject(this);
        StatusBarUtils.initStatusBarStyle(this, false);
        // Registered here and unregistered in onDestroy, so onEvent receives CancellationEvent
        // only while this screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        version_new = (TextView) findViewById(R.id.version_new);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                SettingActivity.this.finish();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_person)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/activity/PersonInfoActivity").navigation();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_privacy)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Builds a WebViewDTO that asks for a title bar and passes it as a serializable
                // extra under the key WebViewDTO; the agreement and service rows use the same key
                // for the same web view route.
                WebViewDTO dto = new WebViewDTO();
                dto.setTitle("隐私政策");
                dto.setUrl("http://www.app.example/privacy.html");
                dto.setNeedTitle(true);
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withSerializable("WebViewDTO", dto)
                        .navigation();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_userAgreement)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                WebViewDTO dto = new WebViewDTO();
                dto.setTitle("用户协议");
                dto.setUrl("http://www.app.example/user.html");
                dto.setNeedTitle(true);
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withSerializable("WebViewDTO", dto)
                        .navigation();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_feedback)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/activity/FeedbackActivity").navigation();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_server)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                WebViewDTO dto = new WebViewDTO();
                dto.setTitle("联系客服");
                dto.setUrl("http://api.app.example/service/image/kefu/index.html");
                dto.setNeedTitle(true);
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withSerializable("WebViewDTO", dto)
                        .navigation();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_check_version)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Until checkVersion answers, needUpdate is false, so a tap shows the up-to-date
                // toast even when an update exists.
                if(needUpdate){
                    updateVersion();
                }else{
                    DuoFuToast.toast("已是最新版本");
                }
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_account_cancellation)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/activity/CancellationActivity")
                        .navigation();
            }
        }));
        ((RelativeLayout) findViewById(R.id.rl_login_out)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The toast is shown and the screen finished before ExitLoginEvent is posted; this
                // activity does not subscribe to that event itself.
                DuoFuToast.toast("您已成功退出");
                finish();
                EventBus.getDefault().post(new ExitLoginEvent());
            }
        }));
        // Runs last, after version_new has been found, so the response callback can change it.
        checkVersion();
    }

    /**
     * Sends the installed version name and the version code, turned into a string, to getVersion.
     * The request runs on an io thread and the result is handled on the main thread, where views
     * may be changed.
     */
    public void checkVersion() {
        String versionName = UpdateUtils.getVersionName(this);
        String versionCode = UpdateUtils.getVersionCode(this) + "";
        Log.e("版本号", versionName + "," + versionCode);
        compositeDisposable.add(appDataSource.getVersion(versionName, versionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<VersionEntity>>() {
                    @Override
                    public BaseResponse<VersionEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<VersionEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<VersionEntity>>() {
                     @Override
                     public void onSuccess(BaseResponse<VersionEntity> baseResponse) {
                         // Only code 200 updates entity, needUpdate and the marker. Any other
                         // code, including a converted network error, just toasts the message and
                         // leaves the earlier state unchanged.
                         if (baseResponse.getCode() == 200) {
                             entity = baseResponse.getData();
                             if(entity.isWhetherUpdate()){
                                 needUpdate=true;
                                 // version_new is shown as an update marker when an update is
                                 // available, and hidden with GONE otherwise so it takes no layout
                                 // space.
                                 version_new.setVisibility(View.VISIBLE);
                             }else {
                                 needUpdate=false;
                                 version_new.setVisibility(View.GONE);
                             }
                         }else {
                            DuoFuToast.toast(baseResponse.getMessage());
                        }
                     }
                }));
    }

    /**
     * Opens UpdateDialog with the download URL and feature notes from entity. It is called only
     * from the version row when needUpdate is true, and needUpdate is set only after entity has
     * been assigned.
     */
    public void updateVersion(){
        UpdateDialog updateDialog=new UpdateDialog(this,R.style.frm_dialog,entity.getDownloadUrl(),entity.getFeatures());
        updateDialog.show();
    }

    /**
     * Runs on the main thread because it finishes the activity. It reports the completed account
     * cancellation, then posts ExitLoginEvent so other subscribers log out as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancellationEvent event) {
        DuoFuToast.toast("您已成功注销");
        EventBus.getDefault().post(new ExitLoginEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        EventBus.getDefault().unregister(this);
        // Disposing here cancels an unfinished version request, so its callback never touches the
        // views of the destroyed activity.
        compositeDisposable.dispose();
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
