/*
 * Opens ChessActivity for a new user against the stub server and finds rows by adapter position in
 * its RecyclerView. The first test checks that the first lesson plays, that a like and an unlike
 * change the "N赞" count and the server's liked flag, and that tapping another row moves the same
 * VideoView there and keeps it playing. The second test sends a second tap straight after the
 * first and checks that only one toggle took effect.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.zs.duofu.activity.ChessActivity;
import com.zs.duofu.app.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chess lessons list: likes shown as "N赞", one player moved between rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ChessVideoTest extends MediaTestSupport {

    private static View row(ChessActivity a, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
        // Null until the row is laid out, so the waits below poll it.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void lessonsListedPlayFirstAndLikeCountsOnTheServer() {
        loginFresh();
        ChessActivity a = Robolectric.buildActivity(ChessActivity.class).setup().get();
        // Waits both for a second row and for the player to be attached in the first row's
        // container.
        waitUntil(() -> row(a, 1) != null && ((ViewGroup) row(a, 0).findViewById(R.id.player_container)).getChildAt(0) instanceof VideoView);
        View first = row(a, 0);
        assertEquals("象棋开局：当头炮", text(first, R.id.tv_title));
        VideoView player = (VideoView) ((ViewGroup) first.findViewById(R.id.player_container)).getChildAt(0);
        assertTrue(player.isPlaying());

        // Drops the "赞" suffix to get the count: "12赞" gives 12.
        int likes = Integer.parseInt(text(first, R.id.tv_like).replace("赞", ""));
        click(first.findViewById(R.id.rv_like));
        waitUntil(() -> text(first, R.id.tv_like).equals((likes + 1) + "赞"));
        // Reads the list back from the server, so the liked flag is checked where it is stored,
        // not only on screen.
        assertTrue(Injection.provideVideoDataSource().getVideoList(10, "qipai", true).blockingFirst().getData().getList().get(0).getCheck());
        click(first.findViewById(R.id.rv_like));
        waitUntil(() -> text(first, R.id.tv_like).equals(likes + "赞"));

        click(row(a, 1).findViewById(R.id.player_container));
        // assertSame proves the same player instance moved rather than a new one being made.
        assertSame(player, ((ViewGroup) row(a, 1).findViewById(R.id.player_container)).getChildAt(0));
        assertTrue(player.isPlaying());
        assertTrue(!(((ViewGroup) first.findViewById(R.id.player_container)).getChildAt(0) instanceof VideoView));
    }

    @Test
    public void quickDoubleTapOnLikeSendsOneToggle() {
        loginFresh();
        ChessActivity a = Robolectric.buildActivity(ChessActivity.class).setup().get();
        waitUntil(() -> row(a, 0) != null);
        View first = row(a, 0);
        int likes = Integer.parseInt(text(first, R.id.tv_like).replace("赞", ""));
        click(first.findViewById(R.id.rv_like));
        // performClick without click's idle lands within a second of the first tap, inside the
        // app's click guard.
        first.findViewById(R.id.rv_like).performClick();
        quiet();
        // The count rose by one and the server shows a like, so the second tap was dropped.
        assertEquals((likes + 1) + "赞", text(first, R.id.tv_like));
        assertTrue(Injection.provideVideoDataSource().getVideoList(10, "qipai", true).blockingFirst().getData().getList().get(0).getCheck());
    }
}
