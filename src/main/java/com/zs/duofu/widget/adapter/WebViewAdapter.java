/*
 * Renders a bound HTML string in a WebView as UTF-8 text/html with a null base URL.
 */
package com.zs.duofu.widget.adapter;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class WebViewAdapter {
    @BindingAdapter(value = "loadData")
    public static void loadData(WebView webView, String data) {
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
}
