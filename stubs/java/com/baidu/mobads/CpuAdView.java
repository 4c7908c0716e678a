// Plain stand-in for the Baidu mobads content feed (com.baidu.mobads): the feed view stays empty and reports a load error.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.baidu.mobads.production.cpu.CPUWebAdRequestParam;

/** An empty view; its listener hears, later on the main looper, that no data could be loaded. */
public class CpuAdView extends RelativeLayout {

    public CpuAdView(Context context, String appsid, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.loadDataError("暂无内容"));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void onAdImpression(String impressionAdNums);

        void onAdClick();
    }
}
