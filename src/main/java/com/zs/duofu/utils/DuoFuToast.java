/*
 * Shows text messages in a custom-styled Toast from any thread. Every public toast call ends in
 * showToast on the main thread. showToast reuses one static Toast: the first call inflates
 * toast_layout and fixes the duration and position, and later calls only swap the text in tv_info
 * and show it again.
 */
package com.zs.duofu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.resource.ResUtils;
import com.zs.duofu.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class DuoFuToast {


    /**
     * sToast is created on first use and then kept; cancelToast hides it but does not clear the
     * reference.
     */
    private static Toast sToast;

    /**
     * 带时长
     *  @param text
     * @param duration Toast.LENGTH_SHORT Toast.LENGTH_LONG
     */
    public static void toast(final String text, final int duration) {
        // Calls made off the main thread are posted to the UI thread through XUtil, so the Toast
        // is always built and shown there.
        if (isMainLooper()) {
            showToast(text, duration);
        } else {
            XUtil.runOnUiThread(() -> showToast(text, duration));
        }
    }

    /**
     * 长时间
     *
     * @param text
     */
    public static void toast(final int text) {
        // The resource id is resolved to its string and shown with LENGTH_LONG.
        toast(ResUtils.getString(text));
    }

    /**
     * 长时间
     *
     * @param text
     */
    public static void toast(final String text) {
        toast(text, Toast.LENGTH_LONG);
    }


    /**
     * 在当前线程显示
     *
     * @param text
     * @param duration
     */
    @SuppressLint("ShowToast")
    private static void showToast(final String text, int duration) {
        // Once sToast exists, the duration argument is ignored and only the text changes, so the
        // duration from the first call stays in effect.
        if (sToast == null) {
            sToast = makeText(XUtil.getContext(), text, duration);
        } else {
            ((TextView) sToast.getView().findViewById(R.id.tv_info)).setText(text);
        }
        sToast.show();
    }

    /**
     * 设置自定义的Toast
     *
     * @param text
     * @param duration
     * @return
     */
    private static Toast makeText(Context context, String text, int duration) {
        View v = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(v);

        TextView tvInfo = v.findViewById(R.id.tv_info);
        if (tvInfo != null) {
            tvInfo.setText(text);
            if (tvInfo.getBackground() != null) {
                // An alpha of 100 out of 255 leaves the background about 39 percent opaque.
                tvInfo.getBackground().setAlpha(100);//0~255透明度值
            }
        }
        // The toast sits at the bottom of the screen, raised by 200 dp converted to pixels for the
        // current display.
        toast.setGravity(Gravity.BOTTOM, 0, AutoSizeUtils.dp2px(context, 200));

        toast.setDuration(duration);
        return toast;
    }

    /**
     * 是否主线程
     *
     * @return
     */
    private static boolean isMainLooper() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * Hides the current toast if there is one; the next toast call reuses the same object.
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
        }
    }

}
