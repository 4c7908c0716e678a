package com.zs.duofu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zs.duofu.api.net.RetrofitClient;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.data.form.SmsForm;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Starts the stub server once, waits for the app's background calls, and resets ARouter between tests;
 * also what all tests share: fresh users, the toast text, the next screen, and views by their text.
 */
public abstract class AppTestSupport {

    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() / 1000);

    @BeforeClass
    public static void startServer() {
        StubServer.startOnce(8089);
    }

    /** Runs the main looper until the condition holds (background work answers on it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Puts the device (the host's part) at a fix, with location granted as at the app's prompt. */
    public static void deviceAt(double longitude, double latitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Clicks as a user would: the app's click guards drop taps within a second of the clock's start or the last tap. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(view.performClick());
    }

    /** Logs the phone in through the app's own data sources (SMS code, then login), as the SMS screen does. */
    public static void login(String phone) {
        SmsForm sms = new SmsForm();
        sms.setPhone(phone);
        Injection.provideAppDataSource().sendSms(sms).blockingFirst();
        LoginByPhoneForm form = new LoginByPhoneForm();
        form.setPhone(phone);
        form.setCode(StubServer.lastSmsCode(phone));
        form.setType("smsCodeLogin");
        Injection.provideLocalDataSource().saveUserInfo(Injection.provideUserDataSource().loginByPhone(form).blockingFirst().getData());
    }

    /** A phone number no other test has used in this JVM, so each test can start with a new user. */
    public static String freshPhone() {
        return String.format("137%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** Logs in a phone number no other test uses, so the user's coins, likes and comments start empty. */
    public static void loginFresh() {
        login(freshPhone());
    }

    /** The text of the last toast (DuoFuToast shows it in a custom view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView info = t.getView() == null ? null : t.getView().findViewById(R.id.tv_info);
        return info != null ? info.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started (system requests too), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen of this app the app asked for (system requests skipped); fails if none. */
    public static Intent nextScreen() {
        Intent next;
        do {
            next = nextStarted();
            assertNotNull("no screen opened", next);
        } while (next.getComponent() == null);
        return next;
    }

    /** The root view of the activity's window. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The root view of the dialog's window. */
    public static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Every text view under the root whose text starts with the prefix. */
    public static List<TextView> withText(View root, String prefix) {
        return textViews(root, false, v -> v.getText().toString().startsWith(prefix));
    }

    /** The first text view under the root whose text starts with the prefix; fails if none. */
    public static TextView text(View root, String prefix) {
        List<TextView> found = withText(root, prefix);
        assertNotNull("no text starting with " + prefix, found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    /** The first text view under the root whose text or hint is s, hidden ones too, or null. */
    public static TextView find(View root, String s) {
        List<TextView> found = textViews(root, false, named(s));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first shown text view under the root (hidden branches skipped) whose text or hint is s, or null. */
    public static TextView findShown(View root, String s) {
        List<TextView> found = textViews(root, true, named(s));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every shown text under the view, in order, as "[a] [b] ". */
    public static String texts(View view) {
        return texts(view, "[", "] ");
    }

    /** Every shown text under the view, in order, each between before and after. */
    public static String texts(View view, String before, String after) {
        StringBuilder sb = new StringBuilder();
        for (TextView v : textViews(view, true, t -> t.getText().length() > 0)) {
            sb.append(before).append(v.getText()).append(after);
        }
        return sb.toString();
    }

    private static Predicate<TextView> named(String s) {
        return v -> s.equals(v.getText().toString()) || v.getHint() != null && s.equals(v.getHint().toString());
    }

    /** The text views under the view that pass the test, in order; hidden branches are skipped if shownOnly. */
    private static List<TextView> textViews(View view, boolean shownOnly, Predicate<TextView> test) {
        List<TextView> found = new ArrayList<>();
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && test.test((TextView) view)) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(textViews(((ViewGroup) view).getChildAt(i), shownOnly, test));
        }
        return found;
    }

    /** Waits until no request is running and their answers have reached the screen. */
    public static void quiet() {
        try {
            Field client = RetrofitClient.class.getDeclaredField("PLAIN_CLIENT");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
            for (int quiet = 0; quiet < 3; ) {
                waitUntil(() -> dispatcher.runningCallsCount() == 0);
                quiet = dispatcher.runningCallsCount() == 0 ? quiet + 1 : 0;
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the test's requests answer before the next test starts (a late token error would log its
     * user out); ARouter keeps its first application in static fields, so the next test's
     * application must init it again.
     */
    @After
    public void settleRequests() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field f = Class.forName(name).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.set(null, false);
        }
        quiet();
    }
}
