// Replacement for XUpdate (com.xuexiang.xupdate), not served: downloads a file over HTTP on a
// background thread into the cache folder, reporting start, progress, completion or error to the
// listener on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private final String apkCacheDir;

    private UpdateManager(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
    }

    /**
     * Saves url under its last path segment in the cache folder. The value onCompleted returns
     * (install at once) is not acted on: nothing here installs.
     */
    public void download(String url, OnFileDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                long total = conn.getContentLengthLong();
                File dir = new File(apkCacheDir);
                dir.mkdirs();
                String name = Uri.parse(url).getLastPathSegment();
                File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0 && (int) (done * 100 / total) != lastPercent) {
                            lastPercent = (int) (done * 100 / total);
                            float progress = (float) done / total;
                            main.post(() -> listener.onProgress(progress, total));
                        }
                    }
                }
                main.post(() -> listener.onCompleted(file));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }, "XUpdate-download").start();
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        public Builder(Context context) {
            this.context = context;
        }

        /** Folder the download is saved in; the app's cache folder when not set. */
        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(apkCacheDir != null ? apkCacheDir
                    : new File(context.getCacheDir(), "xupdate").getAbsolutePath());
        }
    }
}
