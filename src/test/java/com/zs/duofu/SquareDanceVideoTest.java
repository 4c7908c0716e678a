/*
 * Tests the vertical video pager for the default and tinglaoge channels: the first video plays in
 * a LandscapeVideoViewFragment, a ring counts watch time toward a coin award, and like, follow,
 * full-screen and back act on the row. open calls useClocks, builds the activity with an optional
 * channel extra and waits until row 0 is bound. row reads views through the ViewPager2's inner
 * RecyclerView, so only bound positions can be found. Like counts are read from the row's text and
 * compared with the count shown before any tap.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.activity.SquareDancingVideoActivity;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.fragment.LandscapeVideoViewFragment;
import com.zs.duofu.widget.view.CircularProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The square-dance / old-songs video pager, its likes, follows and the timed-watch award. */
@RunWith(RobolectricTestRunner.class)
public class SquareDanceVideoTest extends MediaTestSupport {

    /** Opens the pager as the home menu does: 广场舞 routes with no extras, 听老歌 with channel "tinglaoge". */
    private SquareDancingVideoActivity open(String channel) {
        // Runs before the activity is built, ahead of any timer the activity starts.
        useClocks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareDancingVideoActivity.class);
        if (channel != null) {
            intent.putExtra("channel", channel);
        }
        SquareDancingVideoActivity a = Robolectric.buildActivity(SquareDancingVideoActivity.class, intent).setup().get();
        waitUntil(() -> row(a, 0) != null);
        return a;
    }

    private static View row(SquareDancingVideoActivity a, int position) {
        // The ViewPager2's first child is its internal RecyclerView; a position that is not bound
        // has no holder and gives null.
        RecyclerView list = (RecyclerView) ((ViewPager2) a.findViewById(R.id.vvp)).getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String likes(View row) {
        return ((TextView) row.findViewById(R.id.video_likenum_tv)).getText().toString();
    }

    @Test
    public void watchingTheFirstVideoFillsTheRingAndCreditsTheAward() {
        loginFresh();
        // The balance before watching, so the test can check that the award adds exactly 10.
        int before = coins();
        SquareDancingVideoActivity a = open(null);
        View row = row(a, 0);
        assertEquals("入门广场舞：欢快三步踩", ((TextView) row.findViewById(R.id.tv_video_title)).getText().toString());
        LandscapeVideoViewFragment f = (LandscapeVideoViewFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_square_dance_video);
        assertTrue(f.mVideoView.isPlaying());
        CircularProgressView ring = a.findViewById(R.id.video_CircularProgressView);
        assertEquals(View.VISIBLE, ring.getVisibility());

        // After 15 seconds the ring is at least 45 but not full; after 16 more, 31 seconds in all,
        // the award is credited and the ring resets to 0.
        idleFor(15);
        assertTrue(ring.getProgress() >= 45 && ring.getProgress() < 100);
        idleFor(16);
        waitToast("10元宝已到账");
        assertEquals(before + 10, coins());
        assertEquals(0, ring.getProgress());
    }

    @Test
    public void likeTogglesOnTheServerFollowHidesTheButtonAndBackLeavesFullScreenFirst() {
        loginFresh();
        SquareDancingVideoActivity a = open("tinglaoge");
        View row = row(a, 0);
        assertEquals("经典老歌串烧（一）", ((TextView) row.findViewById(R.id.tv_video_title)).getText().toString());
        // Parsed so the test can check the toggle going to +1 and back.
        int shown = Integer.parseInt(likes(row));

        click(row.findViewById(R.id.layout_video_like));
        // Each tap waits on the data source, so the test waits for the count instead of reading it
        // at once.
        waitUntil(() -> likes(row).equals(String.valueOf(shown + 1)));
        click(row.findViewById(R.id.layout_video_like));
        waitUntil(() -> likes(row).equals(String.valueOf(shown)));

        click(row.findViewById(R.id.cv_follow_btn));
        waitToast("关注成功");
        assertEquals(View.INVISIBLE, row.findViewById(R.id.cv_follow_btn).getVisibility());
        // The follow shows on every video the data source returns for this channel: each is marked
        // followed, and none is checked.
        for (VideoItemEntity v : Injection.provideVideoDataSource().getVideoList(10, "tinglaoge", true).blockingFirst().getData().getList()) {
            assertTrue(v.getAttention());
            assertFalse(v.getCheck());
        }

        LandscapeVideoViewFragment f = (LandscapeVideoViewFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_square_dance_video);
        press(row.findViewById(R.id.tv_video_full));
        assertTrue(f.mVideoView.isFullScreen());
        // Back in full screen only leaves full screen, and the activity keeps running.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(f.mVideoView.isFullScreen());
        assertFalse(a.isFinishing());

        // A row drawn again, as after scrolling away and back, keeps the confirmed like.
        click(row.findViewById(R.id.layout_video_like));
        waitUntil(() -> likes(row).equals(String.valueOf(shown + 1)));
        ((ViewPager2) a.findViewById(R.id.vvp)).getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Fetched again because the rebound row may be a different view.
        View redrawn = row(a, 0);
        assertEquals(String.valueOf(shown + 1), likes(redrawn));
        click(redrawn.findViewById(R.id.layout_video_like));
        waitUntil(() -> likes(redrawn).equals(String.valueOf(shown)));
        press(redrawn.findViewById(R.id.back_btn));
        // The row's back button finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void guestLikeSendsToLogin() {
        // No login, so a like sends the guest to LoginActivity and the count stays as it was
        // shown.
        SquareDancingVideoActivity a = open(null);
        View row = row(a, 0);
        String shown = likes(row);
        click(row.findViewById(R.id.layout_video_like));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(shown, likes(row));
    }
}
