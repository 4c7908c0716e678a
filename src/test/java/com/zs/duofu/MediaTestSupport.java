package com.zs.duofu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.ClockEntity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the video, TV, radio, meme and game tests share: fresh users, the splash's clocks, toasts, screen texts. */
public abstract class MediaTestSupport extends AppTestSupport {

    private static int users;

    /** Logs in a phone number no other test uses. */
    static void loginFresh() {
        login(String.format("1366%07d", ++users));
    }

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

    /** The text of the app's last toast (DuoFuToast shows it in a custom view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_info)).getText().toString();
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

    /** Every visible text under the view, in order, as "[a] [b] ". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The first visible TextView under the view showing exactly this text, or null. */
    static TextView byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks, then lets the main looper apply what the click changed (bindings rebind on it). */
    static void press(View view) {
        click(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button that carries this label (the label's parent takes the tap). */
    static void tap(View root, String label) {
        press((View) byText(root, label).getParent());
    }

    /** The next screen the app started (through ARouter), or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
