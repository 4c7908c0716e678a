package com.zs.duofu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the content tests share: fresh users, the app's toast text, the next screen, views by text. */
public abstract class ContentSupport extends AppTestSupport {

    /** Logs a phone no earlier test used in, so the user's likes and comments start empty. */
    static void loginFresh() {
        login("136" + String.format("%08d", Math.abs(System.nanoTime()) % 100000000L));
    }

    /** The text of the last toast: DuoFuToast shows it in a custom view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView info = t.getView() == null ? null : t.getView().findViewById(R.id.tv_info);
        return info != null ? info.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the app asked for. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the system would. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Every text view under the root whose text starts with the prefix. */
    static List<TextView> withText(View root, String prefix) {
        List<TextView> found = new ArrayList<>();
        collect(root, prefix, found);
        return found;
    }

    /** The first text view under the root whose text starts with the prefix; fails if none. */
    static TextView text(View root, String prefix) {
        List<TextView> found = withText(root, prefix);
        assertNotNull("no text starting with " + prefix, found.isEmpty() ? null : found.get(0));
        return found.get(0);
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

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void collect(View view, String prefix, List<TextView> found) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), prefix, found);
            }
        }
    }
}
