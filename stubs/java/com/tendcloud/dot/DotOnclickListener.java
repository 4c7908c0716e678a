// Plain stand-in for TalkingData codeless tracking (com.tendcloud.dot): wrappers hand back the listener they are given, lifecycle dispatches do nothing.
package com.tendcloud.dot;

import android.view.View;

public class DotOnclickListener {
    public static View.OnClickListener getDotOnclickListener(View.OnClickListener listener) {
        return listener;
    }
}
