/*
 * A ViewPager whose drag paging can be switched off with setCanSwipe. When switched off, it
 * neither intercepts touches nor handles them, so children still get their touches while drags no
 * longer turn the page.
 */
package com.zs.duofu.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的 ViewPager（禁止后只能用 setCurrentItem 切页）
 */
public class FixedViewPager extends ViewPager {

    private boolean canSwipe = true;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false keeps the pager from taking gestures from its children, and the line
        // below stops it from paging on its own touches.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
