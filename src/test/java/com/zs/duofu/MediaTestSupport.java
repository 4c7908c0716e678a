package com.zs.duofu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.ClockEntity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the video, TV, radio, meme and game tests share: the splash's clocks, coins, toast waits, button taps. */
public abstract class MediaTestSupport extends AppTestSupport {

    /** Sets the timed-award clocks from app/init, as the splash does. */
    static void useClocks() {
        for (ClockEntity c : Injection.provideAppDataSource().appInit().blockingFirst().getData().getClock()) {
            if ("clockvideo".equals(c.getKey())) {
                AppConstant.videoClockEntity = c;
            } else {
                AppConstant.newsClockEntity = c;
            }
        }
    }

    static int coins() {
        return Injection.provideTaskDataSource().getCoinNum().blockingFirst().getData().getTotal();
    }

    /** Waits until the app shows the given toast. */
    static void waitToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    /** Waits while the clock runs on, for what needs animations to end as well as answers. */
    static void waitTicking(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks, then lets the main looper apply what the click changed (bindings rebind on it). */
    static void press(View view) {
        click(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button that carries this label (the label's parent takes the tap). */
    static void tap(View root, String label) {
        press((View) findShown(root, label).getParent());
    }
}
