package com.zs.duofu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zs.duofu.api.net.RetrofitClient;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.data.form.SmsForm;

import org.junit.After;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Starts the stub server once, waits for the app's background calls, and resets ARouter between tests. */
public abstract class AppTestSupport {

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
