package com.zs.duofu;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zs.duofu.activity.MemeActivity;
import com.zs.duofu.utils.FeedAdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J19 memes (pages of 6, download) and J21 feed ads: no ad fills, and the lists still show their content. */
@RunWith(RobolectricTestRunner.class)
public class MemeTest extends MediaTestSupport {

    @Test
    public void memesPageByScrollAndTheListFinishesWithoutAds() {
        MemeActivity a = Robolectric.buildActivity(MemeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh_layout);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        waitTicking(() -> refresh.getState() == RefreshState.None);

        list.smoothScrollToPosition(5);
        waitTicking(() -> list.getAdapter().getItemCount() == 8);
        list.smoothScrollToPosition(7);
        waitTicking(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("[分享] [下载] ", texts(list.findViewHolderForAdapterPosition(7).itemView));
        // Page 2 was short, so it was the last: back at the top, pulling up ends with "no more data".
        list.smoothScrollToPosition(0);
        waitTicking(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        refresh.autoLoadMore();
        waitTicking(() -> texts(refresh.getRefreshFooter().getView()).equals("[No More Data] "));
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void downloadSavesTheMemeToTheAlbum() {
        MemeActivity a = Robolectric.buildActivity(MemeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "duofu");
        int before = album.isDirectory() ? album.list().length : 0;
        press(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_emoji_load));
        waitToast("保存成功");
        assertEquals(before + 1, album.list().length);
    }

    @Test
    public void everyFeedAdSourceReportsNoFillSoSpinnersFinish() {
        List<String> failed = new ArrayList<>();
        FeedAdUtils.requestTTAD(RuntimeEnvironment.getApplication(), new FeedAdUtils.TTFeedAdListener() {
            @Override
            public void success(TTNativeExpressAd ad, int width, int height) {
            }

            @Override
            public void failed(String msg) {
                failed.add("TT");
            }
        });
        FeedAdUtils.requestGDTAD(RuntimeEnvironment.getApplication(), new FeedAdUtils.GDTFeedAdListener() {
            @Override
            public void success(NativeExpressADData2 ad) {
            }

            @Override
            public void failed(String msg) {
                failed.add("GDT");
            }
        });
        FeedAdUtils.requestKSAD(RuntimeEnvironment.getApplication(), new FeedAdUtils.KSFeedAdListener() {
            @Override
            public void success(KsFeedAd ad) {
            }

            @Override
            public void failed(String msg) {
                failed.add("KS");
            }
        });
        waitTicking(() -> failed.size() == 3);
    }
}
