// Replacement for XUpdate (com.xuexiang.xupdate), not served: download callbacks, on the main
// thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress runs from 0 to 1; total is the size in bytes. */
    void onProgress(float progress, long total);

    /** Returns whether the file should be installed at once. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
