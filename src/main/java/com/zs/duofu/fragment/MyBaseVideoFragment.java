package com.zs.duofu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * Base of the video fragments. The layout from getLayoutResId() is inflated once and initView()
 * runs on it; initData() runs once, when the view is created or, if isLazyLoad(), on the first
 * onResume.
 */
public abstract class MyBaseVideoFragment extends Fragment {

    protected View mRootView;
    private boolean mIsInitData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
            initView();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) fetchData();
    }

    private void fetchData() {
        if (mIsInitData) return;
        mIsInitData = true;
        initData();
    }

    protected abstract int getLayoutResId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected boolean isLazyLoad() {
        return false;
    }

    protected <T extends View> T findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    /** Shared registry of the players on screen, by tag. */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
}
