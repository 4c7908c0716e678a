// Replacement for XUtil (com.xuexiang.xutil), not served: common storage paths.
package com.xuexiang.xutil.app;

import android.os.Environment;

public class PathUtils {

    /** The shared Downloads folder on external storage. */
    public static String getExtDownloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
