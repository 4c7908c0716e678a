// Plain stand-in for TalkingData codeless tracking (com.tendcloud.dot): wrappers hand back the listener they are given, lifecycle dispatches do nothing.
package com.tendcloud.dot;

import androidx.viewpager.widget.ViewPager;

public class DotXOnPageChangeListener {
    public static ViewPager.OnPageChangeListener getDotOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        return listener;
    }
}
