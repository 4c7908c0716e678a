/*
 * Shows the user's invite address as a QR code and lets the user share that image. The router
 * fills inviteAddress in onCreate before initView runs, because initView encodes it into a square
 * bitmap straight away. The same bitmap is later handed to the share dialog. Lifecycle callbacks
 * are forwarded to the analytics lifecycle manager, as on the invite-entry screen.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.fragment.dialog.InviteCodeShareDialog;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.QRCodeUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InviteCodeActivity extends AppCompatActivity {
    private LinearLayout ll_back;

    /**
     * Filled from the route extra named inviteAddress by the inject call in onCreate; it is null
     * before that call.
     */
    @Autowired(name = "inviteAddress")
    public String inviteAddress;
    private ImageView iv_qrCode;
    private ImageView iv_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        XUI.initTheme(this);
        // Must come before initView, which reads inviteAddress.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(this);
        initView();
    }

    /**
     * Same font pinning as the invite-entry screen: fontScale is forced to 1 and scaledDensity set
     * to appDensity, and density is left unchanged.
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
        Log.e("二维码", String.valueOf(inviteAddress));
        iv_qrCode = (ImageView) findViewById(R.id.iv_qrCode);
        // Width and height are both 200 dp converted to pixels, so the code is square.
        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(inviteAddress, AutoSizeUtils.dp2px(this, 200), AutoSizeUtils.dp2px(this, 200), "UTF-8",
                "H", "2", Color.BLACK, Color.WHITE);
        iv_qrCode.setImageBitmap(bitmap);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Reuses the bitmap built in initView rather than encoding again, so the shared
                // image matches the one on screen.
                InviteCodeShareDialog inviteCodeShareDialog = new InviteCodeShareDialog(InviteCodeActivity.this, R.style.frm_dialog, bitmap);
                inviteCodeShareDialog.show();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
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
