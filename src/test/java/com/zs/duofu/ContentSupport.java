package com.zs.duofu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the content tests share: opening the next screen, waits for animations, list rows by their text. */
public abstract class ContentSupport extends AppTestSupport {

    /** Opens the screen an intent names, as the system would. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the condition holds, letting the clock run so animations (refresh spinners) end. */
    static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits for a list row showing the text and scrolls it into view; returns that text view. */
    static TextView shown(RecyclerView list, String prefix) {
        waitUntil(() -> {
            for (int i = 0; list.getAdapter() != null && withText(list, prefix).isEmpty() && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            return !withText(list, prefix).isEmpty();
        });
        return text(list, prefix);
    }
}
