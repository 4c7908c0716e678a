/*
 * Builds the login consent row in code: a check box, then a text whose two bracketed titles are
 * clickable spans. Each span opens a web page screen through the router, with that span's title
 * and address. The text uses TextMovementMethods, so touches reach the spans, and the check box is
 * handed out to the binding code through getCheckBox.
 */
package com.zs.duofu.widget.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.duofu.data.dto.WebViewDTO;

/**
 * 登录页的协议勾选：复选框 +「我已阅读并同意《用户协议》和《隐私政策》」，两个书名号可点开协议页。
 * 勾选状态由 AgreementViewAdapter 双向绑定（checked）
 */
public class AgreementView extends LinearLayout {

    /**
     * Exposed only through getCheckBox; this view neither reads nor changes its state.
     */
    private final CheckBox checkBox;

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        addView(checkBox);

        String prefix = "我已阅读并同意";
        String user = "《用户协议》";
        String privacy = "《隐私政策》";
        SpannableString text = new SpannableString(prefix + user + "和" + privacy);
        // The offsets follow the lengths of the strings: the prefix is 7 characters, so the first
        // title covers 7–13. Adding 6 + 1 skips it and the "和" after it, so the second title
        // covers 14–20 of the 20 characters.
        int start = prefix.length();
        text.setSpan(agreementSpan("用户协议", "http://app.example/user.html"), start, start + user.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start += user.length() + 1;
        text.setSpan(agreementSpan("隐私政策", "http://app.example/privacy.html"), start, start + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(text);
        // Without a movement method, a TextView does not send taps to ClickableSpan.onClick.
        textView.setMovementMethod(new TextMovementMethods());
        addView(textView);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * 点击打开协议网页
     */
    private TextClickSpans agreementSpan(String title, String url) {
        // Each span keeps its own title and url through the lambda capture. A tap wraps them in a
        // WebViewDTO, passes it as a Serializable under the key "WebViewDTO" to the
        // "/activity/WebViewActivity" route, and asks for a title bar.
        return new TextClickSpans() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDTO webViewDTO = new WebViewDTO();
                webViewDTO.setTitle(title);
                webViewDTO.setUrl(url);
                webViewDTO.setNeedTitle(true);
                ARouter.getInstance().build("/activity/WebViewActivity").withSerializable("WebViewDTO", webViewDTO).navigation();
            }
        };
    }
}
