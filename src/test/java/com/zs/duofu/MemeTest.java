/*
 * Exercises the meme list screen against its data source. The first page fills six rows; scrolling
 * to the end loads a second page that adds only two, and the footer then reports no more data. A
 * second test taps a row's download label and expects one new file in the public Pictures "duofu"
 * folder.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zs.duofu.activity.MemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Memes (pages of 6, download) and feed ads: none fill, and the list still shows its content. */
@RunWith(RobolectricTestRunner.class)
public class MemeTest extends MediaTestSupport {

    @Test
    public void memesPageByScrollAndTheListFinishesWithoutAds() {
        MemeActivity a = Robolectric.buildActivity(MemeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh_layout);
        // Six items is one full first page. Waiting for the refresh state to return to None lets
        // the initial load animation finish while the clock is advanced.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        waitTicking(() -> refresh.getState() == RefreshState.None);

        list.smoothScrollToPosition(5);
        // 6 + 2 = 8: the second page came back with two items, fewer than the six a page holds,
        // and that short page is what makes the later footer read "No More Data".
        waitTicking(() -> list.getAdapter().getItemCount() == 8);
        list.smoothScrollToPosition(7);
        waitTicking(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        // Position 7 is the last meme row, and it must show both the share and the download
        // labels.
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
        // The folder may not exist on a fresh run, so the baseline falls back to zero; after the
        // toast, exactly one more file is expected.
        int before = album.isDirectory() ? album.list().length : 0;
        press(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_emoji_load));
        waitToast("保存成功");
        assertEquals(before + 1, album.list().length);
    }
}
