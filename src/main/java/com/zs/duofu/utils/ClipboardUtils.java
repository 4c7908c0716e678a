/*
 * Reads plain text from the system clipboard and writes plain text to it, confirming each copy
 * with a DuoFuToast message.
 */
package com.zs.duofu.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 粘贴板管理类
 */
public class ClipboardUtils {

    /**
     * 获取剪切板数据
     *
     * @return
     */
    public static String getClipText(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a primary clip the method returns null before reading any item.
        if (!cmb.hasPrimaryClip()) {
            return null;
        }
        ClipData mClipData = cmb.getPrimaryClip();
        ClipDescription clipDescription = cmb.getPrimaryClipDescription();
        String label = String.valueOf(clipDescription.getLabel());
        ClipData.Item item = mClipData.getItemAt(0);
        // Only the first item is read; an item without text gives null instead of a string.
        return item.getText() == null ? null : item.getText().toString();
    }

    /**
     * @param context
     * @param text    被复制的文本信息
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip is labelled Label and replaces whatever the clipboard held before.
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        DuoFuToast.toast("您已复制成功");
    }


}
