// Replacement for XUtil (com.xuexiang.xutil), not served: keeps the application context and runs
// work on the main thread.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XUtil {
    private static Application sContext;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        return sContext;
    }

    public static ContentResolver getContentResolver() {
        return sContext.getContentResolver();
    }

    /** Runs the task now when called on the main thread, otherwise posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
