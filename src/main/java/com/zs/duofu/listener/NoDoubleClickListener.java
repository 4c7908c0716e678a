/*
 * Drops any click that comes within MIN_CLICK_DELAY_TIME of the last accepted click, and passes
 * accepted clicks to onNoDoubleClick.
 */
package com.zs.duofu.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000; // 两次点击按钮之间的最小点击时间间隔(单位:毫秒)
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // A dropped click leaves lastClickTime unchanged: after a click accepted at 5000 ms,
        // clicks at 5800 and 6000 are dropped and one at 6001 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v); // 完成点击事件预定义逻辑

}
