/*
 * Centered consent dialog whose text links to the user agreement and the privacy policy through
 * clickable spans. Agreeing dismisses the dialog and notifies the caller's listener; disagreeing
 * ends the whole process. onCreate wires both buttons and builds the text. makeReplyCommentSpan
 * sets each link's character range from the lengths of the pieces it joins.
 */
package com.zs.duofu.widget.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.widget.view.TextClickSpans;
import com.zs.duofu.widget.view.TextMovementMethods;

public class PermissionConfirmPopup extends CenterPopupView {

    /**
     * Set once in the constructor and called only from the agree button.
     */
    private OnPermissionConfirmPopupListener listener;

    /**
     * There is a callback for acceptance only, because declining exits the process.
     */
    public interface OnPermissionConfirmPopupListener {
        void onAgree();
    }

    public PermissionConfirmPopup(@NonNull Context context, OnPermissionConfirmPopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permission_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Declining ends the process instead of only closing the dialog, so the app can't be used
        // without consent.
        findViewById(R.id.disagree_btn).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //退出App
                System.exit(0);
            }
        }));

        findViewById(R.id.agree_btn).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog closes before the listener runs, and the listener must be non-null or
                // this tap throws.
                dismiss();
                listener.onAgree();
            }
        }));
        // The click listener below reads this same instance, so one object must serve both the
        // text view and the listener.
        TextMovementMethods textMovementMethods = new TextMovementMethods();
        TextView contentTv = findViewById(R.id.content_tv);
        // The five pieces are lead-in text, the agreement label, a connector, the privacy label
        // and closing text; the padding spaces around each label fall inside its clickable range.
        contentTv.setText(makeReplyCommentSpan("感谢您使用多福盒子-大字版！多福盒子大字版非常重视对您的个人信息保护，在您使用多福盒子大字版提供的服务之前，请您阅读并同意", " 《用户协议》 ", "及", " 《隐私政策》 ", "。多福盒子大字版将可能申请并使用到如下权限："));
        contentTv.setMovementMethod(textMovementMethods);
        contentTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // isSpanClick tells a tap on a link apart from a tap elsewhere in the text.
                boolean isSpanClick = textMovementMethods.isSpanClick();
                if (!isSpanClick) {
                }
            }
        }));
    }

    /**
     * 获取span字符串
     */
    private SpannableString makeReplyCommentSpan(String one, String two, String three, String four, String five) {
        // Pieces are joined in order, and every offset below depends on their lengths; a null
        // piece would be formatted as the text null and shift them.
        String mainContent = String.format("%s%s%s%s%s", one, two, three, four, five);

        SpannableString spannableString = new SpannableString(mainContent);
        // For example, if one has 10 characters and two has 8, the agreement link covers indices
        // 10 up to 18, end exclusive, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge out of the link.
        int indexStart = one.length();
        int indexEnd = indexStart + two.length();
        spannableString.setSpan(new TextClickSpans() {
                                    @Override
                                    public void onClick(@NonNull View v) {
                                        //用户协议
                                        WebViewDTO webViewDTO = new WebViewDTO();
                                        webViewDTO.setTitle("用户协议");
                                        webViewDTO.setUrl("http://app.example/user.html");
                                        webViewDTO.setNeedTitle(true);
                                        // The router opens the web view screen with a serializable
                                        // WebViewDTO that carries the title, page address and
                                        // needTitle flag.
                                        ARouter.getInstance().build("/activity/WebViewActivity").withSerializable("WebViewDTO", webViewDTO).navigation();
                                    }
                                }
                , indexStart,
                indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The privacy link starts after one, two and three; for example, lengths 10, 8 and 1 put
        // it at 19, and it runs for the length of four.
        indexStart = one.length() + two.length() + three.length();
        indexEnd = indexStart + four.length();
        spannableString.setSpan(new TextClickSpans() {
                                    @Override
                                    public void onClick(@NonNull View v) {
                                        //隐私协议
                                        WebViewDTO webViewDTO = new WebViewDTO();
                                        webViewDTO.setTitle("隐私协议");
                                        webViewDTO.setUrl("http://app.example/privacy.html");
                                        webViewDTO.setNeedTitle(true);
                                        ARouter.getInstance().build("/activity/WebViewActivity").withSerializable("WebViewDTO", webViewDTO).navigation();
                                    }
                                }
                , indexStart,
                indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
