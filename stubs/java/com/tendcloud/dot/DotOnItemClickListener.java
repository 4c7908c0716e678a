// Plain stand-in for TalkingData codeless tracking (com.tendcloud.dot): wrappers hand back the listener they are given, lifecycle dispatches do nothing.
package com.tendcloud.dot;

import android.widget.AdapterView;

public class DotOnItemClickListener {
    public static AdapterView.OnItemClickListener getDotOnItemClickListener(AdapterView.OnItemClickListener listener) {
        return listener;
    }
}
