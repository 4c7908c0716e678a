// Plain stand-in for TalkingData codeless tracking (com.tendcloud.dot): wrappers hand back the listener they are given, lifecycle dispatches do nothing.
package com.tendcloud.dot;

import android.os.Bundle;
import android.view.View;

public class DotFragmentManager {
    public static void onViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void onVisibilityChangedToUser(Object fragment, boolean visible, boolean fromHint) {
    }
}
