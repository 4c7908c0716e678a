/*
 * Confirmation screen whose back and cancel buttons simply close it, while confirm opens a
 * CancellationDialog. That dialog is handed this activity as its CloseActivityListener, so it can
 * end the screen through closeActivity. Each lifecycle step is also reported to
 * DotActivityLifeCycleManager.
 */
package com.zs.duofu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.fragment.dialog.CancellationDialog;
import com.zs.duofu.listener.CloseActivityListener;
import com.zs.duofu.listener.NoDoubleClickListener;

import org.greenrobot.eventbus.EventBus;

public class CancellationActivity extends AppCompatActivity implements CloseActivityListener {

    int _talking_data_codeless_plugin_modified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The created event is sent before the layout is set; every later lifecycle override sends
        // its matching event after calling super.
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        //注入路由
        ARouter.getInstance().inject(this);
        //调用沉浸式
        StatusBarUtils.setStatusBarLightMode(this);
        // Must follow setContentView, since initView looks up its buttons by id in that layout.
        initView();
    }

    private void initView() {
        LinearLayout mBackBtn = findViewById(R.id.back_btn);
        // Every button listener is a NoDoubleClickListener wrapped by
        // DotOnclickListener.getDotOnclickListener, so clicks pass through that wrapper before
        // onNoDoubleClick runs.
        mBackBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        }));
        TextView mConfirmBtn = findViewById(R.id.tv_confirm);
        mConfirmBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The activity is passed twice: once as the dialog's context and once as the
                // listener the dialog calls to close this screen.
                new CancellationDialog(CancellationActivity.this, R.style.frm_dialog, CancellationActivity.this).show();
            }
        }));
        TextView mCancelBtn = findViewById(R.id.tv_cancel);
        mCancelBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void closeActivity() {
        // Called by the dialog; it ends the screen just as the back button does.
        finish();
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
