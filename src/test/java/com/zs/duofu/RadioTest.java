/*
 * Drives the home screen's radio tab and the album chooser it opens, at the fixed screen size set
 * by @Config. openRadio releases the player, builds HomeActivity, taps tab 2 and waits for the
 * first track, leaving home and radio set for the test; close destroys home after each test. A
 * track counts as playing when its title is found shown on the radio view, not when audio is
 * heard.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.XmlyAlbumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The radio tab playing the catalogue's first album, and the album / track chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class RadioTest extends MediaTestSupport {

    /**
     * Kept as a controller rather than an activity so that close can destroy it.
     */
    private ActivityController<HomeActivity> home;
    private View radio;

    /** Opens the home screen and taps the radio tab (tab 2). */
    private void openRadio() {
        // Releasing the shared player first keeps one test's playback state from carrying into the
        // next.
        XmPlayerManager.release();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The tab strip is the first child of commonTabLayout, and its children are the tab views
        // in order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.get().findViewById(R.id.commonTabLayout)).getChildAt(0);
        press(tabs.getChildAt(2));
        // Assumes the fragment at index 2 belongs to the radio tab.
        radio = home.get().getSupportFragmentManager().getFragments().get(2).getView();
        waitUntil(() -> playing("早间新闻（一）"));
    }

    @After
    public void close() {
        if (home != null) {
            home.destroy();
        }
    }

    private boolean playing(String track) {
        return findShown(radio, track) != null;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void radioTabPlaysTheFirstAlbumPausesAndStepsThroughPages() {
        openRadio();
        assertEquals("00:00", text(radio, R.id.tv_time_current));
        assertEquals("10:00", text(radio, R.id.tv_time_total));
        assertEquals("暂停", text(radio, R.id.tv_co2));
        tap(radio, "暂停");
        assertEquals("播放", text(radio, R.id.tv_co2));
        tap(radio, "播放");
        assertEquals("暂停", text(radio, R.id.tv_co2));

        tap(radio, "上一个");
        assertEquals("已是第一个音频", toast());
        assertTrue(playing("早间新闻（一）"));
        // Nine taps from track one reach track ten, the last of the first page; the next tap has
        // to fetch the second page, so the test waits there.
        for (int i = 0; i < 9; i++) {
            tap(radio, "下一个");
        }
        assertTrue(playing("早间新闻（十）"));
        tap(radio, "下一个");
        waitUntil(() -> playing("早间新闻（十一）"));
        // Track eleven has its own length, showing that the total time updates per track.
        assertEquals("10:12", text(radio, R.id.tv_time_total));
        tap(radio, "下一个");
        assertTrue(playing("早间新闻（十二）"));
        tap(radio, "下一个");
        // Stepping past track twelve, the end of the album, shows a toast and keeps the current
        // track.
        waitToast("已是最后一个音频");
        assertTrue(playing("早间新闻（十二）"));
    }

    @Test
    public void albumListSwitchesAlbumAndTheChosenTrackPlays() {
        openRadio();
        // Advancing once first makes track two the playing one, which the list then marks.
        tap(radio, "下一个");
        tap(radio, "列表");
        // nextStarted yields the intent the tap started, and that intent is replayed to build the
        // chooser.
        Intent intent = nextStarted();
        assertEquals(XmlyAlbumActivity.class.getName(), intent.getComponent().getClassName());
        XmlyAlbumActivity list = Robolectric.buildActivity(XmlyAlbumActivity.class, intent).setup().get();
        ViewGroup covers = list.findViewById(R.id.ll_album_list);
        ListView tracks = list.findViewById(R.id.lv_radio_list);
        // Three album covers, and ten tracks for the first album's first page.
        assertEquals(3, covers.getChildCount());
        assertEquals(10, tracks.getCount());
        assertEquals("[1] [早间新闻（一）] [2] [早间新闻（二）] ", texts(tracks.getChildAt(0)) + texts(tracks.getChildAt(1)));
        // The playing marker is shown through alpha: 1 on track two, which is playing, and 0 on
        // track one.
        assertEquals(1f, tracks.getChildAt(1).findViewById(R.id.iv_is_play).getAlpha(), 0);
        assertEquals(0f, tracks.getChildAt(0).findViewById(R.id.iv_is_play).getAlpha(), 0);

        // Choosing the second cover loads that album's five tracks; idleFor lets the rows rebind,
        // after which track two shows no marker because the playing track belongs to another
        // album.
        press(covers.getChildAt(1));
        waitUntil(() -> tracks.getCount() == 5);
        idleFor(1);
        assertEquals("[3] [老歌回放 第3期] ", texts(tracks.getChildAt(2)));
        assertEquals(0f, tracks.getChildAt(1).findViewById(R.id.iv_is_play).getAlpha(), 0);

        // Clicking a track closes the chooser, and the radio tab switches to that track.
        tracks.performItemClick(tracks.getChildAt(2), 2, 2);
        assertTrue(list.isFinishing());
        waitUntil(() -> playing("老歌回放 第3期"));
        assertEquals("30:20", text(radio, R.id.tv_time_total));
        tap(radio, "下一个");
        // Next continues within the newly chosen album.
        assertTrue(playing("老歌回放 第4期"));
    }

    @Test
    public void albumListLoadsTheRestOfTheAlbumOnPullUp() {
        openRadio();
        tap(radio, "列表");
        XmlyAlbumActivity list = Robolectric.buildActivity(XmlyAlbumActivity.class, nextStarted()).setup().get();
        ListView tracks = list.findViewById(R.id.lv_radio_list);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh_layout);
        // Pulling up loads the remaining tracks: 10 plus 2 gives 12.
        refresh.autoLoadMore();
        waitUntil(() -> tracks.getCount() == 12);
        idleFor(2);
        assertEquals("[12] [早间新闻（十二）] ", texts(tracks.getChildAt(tracks.getChildCount() - 1)));
        // A second pull finds nothing more, so the footer reads No More Data and the count stays
        // at 12.
        refresh.autoLoadMore();
        waitTicking(() -> texts(refresh.getRefreshFooter().getView()).equals("[No More Data] "));
        assertEquals(12, tracks.getCount());
    }
}
