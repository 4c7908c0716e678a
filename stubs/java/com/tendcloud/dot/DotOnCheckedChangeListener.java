// Plain stand-in for TalkingData codeless tracking (com.tendcloud.dot): wrappers hand back the listener they are given, lifecycle dispatches do nothing.
package com.tendcloud.dot;

import android.widget.CompoundButton;

public class DotOnCheckedChangeListener {
    public static CompoundButton.OnCheckedChangeListener getOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        return listener;
    }
}
