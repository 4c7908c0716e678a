/*
 * Full-screen sheet offering three invite actions built from a message text and an invite address.
 * The first two both share inviteText followed by inviteAddress as plain text through WxShareUtil
 * and differ only in the last argument, 0 or 1. The third routes to the invite-code screen with
 * the address as an extra. Every option, and a tap on the shadow area, closes the dialog
 * afterwards.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.WxShareUtil;

public class InviteShareDialog extends Dialog {
    private String inviteAddress;
    private String inviteText;
    private LinearLayout ll_share1;
    private LinearLayout ll_share2;
    private LinearLayout ll_share3;
    private LinearLayout ll_shadow;

    public InviteShareDialog( Context context, int themeResId, String inviteAddress, String inviteText) {
        super(context, themeResId);
        this.inviteAddress = inviteAddress;
        this.inviteText = inviteText;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_share);
        // -1 for both dimensions is MATCH_PARENT, so the window fills the screen and the shadow
        // layout can catch taps around the content.
        getWindow().setLayout(-1,-1);
        setCanceledOnTouchOutside(true);
        ll_shadow = findViewById(R.id.ll_shadow);
        ll_shadow.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        }));
        ll_share1 = findViewById(R.id.ll_share1);
        ll_share1.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The two strings are joined with no separator, so text "Join " and address "a/b"
                // give "Join a/b".
                Log.e("分享地址",inviteText+inviteAddress);
                WxShareUtil.WxTextShare(getContext(),inviteText+inviteAddress,0);
                dismiss();
            }
        }));
        ll_share2 = findViewById(R.id.ll_share2);
        ll_share2.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WxShareUtil.WxTextShare(getContext(),inviteText+inviteAddress,1);
                dismiss();
            }
        }));
        ll_share3 = findViewById(R.id.ll_share3);
        ll_share3.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the address is passed on, under the key inviteAddress; inviteText is not
                // used by this option.
                ARouter.getInstance().build("/activity/InviteCodeActivity").withString("inviteAddress",inviteAddress).navigation();
                dismiss();
            }
        }));
    }
}
