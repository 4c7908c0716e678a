/*
 * Shows one news item: a WebView for the article, a comment list with load-more, and native ads
 * whose dislike comes back here. onCreate injects newsid from the intent, configures the WebView,
 * then asks NewsDetailViewModel for the article and the first comments and wires a
 * FirstCommentAdapter built on the view model's datas. initData hands the view model the context,
 * this activity as dislike listener, and the container, scroll and refresh views. It then hooks
 * load-more to further comment requests and loads ads. getResources pins text scaling, and
 * onResume/onPause time the page for TCAgent.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.FirstCommentAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityNewsBinding;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.viewmodel.NewsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class NewsActivity extends BaseActivity<ActivityNewsBinding, NewsDetailViewModel> implements NewsDetailViewModel.ADDislikeListener {
    /**
     * Filled by the ARouter injector from the "newsid" extra. It stays null if the extra is
     * missing, and that value is still passed to each request below.
     */
    String newsid;
    private WebView webView;
    private FirstCommentAdapter firstCommentAdapter;

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view model calls below, since they read newsid.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(this);
        webView = findViewById(R.id.webView);
        WebViewSetting();
        // Comments are requested with true here and with false from the load-more listener in
        // initData.
        viewModel.getNewsDetail(newsid);
        viewModel.loadComments(true, newsid);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        firstCommentAdapter = new FirstCommentAdapter(viewModel.datas, newsid, "news", "新闻");
        binding.recyclerView.setAdapter(firstCommentAdapter);
        viewModel.setFirstCommentAdapter(firstCommentAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(this);
        viewModel.setAdDislikeListener(this);
        viewModel.setFrameLayout(findViewById(R.id.ll_content));
        viewModel.setAllCommentsView(binding.allComments);
        viewModel.setScrollView(binding.scrollview);
        viewModel.setCommentEmptyLayout(binding.commentEmpty);
        viewModel.setSmartRefreshLayout(binding.commentsRefresh);
        // Each load-more pull requests further comments with false and reads newsid at the moment
        // of the pull, not when the listener is set.
        binding.commentsRefresh.setOnLoadMoreListener(layout -> viewModel.loadComments(false, newsid));
        viewModel.loadAds();
    }

    /**
     * Sets up the article WebView: JavaScript on, pages fitted to the screen width, zoom off, file
     * access on, links kept inside this WebView, a default font size from a dimension, mixed
     * content allowed, and cookies accepted, third-party ones included.
     */
    private void WebViewSetting() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        // Network images are blocked here and unblocked again near the end of this method, so the
        // final setting lets them load.
        setting.setBlockNetworkImage(true);
        setting.setAllowFileAccess(true);
        setting.setSaveFormData(true);
        //设置布局使用单列显示，即网页自适应手机大小
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Set after NARROW_COLUMNS, so SINGLE_COLUMN is the layout algorithm in effect.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load each clicked link itself instead of
                // passing it to another app.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // getDimension returns pixels through the overridden getResources. If sp_20 is 20sp and
        // appDensity is 3, this gives 60, cast to int and used as the default font size.
        setting.setDefaultFontSize((int) getResources().getDimension(R.dimen.sp_20));
        // The check includes LOLLIPOP, so this line runs on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings()
                .setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    public void showDislikeDialog(TTNativeExpressAd ad) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                DuoFuToast.toast("之后将不在投放该类广告");
                ad.destroy();

            }

            @Override
            public void onCancel() {


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause, so TCAgent can measure each visit.
        TCAgent.onPageStart(this, "看新闻");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "看新闻");
    }
}
