/*
 * Encodes bitmaps as base64 JPEG, writes bitmaps into a Pictures subfolder as PNG, and copies
 * downloaded images into that folder or the cache directory. albumDir creates the folder on
 * demand. imageType picks the extension from the first bytes, so a download keeps its real format.
 * Album files are passed to MediaScannerConnection so the gallery indexes them.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zs.duofu.listener.SaveListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * 保存到相册的子目录名
     */
    private static final String ALBUM_DIR = "duofu";

    /**
     * bitmap 转 base64（JPEG，质量100）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Limits equal to the bitmap's own size give scale 1, so only the quality-100 JPEG encode
        // happens.
        return bitmapToBase64(bitmap, 100, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * bitmap 等比缩小到 maxWidth x maxHeight 以内，再按 quality 压成 JPEG 转 base64
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality, int maxWidth, int maxHeight) {
        // Never scales up: 2000x1000 with limits 800x800 gives min(0.4, 0.8) = 0.4 and an 800x400
        // result; a smaller bitmap keeps scale 1 and is encoded as it is.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        // Math.max(1, ...) keeps each side at least one pixel for very thin bitmaps.
        Bitmap scaled = scale < 1f ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true) : bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 保存 bitmap 到相册（PNG）
     */
    public static void saveBitmap(Bitmap bitmap, Context context) throws IOException {
        // The name is the current millisecond, so two saves in the same millisecond target the
        // same file.
        File file = new File(albumDir(), System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false rather than throwing when it cannot write; try-with-resources
            // closes the stream either way.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("compress failed");
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * 下载网络图片（按原文件保存，gif 仍为动图）
     *
     * @param toAlbum  true 存到相册并通知图库，false 存到应用缓存目录
     * @param isShare  为分享而下载时不提示"保存成功"
     * @param listener 保存完成后回调文件路径，可为 null
     */
    public static void donwloadImg(Context context, String url, boolean toAlbum, boolean isShare, SaveListener listener) {
        // The bytes of the file Glide returns are copied unchanged rather than decoded and
        // re-encoded.
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    File dir = toAlbum ? albumDir() : context.getCacheDir();
                    File file = new File(dir, System.currentTimeMillis() + "." + imageType(resource));
                    try (InputStream in = new FileInputStream(resource); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    if (toAlbum) {
                        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                    }
                    if (!isShare) {
                        DuoFuToast.toast("保存成功");
                    }
                    if (listener != null) {
                        listener.saveComplete(file.getAbsolutePath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    DuoFuToast.toast("保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                DuoFuToast.toast("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static File albumDir() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIR);
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /**
     * 按文件头判断图片类型：gif、png，其余按 jpg
     */
    private static String imageType(File file) throws IOException {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            int n = in.read(head);
            // n is below 3, or -1, for a short or empty file, which falls through to jpg.
            if (n >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
                return "gif";
            }
            // The PNG file signature begins with byte 0x89 followed by the letters PNG.
            if (n >= 4 && head[0] == (byte) 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
                return "png";
            }
        }
        return "jpg";
    }
}
