package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.kwad.sdk.api.KsContentPage;
import com.zs.duofu.activity.KSContentActivity;
import com.zs.duofu.widget.view.CircularProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The Kuaishou content page. The stand-in page shows nothing, so the test reports the SDK's
 * video events to the listener the screen set, and checks the screen's own timed award.
 */
@RunWith(RobolectricTestRunner.class)
public class KsContentTest extends MediaTestSupport {

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void playingVideosFillTheRingOnlyWhilePlayingAndCreditTheAward() throws Exception {
        loginFresh();
        useClocks();
        int before = coins();
        KSContentActivity a = Robolectric.buildActivity(KSContentActivity.class).setup().get();
        CircularProgressView ring = a.findViewById(R.id.video_CircularProgressView);
        assertEquals(View.VISIBLE, ring.getVisibility());
        KsContentPage.VideoListener sdk = (KsContentPage.VideoListener) field(field(a, "mKsContentPage"), "videoListener");
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();

        idleFor(5);
        assertEquals(0, ring.getProgress());
        sdk.onVideoPlayStart(item);
        idleFor(15);
        sdk.onVideoPlayPaused(item);
        int paused = ring.getProgress();
        assertNotEquals(0, paused);
        idleFor(60);
        assertEquals(paused, ring.getProgress());
        assertEquals(before, coins());

        sdk.onVideoPlayResume(item);
        idleFor(16);
        waitToast("10元宝已到账");
        assertEquals(before + 10, coins());
        assertEquals(0, ring.getProgress());
        // The same video earns once: the ring waits for the next video to start.
        idleFor(10);
        assertEquals(0, ring.getProgress());
        sdk.onVideoPlayStart(item);
        idleFor(3);
        assertNotEquals(0, ring.getProgress());
    }
}
