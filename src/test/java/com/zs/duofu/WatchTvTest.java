/*
 * Builds WatchTVActivity through an ActivityController on a fixed 360×740 dp screen and checks the
 * channel menu, switching channels, the volume presets and full screen. Every test first calls
 * open, which sets up the activity and waits until the first group has three rows and the third
 * group two; the @After method destroys the controller. rows picks a menu fragment by its index
 * among the fragment manager's fragments and returns its list. playing joins the names of the rows
 * whose play icon is visible, and title reads the channel-name label. Assertions compare these
 * after taps and presses.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.duofu.activity.WatchTVActivity;
import com.zs.duofu.fragment.WatchTVMenuFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Live TV: the channel menu of three groups, switching channels, volume and full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WatchTvTest extends MediaTestSupport {

    private ActivityController<WatchTVActivity> controller;
    private WatchTVActivity a;

    private void open() {
        controller = Robolectric.buildActivity(WatchTVActivity.class).setup();
        a = controller.get();
        // Both the first and third groups must be filled before any test reads the rows.
        waitUntil(() -> rows(0).getChildCount() == 3 && rows(2).getChildCount() == 2);
    }

    @After
    public void close() {
        controller.destroy();
    }

    private RecyclerView rows(int page) {
        // A group index matches a fragment only while the fragment manager lists the menu
        // fragments in group order and holds nothing else before them. Otherwise the cast fails or
        // the wrong list is read.
        WatchTVMenuFragment f = (WatchTVMenuFragment) a.getSupportFragmentManager().getFragments().get(page);
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** The channel rows of a group marked as playing, as their names. */
    private String playing(int page) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows(page).getChildCount(); i++) {
            View row = rows(page).getChildAt(i);
            // Names are joined without a separator, so "" means no row of that group is marked as
            // playing.
            if (row.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE) {
                sb.append(((TextView) row.findViewById(R.id.tv_channel)).getText());
            }
        }
        return sb.toString();
    }

    private String title() {
        return ((TextView) a.findViewById(R.id.tv_channel_name)).getText().toString();
    }

    @Test
    public void firstChannelPlaysAndRowsNextAndPreviousSwitchChannels() {
        open();
        assertEquals("[综合频道] [新闻频道] [戏曲频道] ", texts(rows(0)));
        assertEquals("[东方卫视] [湖南卫视] ", texts(rows(1)));
        assertEquals("综合频道", title());
        assertEquals("综合频道", playing(0));
        assertTrue(a.videoView.isPlaying());

        // Pressing the third row makes it current. "下一台" from this last row wraps to the first
        // channel, and "上一台" from the first wraps back.
        press(rows(0).getChildAt(2));
        assertEquals("戏曲频道", title());
        assertEquals("戏曲频道", playing(0));
        tap(root(a), "下一台");
        assertEquals("综合频道", title());
        tap(root(a), "上一台");
        assertEquals("戏曲频道", title());
        assertTrue(a.videoView.isPlaying());

        // Picking the "卫视" tab shows group 1. Choosing its second row clears the mark in group 0,
        // so only one row across all groups is marked.
        press(findShown(a.findViewById(R.id.easy_indicator), "卫视"));
        press(rows(1).getChildAt(1));
        assertEquals("湖南卫视", title());
        assertEquals("湖南卫视", playing(1));
        assertEquals("", playing(0));
        // "下一台" from the last row of group 1 wraps to that group's first row, so stepping stays
        // within the current channel's group.
        tap(root(a), "下一台");
        assertEquals("东方卫视", title());
    }

    @Test
    public void volumePresetsAndFullScreenLeftByBack() {
        open();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        tap(root(a), "大音量");
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        tap(root(a), "标准音量");
        // The standard preset uses integer division: a maximum of 15 gives 7.
        assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        tap(root(a), "小音量");
        assertEquals(audio.getStreamMinVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        tap(root(a), "全屏");
        assertTrue(a.videoView.isFullScreen());
        // A back key in full screen only leaves full screen; the activity must stay open.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.videoView.isFullScreen());
        assertFalse(a.isFinishing());
    }

    @Test
    public void recreatedScreenKeepsEachGroupsChannels() {
        open();
        controller.recreate();
        // recreate makes a new activity instance, so a is reassigned for rows and title to read
        // from it.
        a = controller.get();
        waitUntil(() -> rows(2).getChildCount() == 2);
        assertEquals("[综合频道] [新闻频道] [戏曲频道] ", texts(rows(0)));
        assertEquals("[东方卫视] [湖南卫视] ", texts(rows(1)));
        assertEquals("综合频道", title());
    }
}
