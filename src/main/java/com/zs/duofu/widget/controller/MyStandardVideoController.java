/*
 * Standard video controller with a public method that toggles full screen from outside the
 * controller's own UI. myToggleFullScreen gets the hosting Activity from the view's Context and
 * hands it to the control wrapper.
 */
package com.zs.duofu.widget.controller;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * 标准视频控制器
 */
public class MyStandardVideoController extends StandardVideoController {

    public MyStandardVideoController(@NonNull Context context) {
        super(context);
    }

    public MyStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void myToggleFullScreen() {
        // The Activity is found from the view's Context, so callers don't need to pass one in.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

}
