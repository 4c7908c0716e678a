/*
 * Shows an invite-code poster built from a supplied bitmap, with one button that shares the
 * rendered poster through WxShareUtil and one that saves it with ImageUtils. The poster view is
 * created in onCreate and captured by both click listeners, which read its finalBitmap at click
 * time rather than when the dialog is built.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.ImageUtils;
import com.zs.duofu.utils.WxShareUtil;
import com.zs.duofu.widget.view.InviteCodePosterView;

import java.io.IOException;

public class InviteCodeShareDialog extends Dialog {
    /**
     * Image handed to the poster view; it is read only once, in onCreate.
     */
    public Bitmap codeBitmap;
    public InviteCodeShareDialog( Context context, int themeResId, Bitmap codeBitmap) {
        super(context, themeResId);
        this.codeBitmap = codeBitmap;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code_share);
        InviteCodePosterView codeView = new InviteCodePosterView(getContext(), codeBitmap);
        FrameLayout content_vivew = findViewById(R.id.content_view);
        content_vivew.addView(codeView);
        ImageView iv_share = findViewById(R.id.iv_share);
        // NoDoubleClickListener guards sharing against repeated taps, while the save button uses a
        // plain listener, so each tap calls saveBitmap again.
        iv_share.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // Shares the poster's finalBitmap, passing 0 as the last argument.
                WxShareUtil.WxBitmapShare(getContext(),codeView.finalBitmap,0);
            }
        }));
        ImageView iv_save = findViewById(R.id.iv_save);
        iv_save.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The toast and dismiss run only when saveBitmap returns normally; on
                    // IOException the dialog stays open and a failure toast is shown.
                    ImageUtils.saveBitmap(codeView.finalBitmap,getContext());
                    DuoFuToast.toast("保存成功");
                    dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                    DuoFuToast.toast("保存失败");
                }

            }
        }));

    }
}
