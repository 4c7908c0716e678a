/*
 * Bottom popup that offers two share targets for either a video or a plain text passed to the
 * constructor. The friend view calls showSimpleBottomSheetGrid with tag 0 and the moment view with
 * tag 1, and that tag reaches WxShareUtil unchanged. A video is shared as its URL with the cover
 * image as a bitmap, loaded by Glide behind a progress dialog; text is shared directly.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.core.BottomPopupView;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.WxShareUtil;

public class ShareDialog extends BottomPopupView {
    private TextView friendShareTV;
    private TextView wxMomentTV;
    private ImageView closeIV;

    /**
     * The constructors set at most one of videoItemEntity and text. The no-argument constructor
     * leaves both null, and the share buttons then do nothing.
     */
    private VideoItemEntity videoItemEntity;
    private String text;

    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, VideoItemEntity videoItemEntity) {
        super(context);
        this.videoItemEntity = videoItemEntity;
    }

    public ShareDialog(Context context,  String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        friendShareTV = findViewById(R.id.tv_wx_friend);
        wxMomentTV = findViewById(R.id.tv_wx_moment);
        closeIV = findViewById(R.id.iv_close);

        friendShareTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showSimpleBottomSheetGrid(0);
            }
        }));
        wxMomentTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showSimpleBottomSheetGrid(1);
            }
        }));
        closeIV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        }));
    }

    /**
     * A video takes priority over text. With neither set, the method returns without sharing
     * anything.
     */
    public void showSimpleBottomSheetGrid(int tag) {
        // Created before the branch so that either Glide callback can dismiss it once the cover is
        // loaded or has failed.
        Dialog mDialog = new ProgressDialog(getContext());
        if (videoItemEntity != null) {
            mDialog.show();
            // The cover is loaded as a Bitmap so it can be handed straight to WxUrlShare as the
            // share image.
            Glide.with(getContext()).asBitmap().load(videoItemEntity.getVideoImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource,
                                            Transition<? super Bitmap> transition) {
                    mDialog.dismiss();
                    WxShareUtil.WxUrlShare(getContext(), videoItemEntity.getVideo_url(), videoItemEntity.getTitle(),
                            videoItemEntity.getContent(), resource, tag);
                    dismiss();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mDialog.dismiss();
                    // A failed cover load still shares the link, only with a null image.
                    WxShareUtil.WxUrlShare(getContext(), videoItemEntity.getVideo_url(), videoItemEntity.getTitle(),
                            videoItemEntity.getContent(), null, tag);
                    dismiss();
                }
            });

        } else if (!TextUtils.isEmpty(text)) {
            // The progress dialog was never shown on this path, and this path leaves the share
            // popup itself open after sharing.
            mDialog.dismiss();
            WxShareUtil.WxTextShare(getContext(), text, tag);
        }

    }
}
