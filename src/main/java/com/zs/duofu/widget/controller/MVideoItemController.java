/*
 * Video controller for list items that supplies no layout resource (getLayoutId returns 0) and
 * never shows the mobile-network warning. Each constructor attaches a new VideoDebugInfoView as a
 * control component.
 */
package com.zs.duofu.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.zs.duofu.widget.view.VideoDebugInfoView;

/**
 * 视频列表控制器
 */

public class MVideoItemController extends BaseVideoController {

    @Override
    public boolean showNetWarning() {
        return false;
    }

    public MVideoItemController(Context context) {
        super(context);
        // All three constructors add the debug view after super, so views built from code and from
        // XML get the same component.
        addControlComponent(new VideoDebugInfoView(getContext()));
    }

    public MVideoItemController(Context context, AttributeSet attrs) {
        super(context, attrs);
        addControlComponent(new VideoDebugInfoView(getContext()));
    }

    public MVideoItemController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addControlComponent(new VideoDebugInfoView(getContext()));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

}
