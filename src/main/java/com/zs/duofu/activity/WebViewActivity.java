/*
 * Shows a web page described by an injected WebViewDTO, with a title bar, a loading image chosen
 * by the page title, and an animated loader hidden once the page finishes. When a DTO is present,
 * the title, URL and title-bar visibility come from it. openJavaScript then sets up the WebView
 * settings, a location-permission dialog and the page-finished handler. Pages can call
 * duofu.goBack() to close the screen, the back key walks the web history first, and lifecycle
 * callbacks feed TalkingData page and dot tracking.
 */
package com.zs.duofu.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.StatusBarUtils;

public class WebViewActivity extends Activity {

    // TalkingData 无埋点插件标记
    int _talking_data_codeless_plugin_modified;

    /**
     * Filled by ARouter.inject in onCreate. When it stays null, no URL is loaded, the WebView
     * settings are not configured and no page-view is recorded.
     */
    public WebViewDTO webViewDTO;
    private WebView webView;
    private TextView titleTV;
    private LinearLayout backBtn;
    private RelativeLayout rv_title;
    private ImageView gif_load, iv_load_bg;
    private LinearLayout loadLayout;
    private TextView tv_load;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        StatusBarUtils.setLightStyle(this);
        setContentView(R.layout.activity_webview);
        ARouter.getInstance().inject(this);
        webView = (WebView) findViewById(R.id.webView);
        titleTV = (TextView) findViewById(R.id.title_tv);
        backBtn = (LinearLayout) findViewById(R.id.back_btn);
        rv_title = (RelativeLayout) findViewById(R.id.rv_title);
        gif_load = (ImageView) findViewById(R.id.gif_load);
        iv_load_bg = (ImageView) findViewById(R.id.iv_load_bg);
        loadLayout = (LinearLayout) findViewById(R.id.layout_load);
        tv_load = (TextView) findViewById(R.id.tv_load);

        // The loading animation starts right away. onPageFinished hides it along with the loading
        // layout and text.
        Glide.with(this).load(R.drawable.load_web).into(gif_load);

        // The back button goes through NoDoubleClickListener and the TalkingData click wrapper
        // before calling onBackPressed.
        backBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        }));
        if (webViewDTO != null) {
            // An empty or null title falls back to "多福盒子", and the background image is chosen from
            // the text actually shown. "老黄历" and "看天气" have their own images; any other title, the
            // fallback included, gets the default one.
            titleTV.setText(TextUtils.isEmpty(webViewDTO.getTitle()) ? "多福盒子" : webViewDTO.getTitle());
            String content = titleTV.getText().toString();
            switch (content) {
                case "老黄历":
                    Glide.with(this).load(R.mipmap.img_loading_canl).into(iv_load_bg);
                    break;
                case "看天气":
                    Glide.with(this).load(R.mipmap.img_loading_weth).into(iv_load_bg);
                    break;
                default:
                    Glide.with(this).load(R.mipmap.img_loading_default).into(iv_load_bg);
                    break;
            }
            webView.loadUrl(webViewDTO.getUrl());
            // A getNeedTitle of false hides the whole title bar, back button included.
            if (!webViewDTO.getNeedTitle()) {
                rv_title.setVisibility(View.GONE);
            }
            openJavaScript();

        }
        // The bridge is registered in every case under the name duofu, so page scripts call
        // duofu.goBack(), which finishes this activity.
        webView.addJavascriptInterface(new dojs(), "duofu");
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        /**
         * 解决app内调整字体大小之后，不能正确适配情况
         */
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources = createConfigurationContext(configuration).getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }


    class dojs {
        @JavascriptInterface
        public void goBack() {
            WebViewActivity.this.finish();
        }
    }

    // 配置Js交互
    private void openJavaScript() {
        WebSettings settings = webView.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setJavaScriptEnabled(true);
        // An app-private directory named database is created or reused and handed to the WebView
        // as the geolocation database path.
        final String DATABASE_PATH = getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        // Every load bypasses the HTTP cache, while DOM storage, database and app cache stay
        // enabled for page scripts.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setDatabaseEnabled(true);
        settings.setGeolocationDatabasePath(DATABASE_PATH);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false); // 设置允许webview从网络下载图片
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCacheEnabled(true);
        // File URLs may not read other file URLs or any other origin, even though plain file
        // access is allowed above.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            //定位
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                // The prompt shows the requesting origin as its title and cannot be dismissed
                // without a choice. OK grants and Cancel denies. The third invoke argument, false,
                // means the choice is not retained, so the prompt appears again on the next
                // request.
                new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(origin)
                        .setMessage("是否允许获取您的位置信息？")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once loading ends, the loading layout, animation and text are hidden and the
                // WebView is shown. This runs for every finished page, later navigations included.
                loadLayout.setVisibility(View.GONE);
                gif_load.setVisibility(View.GONE);
                tv_load.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });
    }


    // 网页可后退时返回上一页

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. Only when there is nothing to go back to
        // does the default key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        // The page name is the raw DTO title, not the "多福盒子" fallback shown in the bar. onPause
        // uses the same value, so start and end records match.
        if (webViewDTO != null) {
            TCAgent.onPageStart(this, webViewDTO.getTitle());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        if (webViewDTO != null) {
            TCAgent.onPageEnd(this, webViewDTO.getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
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
