// Replacement for XUI (com.xuexiang.xui), not served: keeps the application context.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class XUI {
    private static Application sContext;

    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * XUI's own themes are not part of this replacement (stubs carry no resources), so the
     * activity keeps the theme its manifest entry gives it.
     */
    public static void initTheme(Activity activity) {
    }
}
